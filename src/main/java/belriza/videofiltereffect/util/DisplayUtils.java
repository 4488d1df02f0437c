package belriza.videofiltereffect.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class DisplayUtils {

	public static DisplayUtils instance = null;

	/**
	 * method to get screen dimension
	 * 
	 * @param act
	 * @param getvalue
	 * @return int
	 */
	public static int getScreenDimension(Activity act, String getvalue) {
		// Pixel sizes come from the activity's default display.
		DisplayMetrics metrics = new DisplayMetrics();
		int value = 0;
		act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// getvalue is matched against "width" or "height", ignoring case. Any other string returns
		// 0.
		if (getvalue.equalsIgnoreCase("width")) {
			value = metrics.widthPixels;
		}
		if (getvalue.equalsIgnoreCase("height")) {
			value = metrics.heightPixels;
		}
		return value;
	}

	/**
	 * for singleton implementation
	 * 
	 * @return
	 */
	public static DisplayUtils getInstance() {
		// Returns instance when it is set, otherwise a new DisplayUtils.
		return (instance == null) ? new DisplayUtils() : instance;
	}

	/**
	 * Drops the shared instance, so the next getInstance starts afresh.
	 */
	public static void reset() {
		instance = null;
	}
}
