package ffmpeg;

/**
 * Helpers for the ffmpeg processes the editors start; both accept null, which counts as ended.
 */
public final class ProcessUtil {
    public static boolean isProcessCompleted(Process process) {
        return process == null || !process.isAlive();
    }

    public static void destroyProcess(Process process) {
        if (process != null) {
            process.destroy();
        }
    }
}
