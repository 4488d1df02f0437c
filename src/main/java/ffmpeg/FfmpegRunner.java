package ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.callback.CallbackHelper;
import app.collage.error.CommandRunningException;
import app.collage.error.UnsupportedBinaryException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs the ffmpeg binary that FfmpegPathProvider names. checkBinary checks that it runs on this
 * device; execute runs one command at a time in the background and reports to its listener on the
 * main thread.
 */
public final class FfmpegRunner {
    private static FfmpegRunner instance;
    private final Context context;
    private volatile boolean running;

    private FfmpegRunner(Context context) {
        this.context = context;
    }

    public static synchronized FfmpegRunner getInstance(Context context) {
        if (instance == null) {
            instance = new FfmpegRunner(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Runs "ffmpeg -version": a binary that does not start or exits with an error is reported to
     * callback.onFailure; one that answers with something other than a version line throws.
     */
    public void checkBinary(CallbackHelper callback) throws UnsupportedBinaryException {
        String firstLine;
        try {
            Process process = new ProcessBuilder(FfmpegPathProvider.getFfmpegPath(context), "-version")
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            firstLine = reader.readLine();
            while (reader.readLine() != null) {
            }
            if (process.waitFor() != 0) {
                firstLine = null;
            }
        } catch (IOException | InterruptedException e) {
            firstLine = null;
        }
        if (firstLine == null) {
            callback.onFailure();
        } else if (!firstLine.startsWith("ffmpeg version")) {
            throw new UnsupportedBinaryException("Not an ffmpeg version line: " + firstLine);
        }
    }

    /**
     * Runs ffmpeg with args (the arguments after the binary's name). Only one command runs at a
     * time; a second one while it runs is refused with CommandRunningException.
     */
    public void execute(String[] args, final FfmpegRunListener listener) throws CommandRunningException {
        if (running) {
            throw new CommandRunningException("ffmpeg is already running a command");
        }
        running = true;
        final String[] command = new String[args.length + 1];
        command[0] = FfmpegPathProvider.getFfmpegPath(context);
        System.arraycopy(args, 0, command, 1, args.length);
        final Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(listener::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            int exitCode = -1;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                    final String progress = line;
                    mainThread.post(() -> listener.onProgress(progress));
                }
                exitCode = process.waitFor();
            } catch (IOException | InterruptedException e) {
                output.append(e);
            }
            final boolean succeeded = exitCode == 0;
            final String message = output.toString();
            mainThread.post(() -> {
                running = false;
                if (succeeded) {
                    listener.onSuccess(message);
                } else {
                    listener.onFailure(message);
                }
                listener.onFinish();
            });
        }).start();
    }
}
