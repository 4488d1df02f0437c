package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import belriza.videofiltereffect.util.StorageUtils;

import app.callback.CallbackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds a video collage from five clips. Each clip is cropped or scaled into one tile of a
 * 320x240 frame, a snapshot of collageImage is laid over all the tiles, and an optional audio file
 * replaces the soundtrack. The clip paths, layoutMode and the audio state are held in fields that
 * the render methods read, not passed as parameters.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {
    public SeekBar durationSeekBar, contrastSeekBar, brightnessSeekBar;
    RelativeLayout containerLayout;
    public ImageView collageImage;
    /**
     * Selects the tile arrangement. Only 7, 24, 25 and 32 to 45 have commands. Any other value
     * matches no case, so no job is started.
     */
    public int layoutMode;
    ConstraintLayout bottomLayout;
    ConstraintLayout secondaryLayout;
    String outputPath;
    CallbackHelper callbackHelper = new CallbackHelper() {};
    /**
     * Passed to createCollageBorder each time the border is rebuilt. The default is opaque black.
     */
    public int backgroundColor = Color.BLACK;
    /**
     * One hundredth of the longest clip's duration in milliseconds. It is set just before a
     * command is started.
     */
    double progressStep = 0.0;
    /**
     * True only while saveCollageImage rebuilds the border for the snapshot. It is set back to
     * false before that method calls processByMode.
     */
    boolean isLooping = false;
    /**
     * Parent directory for both the snapshot PNG and the VideoFilter output folder, so it must
     * hold a writable directory path before saveCollageImage runs.
     */
    String lastMessage = "";
    /**
     * These are inputs 0 to 4 of every command, in this order. The order decides which tile each
     * clip lands in, so swapping two paths swaps their tiles.
     */
    String firstVideoPath = "";
    String secondVideoPath = "";
    String videoPath3 = "";
    String videoPath4 = "";
    String videoPath5 = "";
    /**
     * Set during the longest-clip search in renderVideoCollage and passed to the free-space check.
     */
    String longestVideoPath = "";
    /**
     * While one of these flags is false, renderVideoCollage reads the matching clip's duration
     * from its file metadata.
     */
    boolean firstDurationKnown = false;
    boolean secondDurationKnown = false;
    boolean thirdDurationKnown = false;
    boolean fourthDurationKnown = false;
    boolean clip5Ready = false;
    /**
     * Audio is used only when hasAudio is true and this path passes StorageUtils.isValidPath.
     */
    String audioPath = "";
    /**
     * Compared with videoDuration, which is in milliseconds, so it must be in milliseconds too for
     * the shorter-audio warning to be right.
     */
    double audioDuration = 0.0;
    boolean hasAudio = false;
    /**
     * Replaced by the longest clip's duration in each render, before progressStep is derived from
     * it.
     */
    double videoDuration = 1.0;

    /**
     * Saves collageImage as a 320x240 PNG, deletes any earlier output video, then passes the PNG
     * path to processByMode. outputPath is assigned here and every command in renderVideoCollage
     * ends with it, so this must run before a command is built. WrongConstant is suppressed
     * because a raw 0 is passed to setDrawingCacheQuality.
     */
    @SuppressLint("WrongConstant")
    private void saveCollageImage() {
        // The border is rebuilt with isLooping set, so the snapshot below captures that state.
        // After the capture, the flag is cleared and the border is rebuilt again for the on-screen
        // view.
        isLooping = true;
        collageImage.setBackground(createCollageBorder(durationSeekBar.getProgress(), contrastSeekBar.getProgress(), brightnessSeekBar.getProgress(), backgroundColor));
        collageImage.setDrawingCacheEnabled(true);
        // 0 is DRAWING_CACHE_QUALITY_AUTO.
        collageImage.setDrawingCacheQuality(0);
        collageImage.buildDrawingCache();
        // The snapshot is scaled to 320x240, the size of the nullsrc canvas, because the command
        // overlays it as input 5 at 0,0 with no scaling of its own. At any other size it would not
        // line up with the tiles. filter=false selects nearest-neighbour sampling.
        Bitmap bitmap = Bitmap.createScaledBitmap(collageImage.getDrawingCache(), 320, 240, false);
        // The scaled copy is made while the cache is still on, because getDrawingCache needs the
        // cache enabled.
        collageImage.setDrawingCacheEnabled(false);
        // File(parent, child) joins the two parts even though the child starts with a slash, so
        // the PNG is written directly inside lastMessage as collage_mul.PNG. Each save overwrites
        // the previous one.
        File file = new File(lastMessage, "/collage_mul.PNG");
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect. The format keeps the
            // bitmap's alpha channel.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e1) {
            // If the write fails, the trace is printed and the method goes on, so processByMode
            // still gets the path even when no complete PNG is there.
            e1.printStackTrace();
        }
        String picPath = file.getAbsolutePath();
        // The output folder is created when it is missing and reused when it exists.
        File outputDir = new File(lastMessage + "/VideoFilter");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // Every render writes to this one fixed name, so each new render replaces the previous
        // video.
        outputPath = outputDir.getAbsolutePath() + "/videoMultipleCollage.mp4";
        // Deleting first means a render that fails leaves no earlier video at outputPath.
        // File.delete returns false rather than throwing when the file is missing, so the first
        // render passes through quietly.
        try {
            File oldFile = new File(outputPath);
            oldFile.delete();
        } catch (Exception e1) { e1.printStackTrace(); }
        isLooping = false;
        collageImage.setBackground(createCollageBorder(durationSeekBar.getProgress(), contrastSeekBar.getProgress(), brightnessSeekBar.getProgress(), backgroundColor));
        // renderVideoCollage uses its overlayPic argument as input 5, so the PNG path produced
        // here is the kind of value it expects.
        processByMode(picPath);
    }

    /**
     * Checks the five clips, finds the longest one and starts a single encode for the current
     * layoutMode. Inputs are numbered by position: 0 to 4 are the clips in field order, 5 is
     * overlayPic, and 6 is audioPath when audio is used. Nothing starts if any clip path fails
     * validation, the space check fails, or layoutMode matches no case.
     */
    @SuppressLint("WrongConstant")
    private void renderVideoCollage(String overlayPic) {
        double duration1 = 0.0;
        double duration2 = 0.0;
        double duration3 = 0.0;
        double duration4 = 0.0;
        double duration5 = 0.0;
        MediaMetadataRetriever retriever = null;
        // All five frames must be filled. A single invalid path stops the render with a toast,
        // before any metadata is read or any file is touched.
        if (!StorageUtils.isValidPath(firstVideoPath) ||
                !StorageUtils.isValidPath(secondVideoPath) ||
                !StorageUtils.isValidPath(videoPath3) ||
                !StorageUtils.isValidPath(videoPath4) ||
                !StorageUtils.isValidPath(videoPath5)) {
            Toast.makeText(CreateMultipleVideoCollageActivity.this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
            return;
        }
        // Durations are read from file metadata in milliseconds. Double.parseDouble throws on a
        // null or non-numeric string. A clip that reports no duration therefore ends this method
        // with an exception before any command is built.
        if (!firstDurationKnown) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(firstVideoPath);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration1 = Double.parseDouble(time);
        }
        if (!secondDurationKnown) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(secondVideoPath);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration2 = Double.parseDouble(time);
        }
        if (!thirdDurationKnown) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath3);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration3 = Double.parseDouble(time);
        }
        if (!fourthDurationKnown) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath4);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration4 = Double.parseDouble(time);
        }
        if (!clip5Ready) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath5);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration5 = Double.parseDouble(time);
        }
        // The two arrays are indexed alike: durations[i] belongs to clips[i] and to input i of the
        // commands.
        double[] durations = {duration1, duration2, duration3, duration4, duration5};
        String[] clips = {firstVideoPath, secondVideoPath, videoPath3,
                videoPath4, videoPath5};
        // The search starts from clip 0 and only replaces it when a later duration is strictly
        // larger, so a tie goes to the lowest index. Example: durations 9000, 12000, 12000, 5000
        // and 3000 give maxIndex 1.
        double maxDuration = durations[0];
        int maxIndex = 0;
        for (int idx = 1; idx < 5; idx++) {
            if (durations[idx] > maxDuration) {
                maxDuration = durations[idx];
                maxIndex = idx;
                longestVideoPath = clips[idx];
            }
        }
        // The free-space check runs only after the longest clip is known. If it fails, a toast is
        // shown and no command starts.
        if (!StorageUtils.hasEnoughSpace(longestVideoPath)) {
            Toast.makeText(CreateMultipleVideoCollageActivity.this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
            return;
        }
        // The overlay step of the longest clip carries shortest=1; with audio, that clip's input index is mapped as video.
        switch (maxIndex) {
            // Case n always means input n is the longest clip. nullsrc never ends, and an overlay
            // input that has finished keeps showing its last frame, so without shortest=1
            // somewhere the graph would run on with no end. overlay with shortest=1 stops as soon
            // as either of its inputs ends. Putting it on the step that draws the longest clip
            // limits the video to that clip's length, and the shorter clips freeze on their last
            // frame. The twelve layouts below are repeated unchanged in every maxIndex case; only
            // the step that carries shortest=1 and the -map index change between cases.
            case 0: {
                videoDuration = duration1;
                // progressStep is one hundredth of the longest duration; for example, a 45000 ms
                // clip gives 450.0. The string round trip gives back the same double.
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                // The warning only informs the user and the render goes on. In the audio commands,
                // -shortest then ends the output with the audio. Example: 20000 ms of audio under
                // a 30000 ms longest clip gives a video of about 20 s.
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // hasAudio alone is not enough. If audioPath fails validation, the else branch
                // runs the silent commands.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    // The audio commands add audioPath as input 6, after overlayPic. The picture
                    // therefore keeps index 5 in both branches, and the graph strings match the
                    // silent branch case by case. -map 6:a takes sound only from the audio file,
                    // so the clips' own tracks are not kept. -shortest stops at the end of the
                    // shorter mapped stream. -r 25 fixes the frame rate. -ab 48000, -ac 2 and -ar
                    // 22050 give 48 kb/s stereo at 22050 Hz. Setting -b:v, -minrate and -maxrate
                    // all to 500k holds the video at 500 kb/s. -y lets ffmpeg replace an existing
                    // file without asking.
                    switch (layoutMode) {
                        case 7:
                            // Every layout uses the same graph pattern. nullsrc makes a 320x240
                            // canvas. setpts=PTS-STARTPTS resets each clip's timestamps to zero so
                            // all tiles start together. crop with no x or y takes a window centred
                            // in the source, and the source must be at least that large. scale
                            // resizes the whole frame instead. Tiles are overlaid one per step in
                            // input order, so step n+1 always draws input n, and later tiles cover
                            // earlier ones where they overlap. [5:v] is overlaid last at 0,0, so
                            // the picture sits above every tile. Layout 7: inputs 0, 1 and 2 are
                            // 160x80 at x=0 and y 0, 80 and 160, filling the left column with 3 x
                            // 80 = 240 rows. Inputs 3 and 4 are 160x160 at x=160 and y 0 and 160.
                            // The upper one covers rows 0 to 159; the lower one starts at row 160,
                            // and its last 80 rows fall outside the frame.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            // Layout 24 has columns of 120 + 80 + 120 = 320. Inputs 0 and 1 are
                            // 120x120 at x=0, y 0 and 120. Input 2 is an 80x240 strip at x=120.
                            // Inputs 3 and 4 are 120x120 at x=200 (120 + 80), y 0 and 120.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            // Layout 25 has rows of 90 + 60 + 90 = 240. Inputs 0 and 1 are 160x90
                            // halves at y=0, x 0 and 160. Input 2 is a full-width 320x60 band at
                            // y=90. Inputs 3 and 4 are 160x90 halves at y=180 (90 + 90).
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            // Layout 32 has columns of 108 + 106 + 106 = 320. Input 0 is a 108x240
                            // column at x=0. Inputs 1 and 2 are 106x120 at x=108, y 0 and 120.
                            // Inputs 3 and 4 are 106x120 at x=214 (108 + 106), y 0 and 120.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            // Layout 33 has columns of 106 + 106 + 108 = 320. Inputs 0 and 1 are
                            // 106x120 at x=0, y 0 and 120. Inputs 2 and 3 are the same size at
                            // x=106. Input 4 is a 108x240 column at x=212.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            // Layout 34: input 0 is a full-width 320x80 band at the top. Inputs 1
                            // and 2 are 160x80 halves at y=80, and inputs 3 and 4 are halves at
                            // y=160, each pair at x 0 and 160. The rows make 3 x 80 = 240.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            // Layout 35: inputs 0 and 1 are 160x80 halves at y=0, inputs 2 and 3
                            // are halves at y=80, and input 4 is a full-width 320x80 band at
                            // y=160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            // Layout 36: inputs 0 and 1 are scaled whole to 160x120, not cropped,
                            // and placed at x=0, y 0 and 120. Inputs 2, 3 and 4 are 160x80 centre
                            // crops at x=160, y 0, 120 and 200.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            // Layout 37: inputs 0, 1 and 2 are 160x80 crops at x=0, y 0, 80 and
                            // 160. Inputs 3 and 4 are scaled whole to 160x120 and placed at x=160,
                            // y 0 and 160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            // Layout 38 has a top row of 106 + 108 + 106 = 320 from inputs 0, 1
                            // and 2, at x 0, 106 and 214 with height 120. Inputs 3 and 4 are
                            // scaled whole to 160x120 and fill the bottom row at y=120, x 0 and
                            // 160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            // Layout 39: input 0 is scaled whole to 160x120 at 0,0, and input 1 is
                            // a 108x120 crop at x=160. The bottom row at y=120 is inputs 2, 3 and
                            // 4, with widths 106 + 108 + 106 = 320 at x 0, 106 and 214.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            // Layout 40: inputs 0 and 1 are full-width 320x80 bands at y 0 and 80.
                            // The bottom row at y=160 is inputs 2, 3 and 4, with widths 106 + 108
                            // + 106 = 320 at x 0, 106 and 214.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            // Layout 41 is layout 40 turned upside down. Inputs 0, 1 and 2 form
                            // the top row at x 0, 106 and 214, and inputs 3 and 4 are full-width
                            // 320x80 bands at y 80 and 160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            // Layout 42 has columns of 106 + 106 + 108 = 320. Inputs 0 and 1 are
                            // 106x240 columns at x 0 and 106. Inputs 2, 3 and 4 are 108x80 crops
                            // stacked at x=212, y 0, 80 and 160, making 3 x 80 = 240.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            // Layout 44: input 0 is scaled whole to 160x120 at 0,0. Inputs 1 to 4
                            // are 160x60 crops stacked at x=160, y 0, 60, 120 and 180, making 4 x
                            // 60 = 240.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "0:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                } else {
                    // Without audio, the commands leave out input 6, -map, -shortest, -r and the
                    // audio options. The graph's unlabelled video output goes to the file, and its
                    // length is set only by the shortest=1 step. The graph strings match the audio
                    // branch case by case.
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 1 is the longest clip. Every layout draws input 1 at the second overlay step,
            // so shortest=1 moves from the [base] step to the [tmp1] step. The first step becomes
            // a plain overlay, and the audio commands map 1:v.
            case 1: {
                videoDuration = duration2;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step and the -map
                // index differ.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            // shortest=1 is joined to the position options with a colon. The order
                            // of options inside one overlay does not matter, so shortest=1:y=80
                            // places the tile exactly as y=80 does.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "1:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                } else {
                    // These are the same graphs as the audio branch above, without input 6 and the
                    // audio options.
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 2 is the longest clip. Every layout draws input 2 at the third overlay step,
            // so shortest=1 sits on the [tmp2] step, the steps before it are plain overlays, and
            // the audio commands map 2:v.
            case 2: {
                videoDuration = duration3;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step and the -map
                // index differ.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=shortest=1:x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=shortest=1:x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "2:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                } else {
                    // These are the same graphs as the audio branch above, without input 6 and the
                    // audio options.
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=shortest=1:x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=shortest=1:x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 3 is the longest clip. Every layout draws input 3 at the fourth overlay step,
            // so shortest=1 sits on the [tmp3] step, and the audio commands map 3:v.
            case 3: {
                videoDuration = duration4;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step and the -map
                // index differ.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=shortest=1:y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=shortest=1:x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=shortest=1:y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=shortest=1:y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=shortest=1:x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=shortest=1:y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "3:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                } else {
                    // These are the same graphs as the audio branch above, without input 6 and the
                    // audio options.
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=shortest=1:y=180 [tmp4]; [tmp4][right1] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=shortest=1:x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=shortest=1:y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=shortest=1:y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=shortest=1:x=108 [tmp4]; [tmp4][bottom] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=shortest=1:y=180 [tmp4]; [tmp4][bottom] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 4 is the longest clip. Every layout draws input 4 at the fifth overlay step,
            // so shortest=1 sits on the [tmp4] step, just before the picture is laid on top, and
            // the audio commands map 4:v.
            case 4: {
                videoDuration = duration5;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step and the -map
                // index differ.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=shortest=1:y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=shortest=1:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=shortest=1:y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=shortest=1:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-map", "4:v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                } else {
                    // These are the same graphs as the audio branch above, without input 6 and the
                    // audio options.
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=200 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=180 [tmp4]; [tmp4][right1] overlay=shortest=1:y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=shortest=1:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:x=160:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=120:x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=200:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=shortest=1:y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160:x=212 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][center1] overlay=y=180 [tmp4]; [tmp4][bottom] overlay=shortest=1:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
        }
    }
}
