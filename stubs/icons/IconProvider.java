// Stand-in for the ad player SDK's icons: a plain placeholder, one solid square per icon.
package icons;

import android.graphics.Bitmap;

public final class IconProvider {

    private IconProvider() {
    }

    /** A 32 px square in one solid colour: light blue for the AdChoices icon. **/
    public static Bitmap getBitmap(IconType type) {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff4fc3f7);
        return bitmap;
    }
}
