// Stand-in for the video trimmer library's listener: told the trimmed file, or that the user
// cancelled.
package trim;

import android.net.Uri;

public interface TrimListener {
    void onTrimSuccess(Uri uri);

    void onTrimCancelled();
}
