// Stand-in for the wave progress library's view: fills its lower part in the wave colour up to
// current/max and writes the text in the middle.
package cn.fanrunqi.waveprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveProgressView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int current;
    private String text = "";

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#ff054e"));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /** Sets the progress and the text shown over it. */
    public void setCurrent(int current, String text) {
        this.current = current;
        this.text = text;
        invalidate();
    }

    /** Sets the text colour. */
    public void setText(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setWaveColor(String color) {
        wavePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float level = maxProgress <= 0 ? 0 : Math.min(1f, (float) current / maxProgress);
        canvas.drawRect(0, getHeight() * (1 - level), getWidth(), getHeight(), wavePaint);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
