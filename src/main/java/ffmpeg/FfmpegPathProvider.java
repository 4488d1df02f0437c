package ffmpeg;

import android.content.Context;

/**
 * Names the ffmpeg binary: Debian's /usr/bin/ffmpeg unless the run sets the ffmpeg.path property.
 */
public final class FfmpegPathProvider {
    public static String getFfmpegPath(Context context) {
        return System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg");
    }
}
