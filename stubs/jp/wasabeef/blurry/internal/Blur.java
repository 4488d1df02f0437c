// Stand-in for the blur library: blurs a bitmap by shrinking it by the sampling and radius and
// scaling it back up with filtering.
package jp.wasabeef.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;

public final class Blur {

    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        int width = factor.width > 0 ? factor.width : source.getWidth();
        int height = factor.height > 0 ? factor.height : source.getHeight();
        int shrink = Math.max(1, factor.sampling * Math.max(1, factor.radius / 2));
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / shrink), Math.max(1, height / shrink), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
