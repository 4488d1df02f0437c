package ffmpeg;

import app.callback.CallbackHelper;

/**
 * The callback the editors hand to FfmpegRunner.setAdCallback; onFailure shows their
 * "device not supported" dialog.
 */
public abstract class AdCallback extends CallbackHelper {
}
