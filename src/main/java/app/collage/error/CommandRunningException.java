package app.collage.error;

/**
 * Checked exception, thrown by FfmpegRunner.execute while another command is still running.
 */
public final class CommandRunningException extends Exception {
    public CommandRunningException(String message) {
        super(message);
    }
}
