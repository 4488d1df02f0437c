// Stand-in for the ad player SDK's click actions: turns a clicked Uri into the action that opens it.
package actions;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import ads.AdInfo;
import browser.UrlOpener;

public final class ActionFactory {

    private ActionFactory() {
    }

    /**
     * An action that opens the uri with UrlOpener, passing the behavior along, or null when the
     * uri has no scheme to open it with.
     */
    public static Action create(final Context context, AdInfo adInfo, final String behavior,
                                final Uri uri, Map<String, String> extras) {
        if (uri == null || TextUtils.isEmpty(uri.getScheme())) {
            return null;
        }
        return new Action() {
            @Override
            public void perform() {
                UrlOpener.open(context, uri, behavior);
            }
        };
    }
}
