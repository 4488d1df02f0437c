// Stand-in for the ad player SDK's browser part: opens a Uri in whatever app views it.
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlOpener {

    /** Starts a VIEW intent for the uri; the stand-in has no in-app browser, so every behavior opens outside. **/
    public static void open(Context context, Uri uri, String behavior) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
