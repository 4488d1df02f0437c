package app.callback;

/**
 * Told when the ffmpeg binary does not run on this device. The default does nothing, so a screen
 * that only needs the check can pass an empty subclass.
 */
public abstract class CallbackHelper {
    public void onFailure() {
    }
}
