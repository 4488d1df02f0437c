package ffmpeg;

/**
 * Hears one ffmpeg run of FfmpegRunner.execute, always on the main thread: onStart, a progress call
 * for each console line, then onSuccess or onFailure with the whole console text, then onFinish.
 */
public interface FfmpegRunListener {
    void onStart();

    void onProgress(String message);

    void onSuccess(String message);

    void onFailure(String message);

    void onFinish();
}
