/*
 * Holds app-wide constants and static settings, plus helpers that read and write values in one
 * private SharedPreferences file named after the package. Every helper opens that same file, so a
 * key written by saveInt is read back by loadInt. Writes go through apply, which returns at once
 * and saves to disk in the background.
 */
package belriza.videofiltereffect;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppConfig {
    public static String appName = "Video Filter & Effect";
    public static String gcmServiceUrl = "http://samplestudio-services.example/service/storeGCM/sample_studio_app";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";
    public static String blogUrl = "https://samplestudio-blog.example/";
    public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.samplestudio.birthdayvideomaker";
    public static int versionCode = 91;
    public static boolean rateEnabled = true;
    /**
     * Static and mutable. Nothing here assigns it, so it starts as null.
     */
    public static String savedVideoPath;

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static boolean loadBoolean(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A key that was never stored reads as false.
        return prefs.getBoolean(key, false);
    }

    public static int loadInt(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // An unset key reads as 1, not 0, so a stored 1 cannot be told apart from no value at all.
        return prefs.getInt(key, 1);
    }

    public static void resetBoolean(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Writes false rather than removing the key; loadBoolean returns false in both cases.
        editor.putBoolean(key, false);
        editor.apply();
    }
}
