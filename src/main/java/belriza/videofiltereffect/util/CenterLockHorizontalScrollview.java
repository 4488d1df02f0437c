package belriza.videofiltereffect.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of an adapter's views; the highlighted item is marked and scrolled to the
 * centre.
 */
public class CenterLockHorizontalScrollview extends HorizontalScrollView {

    private final LinearLayout row;

    public CenterLockHorizontalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void populateViews(BaseAdapter adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }

    /** Marks item position as selected and centres it; mode is the adapter's selection mode. */
    public void highlightItem(Context context, int position, int mode) {
        if (position < 0 || position >= row.getChildCount()) {
            return;
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(i == position);
            row.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
        View item = row.getChildAt(position);
        smoothScrollTo(item.getLeft() + item.getWidth() / 2 - getWidth() / 2, 0);
    }
}
