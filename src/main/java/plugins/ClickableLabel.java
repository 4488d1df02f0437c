/*
 * Shows a text label over a translucent black rectangle. While attached to a player, a click posts
 * a UriEvent and then performs an action built from the ad data. onAttached installs the click
 * handler and onDetached removes it, so clicks do nothing outside that window.
 */
package plugins;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import actions.Action;
import actions.ActionFactory;
import ads.AdInfo;
import events.UriEvent;
import pluginapi.PluginView;
import viewutil.ViewUtils;

import java.util.HashMap;

/**
 * A label which can be clicked and produces events.
 * 
 */
public final class ClickableLabel extends PluginView {

    /** Label view displayed on top of this plugin. **/
    private final TextView labelView;

    /** Rectangle bounds for the view. **/
    private final RectF bounds;

    /** Paint instance to draw the background. **/
    private final Paint backgroundPaint;

    /** Url related to the clickable label. **/
    private final String clickUrl, clickLabel;

    /** holds ad-specific data */
    private final AdInfo adInfo;

    public ClickableLabel(Context ctx, String url, AdInfo adInfo,
                          String clickLabel, String labelText) {
        super(ctx);

        clickUrl = url;
        this.adInfo = adInfo;
        this.clickLabel = clickLabel;

        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();

        labelView = new TextView(getContext());
        labelView.setTextColor(0xffcccccc);
        labelView.setTextSize(16);
        // Padding is given in dp, 6 horizontal and 4 vertical, each multiplied by density; e.g. 6
        // × 2.0 = 12 px, with the cast truncating any fraction.
        labelView.setPadding((int) (6 * metrics.density),
                (int) (4 * metrics.density), (int) (6 * metrics.density),
                (int) (4 * metrics.density));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(0xff000000);
        // Alpha 178 of 255 makes the black fill about 70% opaque, and this call replaces the alpha
        // carried in the colour set just before.
        backgroundPaint.setAlpha(178);

        bounds = new RectF();

        // A transparent view background leaves the rectangle drawn in onDraw as the only backdrop.
        ViewUtils.setBackgroundColor(this, Color.TRANSPARENT);

        labelView.setText(labelText);
        addView(labelView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onAttached() {
        super.onAttached();

        labelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Guards against a click arriving with no video view set; in that case nothing is
                // posted or performed.
                if (getVideoView() == null) {
                    return;
                }

                final Uri uri = Uri.parse(clickUrl);

                // The UriEvent is posted before the action is built, so subscribers see the click
                // even when ActionFactory returns null.
                getVideoView().getEventBus().post(new UriEvent(uri));

                Action performer = ActionFactory.create(getContext(),
                        adInfo, clickLabel, uri, new HashMap<>());

                if (performer != null) {
                    performer.perform();
                }
            }
        });
    }

    @Override
    public void onDetached() {
        labelView.setOnClickListener(null);

        super.onDetached();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());

        // Zero corner radii make this a plain rectangle that fills the view's current size.
        canvas.drawRoundRect(bounds, 0, 0, backgroundPaint);

        super.onDraw(canvas);
    }
}
