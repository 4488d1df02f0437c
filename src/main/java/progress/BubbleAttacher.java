/*
 * Builds the dialog content as a vertical stack: a row of round bubbles, one per colour, above the
 * message text. Sizes follow a 16 dp unit, so they scale with screen density.
 */
package progress;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the content of a LoadingDialog: a bubble in each of colors, in the given style, over the
 * message.
 */
public final class BubbleAttacher {
    public int[] colors = new int[0];
    public BubbleStyle.Type style = BubbleStyle.Type.DEFAULT;
    public String message = "";
    private final Context context;

    public BubbleAttacher(Context context) {
        this.context = context;
    }

    /**
     * LoadingDialog calls this on every show, so changes to the fields take effect on the next
     * show.
     */
    View createView() {
        // 16 dp in pixels, for example 32 px at density 2, giving 64 px padding and 8 px gaps.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(size * 2, size * 2, size * 2, size * 2);
        LinearLayout bubbles = new LinearLayout(context);
        // With no colours, the default, the row is empty and only the message shows.
        for (int color : colors) {
            View bubble = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            bubble.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 4, 0, size / 4, 0);
            bubbles.addView(bubble, params);
        }
        content.addView(bubbles);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(0, size, 0, 0);
        content.addView(text);
        return content;
    }
}
