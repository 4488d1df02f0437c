package app.callback;

/**
 * Callback handed to the ffmpeg runner (FfmpegRunner.checkBinary) and to the song adapters. It is
 * told when the ffmpeg binary does not run on this device; the default does nothing, so users that
 * only need the check subclass it with an empty body.
 */
public abstract class CallbackHelper {
    public void onFailure() {
    }
}
