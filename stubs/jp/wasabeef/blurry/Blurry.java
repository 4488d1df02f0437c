// Stand-in for the blur library's entry point: its composer lays a blurred picture over a view
// group, as a child tagged TAG that TransitionHelper.begin takes away again.
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import jp.wasabeef.blurry.internal.BlurFactor;

public final class Blurry {

    public static final String TAG = "blur_overlay";

    public static Composer with(Context context) {
        return new Composer(context);
    }

    public static final class Composer {
        public final Context context;
        public final BlurFactor factor = new BlurFactor();
        public boolean async;
        public boolean animate;
        public int duration;

        Composer(Context context) {
            this.context = context;
        }

        public void addView(ViewGroup target, BitmapDrawable drawable) {
            View overlay = new View(context);
            overlay.setTag(TAG);
            overlay.setBackground(drawable);
            if (animate) {
                overlay.setAlpha(0f);
                overlay.animate().alpha(1f).setDuration(duration);
            }
            target.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
