package app.allevex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.multiplevideocollage.CreateMultipleVideoCollageActivity;

/**
 * Asks before something is thrown away: the music in the open trimmer (its delete button) or,
 * with no trimmer open, the work of the activity that shows it (which then finishes). An empty
 * message is not shown, and an empty negative text leaves the button's own "No".
 */
public class DismissDialog implements View.OnClickListener {
    private static DismissDialog instance;
    public Dialog dialog;
    private Context context;

    public static synchronized DismissDialog getInstance() {
        if (instance == null) {
            instance = new DismissDialog();
        }
        return instance;
    }

    public final void show(Context context, String title, String message, String positive, String negative) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_dismiss_layout);
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.tv_dismiss_title)).setText(title);
        TextView messageView = (TextView) dialog.findViewById(R.id.tv_dismiss_message);
        messageView.setText(message);
        messageView.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);

        Button yesButton = (Button) dialog.findViewById(R.id.btn_dismiss_yes);
        yesButton.setText(positive);
        yesButton.setOnClickListener(this);
        Button noButton = (Button) dialog.findViewById(R.id.btn_dismiss_no);
        if (!negative.isEmpty()) {
            noButton.setText(negative);
        }
        noButton.setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (view.getId() != R.id.btn_dismiss_yes) {
            // the collage screen dimmed and blurred itself behind the dialog: No gives it back
            if (context instanceof CreateMultipleVideoCollageActivity) {
                ((CreateMultipleVideoCollageActivity) context).clearCollageOverlay();
            }
            return;
        }
        AudioTrimmer trimmer = AudioTrimmer.getInstance();
        if (trimmer.dialog != null && trimmer.dialog.isShowing()) {
            trimmer.closeTrimmer();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
