package app.collage.error;

/**
 * Checked exception, thrown by FfmpegRunner.checkBinary when the binary answers with no ffmpeg
 * version line; the message passed in is the only detail it carries.
 */
public final class UnsupportedBinaryException extends Exception {
    public UnsupportedBinaryException(String message) {
        super(message);
    }
}
