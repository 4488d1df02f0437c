/*
 * Checks that DisplayUtils.getScreenDimension turns "width" or "height", in either case, into
 * pixels and returns 0 for any other name.
 */
package belriza.videofiltereffect.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilsTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void givesTheScreenWidthOrHeightInPixelsAndZeroForAnythingElse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 360 dp at xhdpi, two pixels per dp, is 720 px; 640 dp gives 1280.
        assertEquals(720, DisplayUtils.getScreenDimension(activity, "width"));
        assertEquals(1280, DisplayUtils.getScreenDimension(activity, "HEIGHT"));
        assertEquals(0, DisplayUtils.getScreenDimension(activity, "depth"));
    }
}
