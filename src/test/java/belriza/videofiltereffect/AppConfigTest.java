/*
 * Robolectric tests of AppConfig's preference helpers, run on the application context.
 */
package belriza.videofiltereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedIntsLoadBackAndMissingOnesReadAsOne() {
        // A key that was never saved reads as 1, not 0.
        assertEquals(1, AppConfig.loadInt(context, "count"));
        AppConfig.saveInt(context, "count", 7);
        assertEquals(7, AppConfig.loadInt(context, "count"));
    }

    @Test
    public void resetBooleanTurnsAStoredFlagOff() {
        assertFalse(AppConfig.loadBoolean(context, "tooltipShown"));
        // The flag is written straight into the preferences named after the package, and the check
        // after it shows loadBoolean reads that same file.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putBoolean("tooltipShown", true).commit();
        assertTrue(AppConfig.loadBoolean(context, "tooltipShown"));
        AppConfig.resetBoolean(context, "tooltipShown");
        assertFalse(AppConfig.loadBoolean(context, "tooltipShown"));
    }
}
