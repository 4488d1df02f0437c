/*
 * Lays the adapter's views out left to right, each at its natural width, shifted left by
 * scrollOffset. A drag changes the offset and asks for a new layout instead of moving views
 * itself, and onLayout places every child from the offset again. When data changes, the row is
 * rebuilt and the old children are handed back by position as convertViews.
 */
package belriza.videofiltereffect.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row, scrolled sideways by dragging; a tap on an entry goes to the
 * OnItemClickListener. The rows are made again whenever the adapter's data changes.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixels scrolled from the left; 0 puts the first child at the left edge.
     */
    private int scrollOffset;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };
    private final GestureDetector gestures;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Answering true to the down event lets the detector go on to report scrolls and
                // taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Children sit shifted by the offset, so the last child's right edge plus the
                // offset gives the full row width.
                int contentWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() + scrollOffset;
                // Clamped between 0 and row width minus view width: with a 1000 px row, a 400 px
                // view and offset 550, a 100 px drag gives min(650, 600) = 600; a row narrower
                // than the view keeps 0.
                scrollOffset = Math.max(0, Math.min(scrollOffset + (int) distanceX, contentWidth - getWidth()));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Only x is checked; child i is adapter position i because fillViews adds one
                    // child per item in order.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        return performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached so its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The new adapter must not be null, as registering on it would throw.
        adapter.registerDataSetObserver(observer);
        fillViews();
    }

    private void fillViews() {
        // Children are saved before removal so they can be passed back as convertViews.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        // The InLayout calls skip the layout each add or remove would request; the single
        // requestLayout below does it once.
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, i < old.length ? old[i] : null, this);
            LayoutParams params = child.getLayoutParams();
            // An index of -1 appends the child at the end of the row.
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The first child starts left of the edge by the offset, which is how scrolling takes
        // effect.
        int x = -scrollOffset;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width is left unspecified so each child takes its own width; height is capped at
            // this view's height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /** Scrolls so that the rectangle of the child shows, as list views do for focus. */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        int left = child.getLeft() + rect.left;
        int right = child.getLeft() + rect.right;
        // A child 50 px past the right edge (left 350, rect 0 to 100, view 400 px) gives shift 50;
        // a negative left scrolls back by that amount.
        int shift = left < 0 ? left : Math.max(0, right - getWidth());
        scrollOffset += shift;
        requestLayout();
        return shift != 0;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
