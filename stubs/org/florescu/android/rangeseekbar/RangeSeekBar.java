// Stand-in for the range seek bar UI library (its served 0.3.0 AAR draws its thumbs below the music
// trimmer's 32dp bar, out of reach of a drag): a bar with two thumbs that picks a range of whole steps
// between the values given to setRangeValues(min, max).
package org.florescu.android.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dragging a thumb moves it (the lower one never passes the upper one); the listener hears the
 * new range when the finger lifts. Selected values come back in the number type of the minimum
 * given to setRangeValues(min, max).
 */
public class RangeSeekBar<T extends Number> extends View {

    /** Told when the user has changed the selected range. */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Number absoluteMin = 0;
    private long min = 0;
    private long max = 100;
    private long selectedMin = 0;
    private long selectedMax = 100;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the bounds and selects all of them. */
    public void setRangeValues(T minValue, T maxValue) {
        absoluteMin = minValue;
        min = minValue.longValue();
        max = Math.max(min, maxValue.longValue());
        selectedMin = min;
        selectedMax = max;
        invalidate();
    }

    public T getSelectedMinValue() {
        return typed(selectedMin);
    }

    public T getSelectedMaxValue() {
        return typed(selectedMax);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private T typed(long value) {
        if (absoluteMin instanceof Integer) {
            return (T) Integer.valueOf((int) value);
        }
        if (absoluteMin instanceof Long) {
            return (T) Long.valueOf(value);
        }
        return (T) Double.valueOf(value);
    }

    private float padding() {
        return getHeight() / 2f;
    }

    private float toX(long value) {
        float width = getWidth() - 2 * padding();
        return padding() + (max == min ? 0 : width * (value - min) / (max - min));
    }

    private long toValue(float x) {
        float width = Math.max(1f, getWidth() - 2 * padding());
        float ratio = Math.min(1f, Math.max(0f, (x - padding()) / width));
        return min + Math.round(ratio * (max - min));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        long value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(event.getX() - toX(selectedMin)) < Math.abs(event.getX() - toX(selectedMax))
                        || (selectedMin == selectedMax && value < selectedMin);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingMin) {
                    selectedMin = Math.min(value, selectedMax);
                } else {
                    selectedMax = Math.max(value, selectedMin);
                }
                invalidate();
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 3f);
        paint.setColor(Color.GRAY);
        canvas.drawLine(padding(), y, getWidth() - padding(), y, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawCircle(toX(selectedMin), y, y * 0.8f, paint);
        canvas.drawCircle(toX(selectedMax), y, y * 0.8f, paint);
    }
}
