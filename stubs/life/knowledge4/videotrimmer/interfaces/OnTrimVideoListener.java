// Stand-in for the video trimmer library's listener: told the trimmed file (getResult), or that
// the user cancelled (cancelAction).
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void getResult(Uri uri);

    void cancelAction();
}
