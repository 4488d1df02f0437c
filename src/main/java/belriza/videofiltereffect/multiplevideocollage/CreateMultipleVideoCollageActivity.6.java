package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.yqritc.scalablevideoview.ScalableVideoView;

import belriza.videofiltereffect.util.StorageUtils;

/**
 * Collage screen for four clips. renderCollage validates the picks, finds the longest clip and
 * hands saveCollageVideo an ffmpeg argument array that tiles the clips on a 320x240 canvas.
 * togglePlayback drives the preview views and the music together.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {
    ConstraintLayout constraintLayout;
    RelativeLayout containerLayout;
    /**
     * There are six preview views but only four clip paths. togglePlayback touches all six, each
     * in its own try block, so a view that fails does not stop the others.
     */
    ScalableVideoView videoView1, videoView2, videoView3, videoView4, videoView5, videoView6;

    // the video paths picked by the user
    String firstVideoPath = "";
    String secondVideoPath = "";
    String videoPath3 = "";
    String videoPath4 = "";

    /**
     * audioPlayer is only started or paused when hasAudio is true and audioPath passes
     * StorageUtils.isValidPath, the same test renderCollage uses to add the music input.
     */
    MediaPlayer audioPlayer;
    /**
     * Empty until music is chosen. renderCollage passes it as input 5 only when hasAudio is true
     * and this path passes isValidFile; otherwise it runs the silent commands, which have five
     * inputs.
     */
    String audioPath = "";

    // the video with the largest duration
    String longestVideoPath = "";
    /**
     * Compared against the chosen clip's duration before rendering. A smaller value only triggers
     * a toast and never stops the render.
     */
    double audioDuration = 0.0;
    /**
     * Starts at 1.0 rather than 0. Each branch of renderCollage overwrites it with the winning
     * clip's METADATA_KEY_DURATION value, which is in milliseconds.
     */
    double videoDuration = 1.0;
    /**
     * One hundredth of videoDuration, so 100 steps cover the whole render. An 8000 ms clip gives
     * 80.0 per step.
     */
    double progressStep = 0.0;

    /**
     * Gates both the shorter-audio warning and the music commands. The music commands also need
     * audioPath to pass isValidFile, so true with a bad path still renders silently.
     */
    boolean hasAudio = false;
    /**
     * togglePlayback reads this as the state to enter: true starts playback, false pauses. It must
     * already hold the wanted state when that method runs.
     */
    boolean isPlaying = false;

    /**
     * When one of these four flags is true, renderCollage skips the metadata read for that clip
     * and leaves its duration at 0 in the longest-clip comparison.
     */
    boolean firstDurationKnown = false;
    boolean secondDurationKnown = false;
    boolean thirdDurationKnown = false;
    boolean fourthDurationKnown = false;

    /**
     * Every command writes here. The leading "-y" in each array lets ffmpeg replace a file already
     * at this path instead of stopping to ask.
     */
    String outputPath;
    /**
     * Selects the filter graph. Only 4, 12 to 23 and 26 to 31 have cases. Any other value, such as
     * 24 or 25, matches no case, so nothing is rendered and no message appears.
     */
    public int layoutMode;

    /**
     * Builds and starts the collage render. Order: all four clip paths must be valid, the
     * durations are read, the longest index is picked, free space is checked, then layoutMode and
     * the music check pick one argument array. selectedTool is always input 4 and is overlaid last
     * at (0,0), on top of the whole collage.
     */
    @SuppressLint("WrongConstant")
    private void renderCollage(String selectedTool) {
        // All four paths must pass isValidFile. One missing frame stops the render with a toast.
        // Every filter graph below reads [0:v] to [3:v], so a command with fewer than four video
        // inputs would not configure.
        if (
                !StorageUtils.isValidPath(firstVideoPath) ||
                        !StorageUtils.isValidPath(secondVideoPath) ||
                        !StorageUtils.isValidPath(videoPath3) ||
                        !StorageUtils.isValidPath(videoPath4)
        ) {
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        } else {

            // These hold milliseconds. A clip whose durationKnown flag is set keeps 0 here.
            double videoDuration1 = 0;
            double videoDuration2 = 0;
            double videoDuration3 = 0;
            double videoDuration4 = 0;

            // setDataSource throws IllegalArgumentException for a path it cannot open.
            // extractMetadata returns the duration as decimal milliseconds text, or null when the
            // file has none, and Double.parseDouble(null) throws NullPointerException. Nothing in
            // this method catches either exception, so a bad clip aborts the whole render.
            if (!firstDurationKnown) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(firstVideoPath);

                videoDuration1 = Double.parseDouble(
                        retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                );
            }

            // Same read for the second clip. An exception here aborts the render even though the
            // first clip was already read.
            if (!secondDurationKnown) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(secondVideoPath);

                videoDuration2 = Double.parseDouble(
                        retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                );
            }

            // Same read for the third clip, with the same failure behaviour.
            if (!thirdDurationKnown) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath3);

                videoDuration3 = Double.parseDouble(
                        retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                );
            }

            // Same read for the fourth clip, with the same failure behaviour.
            if (!fourthDurationKnown) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath4);

                videoDuration4 = Double.parseDouble(
                        retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                );
            }

            // Both arrays follow the -i order used in every command: index 0 is firstVideoPath as
            // input 0, through videoPath4 as input 3. This is why highestIndex doubles as the
            // ffmpeg input number of the longest clip, and why it matches the "-map N:v" and the
            // overlay that carries shortest=1 in each branch.
            double[] videoDurations = {videoDuration1, videoDuration2, videoDuration3, videoDuration4};
            String[] videoPaths = {firstVideoPath, secondVideoPath, videoPath3, videoPath4};

            // The comparison is strictly greater-than, so a tie keeps the earlier index. Durations
            // 5000, 8000, 8000, 3000 give highestIndex 1. Four equal values, including four zeros,
            // give 0.
            int highestIndex = 0;
            // This local shadows the field of the same name. The branches below write the field
            // explicitly through this.videoDuration; dropping "this." would only change the local.
            double videoDuration = videoDurations[0];

            for (int i = 1; i < videoDurations.length; i++) {
                if (videoDurations[i] > videoDuration) {
                    videoDuration = videoDurations[i];
                    highestIndex = i;
                    longestVideoPath = videoPaths[i];
                }
            }

            // The free-space check runs once, against the longest clip only. On failure a toast is
            // shown and no command is built.
            if (!StorageUtils.hasEnoughSpace(longestVideoPath)) {
                Toast.makeText(this, "Space is not enough in your device." +
                        "Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
            } else {
                // the longest clip decides the progress step, the overlay that ends the
                // output (shortest=1) and, with music, the mapped video stream
                if (highestIndex == 3) {
                    // The field takes the fourth clip's milliseconds, for example 12000 for a 12 s
                    // clip.
                    this.videoDuration = videoDuration4;
                    // Dividing by 100 and parsing the printed decimal back yields the same double.
                    // 12000 ms becomes 120.0 ms per percent of progress.
                    progressStep = Double.parseDouble(this.videoDuration / 100 + "");

                    // This is only a warning. The music commands pass -shortest, so the output
                    // stops when the music ends. Music of 9 s under a 12 s longest clip gives
                    // roughly 9 s of output.
                    if (hasAudio) {
                        if (audioDuration < this.videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Music needs both the flag and a file that passes isValidFile. If the flag is
                    // set but the file fails, the silent commands in the else branch run without
                    // an audio input.
                    if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                        // Input order in every array of this switch: 0 to 3 are the four clips, 4
                        // is selectedTool, 5 is audioPath. The labels [0:v] to [4:v], "-map 3:v"
                        // and "-map 5:a" all count on that order, so inserting or moving one -i
                        // pair shifts every index after it.
                        switch (this.layoutMode) {
                            // Layout 4: the four clips are scaled, not cropped, to 160x120 and
                            // placed at (0,0), (160,0), (0,120) and (160,120). Two tiles of 160
                            // fill 320 and two of 120 fill 240. scale ignores aspect ratio, so a
                            // 1280x720 clip is squeezed to 4:3. nullsrc gives an endless 320x240
                            // base, so the chain only ends through the overlay with shortest=1.
                            // Here that is the overlay placing input 3, the longest clip. Shorter
                            // tiles hold their last frame because overlay repeats its second input
                            // by default after it ends. setpts=PTS-STARTPTS restarts each clip's
                            // timestamps at 0 so all tiles begin together. Output options: -s
                            // 320x240 matches the base; -r 25 sets 25 fps; -b:v, -minrate and
                            // -maxrate at 500k hold the video near 500 kb/s; -ab 48000, -ac 2 and
                            // -ar 22050 give 48 kb/s stereo audio at 22050 Hz.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "3:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12: input 0 is a 160x240 column on the left, and inputs 1 to
                            // 3 are 160x80 tiles stacked at x=160, y=0, 80 and 160 (3x80 = 240).
                            // crop given only width and height takes the centre of the frame:
                            // crop=160:240 on a 1280x720 clip starts at x=560, y=240. A clip
                            // narrower or shorter than the crop size makes the filter fail to
                            // configure.
                            case 12: {
                                // Same input order as layout 4. shortest=1 sits on the overlay of
                                // [bottom2], which is input 3 at (160,160). "-map 3:v" again names
                                // input 3, and "-map 5:a" takes the audio from audioPath.
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 13: input 0 fills the top 320x120. The bottom row is split
                            // 106, 108 and 106 wide at x=0, 106 and 214, because 320 does not
                            // divide into three equal whole numbers (106+108+106 = 320). Input 3
                            // is the last tile and carries shortest=1.
                            case 13: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 14: inputs 0 to 2 are 160x80 tiles stacked on the left at
                            // y=0, 80 and 160. Input 3 is a 160x240 column at x=160 and carries
                            // shortest=1.
                            case 14: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 15: the mirror of 13. The top row is 106, 108 and 106 wide at
                            // x=0, 106 and 214, and input 3 fills the bottom 320x120 from y=120.
                            case 15: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 16: input 0 is the top 320x120. Below it are a 106x120 tile
                            // at (0,120) and two 214x60 strips at (106,120) and (106,180). 106+214
                            // = 320 wide and 60+60 = 120 tall.
                            case 16: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 17: a 106x120 tile at (0,0) and two 214x60 strips at (106,0)
                            // and (106,60) fill the top half. Input 3 spans the bottom 320x120
                            // from y=120.
                            case 17: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 18: input 0 is a 160x240 left column. Input 1 is scaled, not
                            // cropped, to 160x120 at (160,0). Inputs 2 and 3 are 160x60 strips at
                            // (160,120) and (160,180), filling 120+60+60 = 240 on the right.
                            case 18: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 19: input 0 is scaled to 160x120 at (0,0), inputs 1 and 2 are
                            // 160x60 strips at y=120 and y=180, and input 3 is a 160x240 column at
                            // x=160.
                            case 19: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 20: input 0 is a 160x240 left column. Inputs 1 and 2 are
                            // 80x160 tiles at x=160 and x=240, splitting the top-right 160x160.
                            // Input 3 is a 160x80 strip at (160,160), so the right side is 160+80
                            // = 240 tall.
                            case 20: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 21: inputs 0 and 1 are 80x160 tiles at x=0 and x=80, input 2
                            // is a 160x80 strip under them at y=160, and input 3 is a 160x240
                            // column at x=160.
                            case 21: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 22: columns start at x=0, 120 and 200. A 120x240 left column,
                            // an 80x120 tile at (120,0), a 120x80 tile at (120,120), and a 120x240
                            // right column at x=200. Later overlays in the chain draw over earlier
                            // ones, so the right column covers the part of the 120-wide tile
                            // beyond x=200.
                            case 22: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 23: rows of 90, 60 and 90 (sum 240). Input 0 runs across the
                            // top, inputs 1 and 2 are 160x60 tiles at y=90 (x=0 and x=160), and
                            // input 3 runs across the bottom from y=150.
                            case 23: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 26: four 80x240 columns at x=0, 80, 160 and 240 (4x80 = 320).
                            case 26: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 27: four 320x60 rows at y=0, 60, 120 and 180 (4x60 = 240).
                            case 27: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 28: inputs 0 and 1 are 160x80 tiles on the top row at x=0 and
                            // x=160. Inputs 2 and 3 are full-width 320x80 rows at y=80 and y=160.
                            case 28: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 29: inputs 0 and 1 are 320x80 rows at y=0 and y=80. Inputs 2
                            // and 3 are 160x80 tiles at (0,160) and (160,160).
                            case 29: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 30: inputs 0 and 1 are 106x240 columns at x=0 and x=106. The
                            // 108-wide right column holds inputs 2 and 3 as 108x120 tiles at
                            // (212,0) and (212,120). 106+106+108 = 320.
                            case 30: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 31: a 108-wide left column holds inputs 0 and 1 as 108x120
                            // tiles at y=0 and y=120. Inputs 2 and 3 are 106x240 columns at x=108
                            // and x=216. 108+106+106 = 320.
                            case 31: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                        }
                    } else {
                        // Silent variant for the fourth clip: five inputs only, with no input 5,
                        // no -map, no -shortest and none of the -r or audio options. The output
                        // length comes only from the overlay carrying shortest=1, which still
                        // places input 3. The tile geometry of each layout matches the music
                        // switch above.
                        switch (this.layoutMode) {
                            // Layout 4 without music: four scaled 160x120 tiles. Input 3's overlay
                            // at (160,120) ends the output.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 without music: left 160x240 column plus three 160x80 tiles
                            // at x=160. The last tile, input 3, ends the output.
                            case 12: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 13 without music: top 320x120 over a 106/108/106 row. Input 3
                            // at x=214 ends the output.
                            case 13: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 14 without music: three stacked 160x80 tiles on the left.
                            // Input 3's 160x240 column at x=160 ends the output.
                            case 14: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 15 without music: a 106/108/106 top row. Input 3's 320x120
                            // bottom band ends the output.
                            case 15: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 16 without music: top 320x120, a 106x120 tile and two 214x60
                            // strips. Input 3's strip at (106,180) ends the output.
                            case 16: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 17 without music: a 106x120 tile and two 214x60 strips on
                            // top. Input 3's bottom 320x120 ends the output.
                            case 17: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 18 without music: left 160x240, a scaled 160x120 tile and two
                            // 160x60 strips. Input 3 at (160,180) ends the output.
                            case 18: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 19 without music: a scaled 160x120 tile and two 160x60 strips
                            // on the left. Input 3's right column ends the output.
                            case 19: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 20 without music: left 160x240 and two 80x160 tiles. Input
                            // 3's 160x80 strip at (160,160) ends the output.
                            case 20: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 21 without music: two 80x160 tiles and a 160x80 strip. Input
                            // 3's right column at x=160 ends the output.
                            case 21: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 22 without music: columns at x=0, 120 and 200. Input 3's
                            // right column, drawn last and on top, ends the output.
                            case 22: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 23 without music: rows of 90, 60 and 90. Input 3's bottom
                            // band at y=150 ends the output.
                            case 23: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 26 without music: four 80-wide columns. Input 3 at x=240 ends
                            // the output.
                            case 26: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 27 without music: four 60-tall rows. Input 3 at y=180 ends
                            // the output.
                            case 27: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 28 without music: two top tiles then two full-width rows.
                            // Input 3 at y=160 ends the output.
                            case 28: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 29 without music: two full-width rows then two 160x80 tiles.
                            // Input 3 at (160,160) ends the output.
                            case 29: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 30 without music: two 106-wide columns and two 108x120 tiles.
                            // Input 3 at (212,120) ends the output.
                            case 30: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 31 without music: two 108x120 tiles and two 106-wide columns.
                            // Input 3 at x=216 ends the output.
                            case 31: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=216  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                        }
                    }
                } else if (highestIndex == 2) {
                    // The third clip is the longest. The steps are the same as for the fourth, but
                    // shortest=1 moves to the overlay that places input 2, and the music commands
                    // map 2:v.
                    this.videoDuration = videoDuration3;
                    // For example, a 15500 ms third clip gives 155.0 ms per percent.
                    progressStep = Double.parseDouble(this.videoDuration / 100 + "");

                    // Warning only. -shortest later cuts the output to the music if the music is
                    // shorter.
                    if (hasAudio) {
                        if (audioDuration < this.videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Same gate as the fourth-clip branch: a flag without a valid file falls
                    // through to the silent commands.
                    if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                        // Input order as before: clips 0 to 3, selectedTool 4, audioPath 5. In
                        // every graph here shortest=1 sits on the overlay placing input 2. That
                        // overlay's output feeds the overlay of input 3, so once it ends the later
                        // overlays end too, even though input 3 is drawn after it.
                        switch (this.layoutMode) {
                            // Layout 4 for the third clip: four scaled 160x120 tiles. The third
                            // overlay, input 2 at (0,120), carries shortest=1 and input 3 is still
                            // drawn at (160,120) after it.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "2:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 for the third clip: left 160x240 column and three 160x80
                            // tiles at x=160. Input 2 at (160,80) carries shortest=1.
                            case 12: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 13 for the third clip: top 320x120 and a 106/108/106 bottom
                            // row. The middle 108-wide tile, input 2 at x=106, carries shortest=1.
                            case 13: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 14 for the third clip: three stacked 160x80 tiles on the
                            // left. The lowest, input 2 at y=160, carries shortest=1.
                            case 14: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 15 for the third clip: a 106/108/106 top row over input 3's
                            // 320x120 band. Input 2 at x=214 carries shortest=1, and "-map 5:a"
                            // reads audio from input 5.
                            case 15: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 16 for the third clip: top 320x120, a 106x120 tile and two
                            // 214x60 strips. The upper strip, input 2 at (106,120), carries
                            // shortest=1.
                            case 16: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 17 for the third clip: a 106x120 tile and two 214x60 strips
                            // above input 3's band. Input 2 at (106,60) carries shortest=1.
                            case 17: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 18 for the third clip: left 160x240, input 1 scaled to
                            // 160x120, and two 160x60 strips. Input 2 at (160,120) carries
                            // shortest=1.
                            case 18: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 19 for the third clip: scaled 160x120 tile and two 160x60
                            // strips on the left. Input 2 at y=180 carries shortest=1.
                            case 19: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 20 for the third clip: left 160x240 and two 80x160 tiles. The
                            // second of these, input 2 at x=240, carries shortest=1.
                            case 20: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 21 for the third clip: two 80x160 tiles and a 160x80 strip.
                            // The strip, input 2 at y=160, carries shortest=1.
                            case 21: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 22 for the third clip: columns at x=0, 120 and 200. The
                            // 120x80 tile, input 2 at (120,120), carries shortest=1.
                            case 22: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 23 for the third clip: rows of 90, 60 and 90. Input 2, the
                            // right 160x60 tile at (160,90), carries shortest=1.
                            case 23: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 26 for the third clip: four 80-wide columns. The third, input
                            // 2 at x=160, carries shortest=1.
                            case 26: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 27 for the third clip: four 60-tall rows. The third, input 2
                            // at y=120, carries shortest=1.
                            case 27: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 28 for the third clip: two top tiles then two full-width
                            // rows. Input 2 at y=80 carries shortest=1.
                            case 28: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 29 for the third clip: two full-width rows then two 160x80
                            // tiles. Input 2 at (0,160) carries shortest=1.
                            case 29: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 30 for the third clip: two 106-wide columns and two 108x120
                            // tiles. Input 2 at (212,0) carries shortest=1.
                            case 30: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 31 for the third clip: two 108x120 tiles and two 106-wide
                            // columns. Input 2 at x=108 carries shortest=1.
                            case 31: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                        }
                    } else {
                        // Silent variant for the third clip: five inputs, no -map and no
                        // -shortest. Input 2's overlay with shortest=1 alone sets the output
                        // length.
                        switch (this.layoutMode) {
                            // Layout 4 without music: input 2 at (0,120) ends the output, and
                            // input 3 is still drawn at (160,120).
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 without music: input 2, the middle 160x80 tile at
                            // (160,80), ends the output.
                            case 12: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 13 without music: input 2, the 108-wide tile at (106,120),
                            // ends the output.
                            case 13: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 14 without music: input 2, the lowest left tile at y=160,
                            // ends the output.
                            case 14: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 15 without music: input 2, the 106-wide tile at x=214, ends
                            // the output.
                            case 15: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 16 without music: input 2, the upper 214x60 strip at
                            // (106,120), ends the output.
                            case 16: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 17 without music: input 2, the lower 214x60 strip at
                            // (106,60), ends the output.
                            case 17: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 18 without music: input 2, the 160x60 strip at (160,120),
                            // ends the output.
                            case 18: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 19 without music: input 2, the strip at y=180, ends the
                            // output.
                            case 19: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 20 without music: input 2, the 80x160 tile at x=240, ends the
                            // output.
                            case 20: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 21 without music: input 2, the 160x80 strip at y=160, ends
                            // the output.
                            case 21: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 22 without music: input 2, the 120x80 tile at (120,120), ends
                            // the output.
                            case 22: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 23 without music: input 2, the tile at (160,90), ends the
                            // output.
                            case 23: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 26 without music: input 2, the column at x=160, ends the
                            // output.
                            case 26: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 27 without music: input 2, the row at y=120, ends the output.
                            case 27: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 28 without music: input 2, the full-width row at y=80, ends
                            // the output.
                            case 28: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 29 without music: input 2, the 160x80 tile at (0,160), ends
                            // the output.
                            case 29: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 30 without music: input 2, the 108x120 tile at (212,0), ends
                            // the output.
                            case 30: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 31 without music: input 2, the 106x240 column at x=108, ends
                            // the output.
                            case 31: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                        }
                    }
                } else if (highestIndex == 1) {
                    // The second clip is the longest. shortest=1 moves to the overlay placing
                    // input 1, and the music commands map 1:v.
                    this.videoDuration = videoDuration2;
                    // For example, a 20000 ms second clip gives 200.0 ms per percent.
                    progressStep = Double.parseDouble(this.videoDuration / 100 + "");

                    // Warning only. With music, -shortest still trims the output to the shorter of
                    // the music and the collage.
                    if (hasAudio) {
                        if (audioDuration < this.videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    // A flag without a valid file falls through to the silent commands, as in the
                    // other branches.
                    if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                        // Input order as before. In every graph here the second overlay, placing
                        // input 1, carries shortest=1. The third and fourth overlays consume its
                        // output and end with it.
                        switch (this.layoutMode) {
                            // Layout 4 for the second clip: input 1, the scaled tile at (160,0),
                            // carries shortest=1.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "1:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 for the second clip: input 1, the top 160x80 tile at
                            // x=160, carries shortest=1.
                            case 12: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "1:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 13 for the second clip: input 1, the 106x120 tile at (0,120),
                            // carries shortest=1.
                            case 13: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "1:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 14 for the second clip: input 1, the middle left tile at
                            // y=80, carries shortest=1.
                            case 14: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 15 for the second clip: input 1, the 108-wide top tile at
                            // x=106, carries shortest=1.
                            case 15: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 16 for the second clip: input 1, the 106x120 tile at (0,120),
                            // carries shortest=1.
                            case 16: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 17 for the second clip: input 1, the upper 214x60 strip at
                            // x=106, carries shortest=1.
                            case 17: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 18 for the second clip: input 1, scaled to 160x120 at x=160,
                            // carries shortest=1.
                            case 18: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 19 for the second clip: input 1, the 160x60 strip at y=120,
                            // carries shortest=1.
                            case 19: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 20 for the second clip: input 1, the 80x160 tile at x=160,
                            // carries shortest=1.
                            case 20: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 21 for the second clip: input 1, the 80x160 tile at x=80,
                            // carries shortest=1.
                            case 21: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 22 for the second clip: input 1, the 80x120 tile at x=120,
                            // carries shortest=1.
                            case 22: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 23 for the second clip: input 1, the left 160x60 tile at
                            // y=90, carries shortest=1.
                            case 23: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 26 for the second clip: input 1, the column at x=80, carries
                            // shortest=1.
                            case 26: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 27 for the second clip: input 1, the row at y=60, carries
                            // shortest=1.
                            case 27: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 28 for the second clip: input 1, the top-right 160x80 tile at
                            // x=160, carries shortest=1.
                            case 28: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 29 for the second clip: input 1, the full-width row at y=80,
                            // carries shortest=1.
                            case 29: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 30 for the second clip: input 1, the 106x240 column at x=106,
                            // carries shortest=1.
                            case 30: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                            // Layout 31 for the second clip: input 1, the lower 108x120 tile at
                            // y=120, carries shortest=1.
                            case 31: {
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v",
                                        "-map", "5:a",
                                        "-shortest",
                                        "-s", "320x240",
                                        "-r", "25",
                                        "-b:v", "500k",
                                        "-minrate", "500k",
                                        "-maxrate", "500k",
                                        "-vcodec", "mpeg4",
                                        "-ab", "48000",
                                        "-ac", "2",
                                        "-ar", "22050",
                                        "-c:v", "libx264",
                                        "-preset", "superfast", outputPath};
                                saveCollageVideo(args);
                                saveCollageVideo(args);
                                break;
                            }
                        }
                    } else {
                        // Silent variant for the second clip: five inputs, no -map and no
                        // -shortest. The second overlay, placing input 1, ends the output.
                        switch (this.layoutMode) {
                            // Layout 4 without music: input 1 at (160,0) ends the output.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 without music: input 1, the top 160x80 tile at x=160, ends
                            // the output.
                            case 12: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 13 without music: input 1, the 106x120 tile at (0,120), ends
                            // the output.
                            case 13: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 14 without music: input 1, the left tile at y=80, ends the
                            // output.
                            case 14: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 15 without music: input 1, the 108-wide tile at x=106, ends
                            // the output.
                            case 15: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 16 without music: input 1, the 106x120 tile at (0,120), ends
                            // the output.
                            case 16: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 17 without music: input 1, the strip at (106,0), ends the
                            // output.
                            case 17: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 18 without music: input 1, the scaled tile at x=160, ends the
                            // output.
                            case 18: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 19 without music: input 1, the strip at y=120, ends the
                            // output.
                            case 19: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 20 without music: input 1, the 80x160 tile at x=160, ends the
                            // output.
                            case 20: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 21 without music: input 1, the 80x160 tile at x=80, ends the
                            // output.
                            case 21: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 22 without music: input 1, the 80x120 tile at x=120, ends the
                            // output.
                            case 22: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 23 without music: input 1, the tile at (0,90), ends the
                            // output.
                            case 23: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 26 without music: input 1, the column at x=80, ends the
                            // output.
                            case 26: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 27 without music: input 1, the row at y=60, ends the output.
                            case 27: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 28 without music: input 1, the tile at (160,0), ends the
                            // output.
                            case 28: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 29 without music: input 1, the row at y=80, ends the output.
                            case 29: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 30 without music: input 1, the column at x=106, ends the
                            // output.
                            case 30: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 31 without music: input 1, the tile at (0,120), ends the
                            // output.
                            case 31: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                        }
                    }
                } else if (highestIndex == 0) {
                    // The first clip is the longest, or all four durations are equal. shortest=1
                    // moves to the very first overlay and the music commands map 0:v.
                    this.videoDuration = videoDuration1;
                    // For example, a 6000 ms first clip gives 60.0 ms per percent.
                    progressStep = Double.parseDouble(this.videoDuration / 100 + "");

                    // Warning only. -shortest trims the output to the music when the music is
                    // shorter.
                    if (hasAudio) {
                        if (audioDuration < this.videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    // A flag without a valid file falls through to the silent commands, as in the
                    // other branches.
                    if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                        // Input order as before. Here shortest=1 sits on [base][tile0], the first
                        // overlay, so every later overlay inherits input 0's end and all other
                        // tiles are drawn only while input 0 runs.
                        switch (this.layoutMode) {
                            // Layout 4 for the first clip: input 0, the scaled tile at (0,0),
                            // carries shortest=1.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 for the first clip: input 0, the 160x240 left column,
                            // carries shortest=1.
                            case 12: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 13 for the first clip: input 0, the top 320x120 band, carries
                            // shortest=1.
                            case 13: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 14 for the first clip: input 0, the top left 160x80 tile,
                            // carries shortest=1.
                            case 14: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 15 for the first clip: input 0, the 106x120 tile at (0,0),
                            // carries shortest=1.
                            case 15: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 16 for the first clip: input 0, the top 320x120 band, carries
                            // shortest=1.
                            case 16: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 17 for the first clip: input 0, the 106x120 tile at (0,0),
                            // carries shortest=1.
                            case 17: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 18 for the first clip: input 0, the 160x240 left column,
                            // carries shortest=1.
                            case 18: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 19 for the first clip: input 0, scaled to 160x120 at (0,0),
                            // carries shortest=1.
                            case 19: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 20 for the first clip: input 0, the 160x240 left column,
                            // carries shortest=1.
                            case 20: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 21 for the first clip: input 0, the 80x160 tile at (0,0),
                            // carries shortest=1.
                            case 21: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 22 for the first clip: input 0, the 120x240 left column,
                            // carries shortest=1.
                            case 22: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 23 for the first clip: input 0, the 320x90 top band, carries
                            // shortest=1.
                            case 23: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 26 for the first clip: input 0, the column at x=0, carries
                            // shortest=1.
                            case 26: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 27 for the first clip: input 0, the row at y=0, carries
                            // shortest=1.
                            case 27: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 28 for the first clip: input 0, the 160x80 tile at (0,0),
                            // carries shortest=1.
                            case 28: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 29 for the first clip: input 0, the 320x80 row at y=0,
                            // carries shortest=1.
                            case 29: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 30 for the first clip: input 0, the 106x240 column at x=0,
                            // carries shortest=1.
                            case 30: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 31 for the first clip: input 0, the 108x120 tile at (0,0),
                            // carries shortest=1.
                            case 31: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-i", audioPath,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                    "-map", "0:v",
                                    "-map", "5:a",
                                    "-shortest",
                                    "-s", "320x240",
                                    "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2",
                                    "-ar", "22050",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                        }
                    } else {
                        // Silent variant for the first clip: five inputs, no -map and no
                        // -shortest. The first overlay, placing input 0, ends the output.
                        switch (this.layoutMode) {
                            // Layout 4 without music: input 0 at (0,0) ends the output.
                            case 4: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 12 without music: input 0's left column ends the output.
                            case 12: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 13 without music: input 0's top band ends the output.
                            case 13: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 14 without music: input 0's top left tile ends the output.
                            case 14: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 15 without music: input 0's 106x120 tile ends the output.
                            case 15: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 16 without music: input 0's top band ends the output.
                            case 16: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 17 without music: input 0's 106x120 tile ends the output.
                            case 17: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 18 without music: input 0's left column ends the output.
                            case 18: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 19 without music: input 0's scaled tile ends the output.
                            case 19: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 20 without music: input 0's left column ends the output.
                            case 20: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 21 without music: input 0's 80x160 tile ends the output.
                            case 21: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 22 without music: input 0's 120-wide column ends the output.
                            case 22: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 23 without music: input 0's 90-tall top band ends the output.
                            case 23: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 26 without music: input 0's column at x=0 ends the output.
                            case 26: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 27 without music: input 0's row at y=0 ends the output.
                            case 27: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 28 without music: input 0's tile at (0,0) ends the output.
                            case 28: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 29 without music: input 0's row at y=0 ends the output.
                            case 29: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 30 without music: input 0's column at x=0 ends the output.
                            case 30: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                            // Layout 31 without music: input 0's tile at (0,0) ends the output.
                            case 31: saveCollageVideo(new String[]{
                                    "-y",
                                    "-i", firstVideoPath,
                                    "-i", secondVideoPath,
                                    "-i", videoPath3,
                                    "-i", videoPath4,
                                    "-i", selectedTool,
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                    "-s", "320x240",
                                    "-b:v", "500k",
                                    "-minrate", "500k",
                                    "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", outputPath});
                                break;
                        }
                    }
                }
            }
        }
    }

    // starts or pauses the preview players and the music
    private void togglePlayback() {
        // isPlaying is read as the state to enter: true starts playback, false pauses. The music
        // is touched only under the same hasAudio and isValidFile test the render uses, so a
        // chosen but invalid file leaves audioPlayer alone.
        if (isPlaying) {
            if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                audioPlayer.start();
            }

            // Each view call has its own try block, so an exception from one view is printed and
            // the remaining views are still handled.
            try { videoView1.c(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView2.c(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView3.c(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView4.c(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView5.c(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView6.c(); } catch (Exception e) { e.printStackTrace(); }
        } else {
            if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                audioPlayer.pause();
            }

            // Pausing uses the same per-view isolation. The inner call runs only when the check on
            // that same view returns true, and an exception from either is printed and skipped.
            try { if (videoView1.a()) { videoView1.b(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView2.a()) { videoView2.b(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView3.a()) { videoView3.b(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView4.a()) { videoView4.b(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView5.a()) { videoView5.b(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView6.a()) { videoView6.b(); } } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
