// Stand-in for the wave progress widget: a view filled from the bottom up to its progress, in the
// wave colour, with the progress text drawn in the text colour.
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
    private int progress;
    private String text = "";

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.BLUE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40f);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /** Sets the progress and the text shown over it. */
    public void a(int progress, String text) {
        this.progress = progress;
        this.text = text;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public String getText() {
        return text;
    }

    /** Sets the text colour ("#rrggbb"). */
    public void setText$505cff1c(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setWaveColor(String color) {
        wavePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        float top = h - h * (float) progress / Math.max(1, maxProgress);
        canvas.drawRect(0, top, getWidth(), h, wavePaint);
        canvas.drawText(text, getWidth() / 2f, h / 2f, textPaint);
    }
}
