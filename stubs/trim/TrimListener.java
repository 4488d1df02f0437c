package trim;

import android.net.Uri;

/**
 * Stand-in for the video trimmer library's listener: told the trimmed file, or that the user
 * cancelled.
 */
public interface TrimListener {
    void onTrimSuccess(Uri uri);

    void onTrimCancelled();
}
