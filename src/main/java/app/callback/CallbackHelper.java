package app.callback;

/**
 * Callback handed to the ffmpeg runner (AdsManager.setAdCallback) and to the song adapters. Its
 * users subclass it with an empty body, so it declares nothing to override.
 */
public class CallbackHelper {
}
