package progress;

import android.app.Dialog;
import android.content.Context;

/**
 * A wait dialog whose content its attacher builds when it is shown.
 */
public final class LoadingDialog extends Dialog {
    public BubbleAttacher attacher;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (attacher != null) {
            setContentView(attacher.createView());
        }
        super.show();
    }
}
