// Stand-in for the video trimmer library's view: plays the video, lets the user choose a start
// and an end (at most maxDuration seconds apart), and on Save cuts that range into a new file with
// ffmpeg and hands its path to the listener. Cancel tells the listener so.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import ffmpeg.FfmpegPathProvider;

import java.io.File;
import java.util.Locale;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer extends LinearLayout {
    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView info;
    private OnTrimVideoListener listener;
    private Uri videoUri;
    private int maxDurationMs = Integer.MAX_VALUE;
    private int durationMs;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        info = new TextView(context);
        info.setGravity(Gravity.CENTER);
        addView(info);
        // Two plain seek bars, in milliseconds, stand in for the library's range seek bar and
        // thumbnail timeline.
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        startBar.setContentDescription("Start");
        endBar.setContentDescription("End");
        addView(startBar);
        addView(endBar);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        Button save = new Button(context);
        save.setText("Save");
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(save, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
        cancel.setOnClickListener(v -> {
            videoView.stopPlayback();
            if (listener != null) {
                listener.cancelAction();
            }
        });
        save.setOnClickListener(v -> save());
        SeekBar.OnSeekBarChangeListener rangeKeeper = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Keeps start before end and the range within maxDuration, moving the other end.
                if (bar == startBar && (endBar.getProgress() < progress || endBar.getProgress() - progress > maxDurationMs)) {
                    endBar.setProgress(Math.min(durationMs, progress + maxDurationMs));
                } else if (bar == endBar && (startBar.getProgress() > progress || progress - startBar.getProgress() > maxDurationMs)) {
                    startBar.setProgress(Math.max(0, progress - maxDurationMs));
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                videoView.seekTo(startBar.getProgress());
            }
        };
        startBar.setOnSeekBarChangeListener(rangeKeeper);
        endBar.setOnSeekBarChangeListener(rangeKeeper);
    }

    public void setMaxDuration(int seconds) {
        maxDurationMs = seconds * 1000;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path());
            durationMs = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            durationMs = 0;
        }
        startBar.setMax(durationMs);
        endBar.setMax(durationMs);
        startBar.setProgress(0);
        endBar.setProgress(Math.min(durationMs, maxDurationMs));
        showRange();
        videoView.setVideoURI(uri);
        videoView.start();
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    private String path() {
        return videoUri.getScheme() == null || "file".equals(videoUri.getScheme()) ? videoUri.getPath() : videoUri.toString();
    }

    private void showRange() {
        info.setText(String.format(Locale.US, "%s - %s (%s)", time(startBar.getProgress()),
                time(endBar.getProgress()), time(endBar.getProgress() - startBar.getProgress())));
    }

    private static String time(int ms) {
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    private void save() {
        videoView.pause();
        final String input = path();
        final File output = new File(Environment.getExternalStorageDirectory(),
                "trimmed_" + System.currentTimeMillis() + ".mp4");
        final String start = String.format(Locale.US, "%.3f", startBar.getProgress() / 1000.0);
        final String length = String.format(Locale.US, "%.3f", (endBar.getProgress() - startBar.getProgress()) / 1000.0);
        final String ffmpeg = FfmpegPathProvider.getFfmpegPath(getContext());
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int exitCode;
            try {
                // The range is cut by running ffmpeg and re-encoding to H.264 and AAC, whereas the
                // library trims the MP4 with mp4parser in process.
                Process process = new ProcessBuilder(ffmpeg, "-y", "-ss", start, "-i", input, "-t", length,
                        "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", output.getPath())
                        .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
                exitCode = process.waitFor();
            } catch (Exception e) {
                exitCode = -1;
            }
            final boolean trimmed = exitCode == 0;
            mainThread.post(() -> {
                if (trimmed && listener != null) {
                    listener.getResult(Uri.parse(output.getPath()));
                } else if (!trimmed) {
                    Toast.makeText(getContext(), "Trimming failed", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
