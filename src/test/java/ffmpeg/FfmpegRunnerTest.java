/*
 * Runs real ffmpeg commands through FfmpegRunner and records the listener's callbacks in order.
 * The runner is a shared instance that accepts only one command at a time. Results arrive on the
 * main thread, so waitForFinish keeps draining the main looper while waiting. checkBinary is
 * tested with the default binary and with a path set through the ffmpeg.path system property.
 */
package ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callback.CallbackHelper;
import app.collage.error.CommandRunningException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FfmpegRunnerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();

    private final FfmpegRunListener listener = new FfmpegRunListener() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onProgress(String message) {
            // Progress may be reported many times; only the first is recorded, so the expected
            // sequences have a fixed length.
            if (!events.contains("progress")) {
                events.add("progress");
            }
        }

        @Override
        public void onSuccess(String message) {
            events.add("success");
        }

        @Override
        public void onFailure(String message) {
            events.add("failure");
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    };

    private void waitForFinish() throws InterruptedException {
        // Waits up to 600 rounds of 50 ms, about 30 seconds, draining the main looper each round
        // because callbacks are posted there.
        for (int i = 0; i < 600 && !events.contains("finish"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void runsOneCommandAtATimeAndReportsItsEndOnTheMainThread() throws Exception {
        FfmpegRunner runner = FfmpegRunner.getInstance(RuntimeEnvironment.getApplication());
        File out = new File(folder.getRoot(), "clip.mp4");
        runner.execute(new String[]{"-y", "-f", "lavfi", "-i", "color=c=red:s=64x48:d=1", out.getPath()}, listener);
        try {
            // Issued right after the first command while it is still running; the runner must
            // refuse it with CommandRunningException.
            runner.execute(new String[]{"-version"}, listener);
            throw new AssertionError("a second command ran while the first one was running");
        } catch (CommandRunningException expected) {
        }
        waitForFinish();
        assertEquals(List.of("start", "progress", "success", "finish"), events);
        assertTrue(out.length() > 0);

        events.clear();
        // The input file does not exist, so ffmpeg fails and the listener must get failure in
        // place of success, still followed by finish.
        runner.execute(new String[]{"-i", new File(folder.getRoot(), "missing.mp4").getPath(), out.getPath()}, listener);
        waitForFinish();
        assertEquals(List.of("start", "progress", "failure", "finish"), events);
    }

    @Test
    public void reportsABinaryThatDoesNotRun() throws Exception {
        final boolean[] failed = {false};
        CallbackHelper callback = new CallbackHelper() {
            @Override
            public void onFailure() {
                failed[0] = true;
            }
        };
        FfmpegRunner runner = FfmpegRunner.getInstance(RuntimeEnvironment.getApplication());
        runner.checkBinary(callback);
        assertEquals(false, failed[0]);
        // Points the runner at a file that does not exist in the temporary folder, so the binary
        // check must report failure.
        System.setProperty("ffmpeg.path", new File(folder.getRoot(), "ffmpeg").getPath());
        try {
            runner.checkBinary(callback);
        } finally {
            // Cleared in finally so later tests in the same JVM use the default binary again.
            System.clearProperty("ffmpeg.path");
        }
        assertTrue(failed[0]);
    }
}
