package ffmpeg;

import app.callback.CallbackHelper;

/**
 * The callback the editors hand to FfmpegRunner.checkBinary; onFailure shows their
 * "device not supported" dialog.
 */
public abstract class BinaryCheckCallback extends CallbackHelper {
}
