package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import belriza.videofiltereffect.util.StorageUtils;

/**
 * Activity that holds up to six clip paths, an optional audio track and a layout mode, and turns
 * them into a single collage video through an ffmpeg command line.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {
    String outputPath;
    String firstVideoPath = "";
    String secondVideoPath = "";
    String videoPath3 = "";
    String videoPath4 = "";
    String videoPath5 = "";
    String videoPath6 = "";
    /**
     * Only the longest-clip search assigns this, and only when a clip after the first beats every
     * earlier one. When index 0 stays longest, it keeps its previous value, and that value is what
     * the space check receives.
     */
    String longestVideoPath = "";
    String audioPath = "";
    /**
     * These flags decide whether a clip's duration is read in createCollage2. A flag that is true
     * leaves that clip's duration at 0.0.
     */
    boolean firstDurationKnown = false;
    boolean secondDurationKnown = false;
    boolean thirdDurationKnown = false;
    boolean fourthDurationKnown = false;
    boolean clip5Ready = false;
    boolean clip6Ready = false;
    boolean hasAudio = false;
    /**
     * Starts at 1.0 and is replaced by the longest clip's duration, in milliseconds, when a
     * collage is built. progressStep is always set to one hundredth of it.
     */
    double videoDuration = 1.0;
    double progressStep = 0.0;
    /**
     * Compared against videoDuration for the shorter-audio warning, so it has to be in the same
     * unit.
     */
    double audioDuration = 0.0;
    /**
     * createCollage2 acts only on the values 5 and 6.
     */
    public int layoutMode;
    RelativeLayout containerLayout;
    View previewView;
    ConstraintLayout bottomLayout;

    /**
     * Builds a six-clip collage under the frame image at imagePath and passes the ffmpeg argument
     * list to saveCollageVideo. The longest clip sets videoDuration, progressStep and the output
     * length. The lint suppression covers the literal 1 passed to Toast.makeText, which is the
     * value of Toast.LENGTH_LONG.
     */
    @SuppressLint({"WrongConstant"})
    private void createCollage2(String imagePath) {
        // All six frames must hold a valid path for either layout. If any is missing, the user is
        // told and no duration is read.
        boolean allVideosAvailable = StorageUtils.isValidPath(firstVideoPath) && StorageUtils.isValidPath(secondVideoPath) && StorageUtils.isValidPath(videoPath3) && StorageUtils.isValidPath(videoPath4) && StorageUtils.isValidPath(videoPath5) && StorageUtils.isValidPath(videoPath6);
        if (!allVideosAvailable) {
            Toast.makeText(this, "Please Select Media for all frames", 1).show();
            return;
        }
        // Durations start at 0.0. A clip whose flag above is already true keeps 0.0, so it cannot
        // win the longest-clip search. If all six stay at zero, index 0 is chosen.
        double clip1Duration = 0.0;
        double clip2Duration = 0.0;
        double clip3Duration = 0.0;
        double clip4Duration = 0.0;
        double clip5Duration = 0.0;
        double clip6Duration = 0.0;
        // metadata key 9 is the duration in milliseconds
        if (!this.firstDurationKnown) {
            // extractMetadata returns null when the file has no duration entry. parseDouble then
            // throws, so the method ends with an exception and no toast.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(firstVideoPath);
            clip1Duration = Double.parseDouble(retriever.extractMetadata(9));
        }
        if (!this.secondDurationKnown) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(secondVideoPath);
            clip2Duration = Double.parseDouble(retriever.extractMetadata(9));
        }
        if (!this.thirdDurationKnown) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath3);
            clip3Duration = Double.parseDouble(retriever.extractMetadata(9));
        }
        if (!this.fourthDurationKnown) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath4);
            clip4Duration = Double.parseDouble(retriever.extractMetadata(9));
        }
        if (!this.clip5Ready) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath5);
            clip5Duration = Double.parseDouble(retriever.extractMetadata(9));
        }
        if (!this.clip6Ready) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath6);
            clip6Duration = Double.parseDouble(retriever.extractMetadata(9));
        }

        // The order of this array must match the "-i" order in every command below. That lets
        // longestIndex double as the ffmpeg input index used in "[N:v]" and "-map N:v". Reordering
        // either array without the commands moves shortest=1 and the mapped stream onto a
        // different clip.
        double[] durations = new double[]{clip1Duration, clip2Duration, clip3Duration, clip4Duration, clip5Duration, clip6Duration};
        String[] videoPaths = new String[]{firstVideoPath, secondVideoPath, videoPath3, videoPath4, videoPath5, videoPath6};
        int longestIndex = 0;
        double maxDuration = durations[0];

        // the longest clip carries shortest=1 in the filter graph and sets the output length
        for (int i = 1; i < 6; ++i) {
            // The comparison is strict, so on a tie the earlier clip stays longest. For durations
            // {5000, 8000, 8000, 3000, 3000, 3000}, index 1 wins. The loop starts at 1 because
            // index 0 already seeds maxDuration.
            if (durations[i] > maxDuration) {
                maxDuration = durations[i];
                longestVideoPath = videoPaths[i];
                longestIndex = i;
            }
        }

        // When the check fails, only a toast is shown and nothing is encoded.
        if (!StorageUtils.hasEnoughSpace(longestVideoPath)) {
            String message = "Space is not enough in your device.Please delete some files to edit this Video";
            Toast.makeText(this, message, 1).show();
        } else {
            // The six branches differ only in the duration copied, the tile given shortest=1 and,
            // with audio, the input passed to "-map". A change to layout or encoding options has
            // to be made in all 24 commands.
            if (longestIndex == 0) {
                // Clip 0 is [left] at 0,0 in both layouts, so the base overlay itself carries
                // shortest=1 here.
                videoDuration = clip1Duration;
                // progressStep is one percent of the output length in milliseconds; for example,
                // 12000 ms gives 120.0. Turning the quotient into text and parsing it back yields
                // the same double.
                progressStep = Double.parseDouble(videoDuration / (double) 100 + "");
                // This only warns. The command still runs, and with "-shortest" the output stops
                // where the audio ends.
                boolean secondConditionToCheck = hasAudio && audioDuration < videoDuration;
                if (secondConditionToCheck) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                }

                // Audio is used only when hasAudio is set and audioPath passes isValidPath. A set
                // flag with an invalid path falls through to the silent commands, even though the
                // shorter-audio warning above may already have shown.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    // Only layout modes 5 and 6 build a command. Any other value reaches the end
                    // of the method with no encode and no message.
                    if (this.layoutMode == 5) {
                        // Layout 5 is two columns by three rows on a 320x240 canvas. Each tile is
                        // 160x80, placed at x 0 or 160 and y 0, 80 or 160, so 2 x 160 = 320 and 3
                        // x 80 = 240. setpts=PTS-STARTPTS rebases every clip to time zero so all
                        // tiles start together. The image, input 6, is overlaid last at 0,0, so it
                        // draws over every tile. Input 7 is the audio because inputs 0 to 5 are
                        // clips and 6 is the image. "-shortest" ends the file with whichever of
                        // audio or video finishes first.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-map", "0:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (this.layoutMode == 6) {
                        // Layout 6 is three columns by two rows. The widths are 106 + 108 + 106 =
                        // 320, at x 0, 106 and 214, and each row is 120 high, at y 0 and 120,
                        // filling 240. The middle column is two pixels wider so each row adds up
                        // to exactly 320.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-map", "0:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (this.layoutMode == 5) {
                    // Without audio the command has no "-map", "-r" or audio options, so stream
                    // selection, frame rate and audio handling are left to ffmpeg's defaults. "-y"
                    // overwrites outputPath, and the video bitrate is pinned at 500k by equal
                    // target, minimum and maximum.
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (this.layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            } else if (longestIndex == 1) {
                // Clip 1 is [right] at x=160 in layout 5 and [center] at x=106 in layout 6.
                videoDuration = clip2Duration;
                progressStep = Double.parseDouble(videoDuration / (double) 100 + "");
                boolean secondConditionToCheck1 = hasAudio && audioDuration < videoDuration;
                if (secondConditionToCheck1) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (this.layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-map", "1:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (this.layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-map", "1:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (this.layoutMode == 5) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (this.layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            } else if (longestIndex == 2) {
                // Clip 2 is [center] at y=80 in layout 5 and [right] at x=214 in layout 6.
                videoDuration = clip3Duration;
                // Dividing a double by 100f still gives a double, so this matches the branches
                // that divide by 100: 12000 ms again gives 120.0.
                progressStep = Double.parseDouble(videoDuration / 100f + "");
                boolean secondConditionToCheck2 = hasAudio && audioDuration < videoDuration;
                if (secondConditionToCheck2) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-map", "2:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-map", "2:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (layoutMode == 5) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            } else if (longestIndex == 3) {
                // Clip 3 is [center1] at 160,80 in layout 5 and [bottom] at 0,120 in layout 6.
                videoDuration = clip4Duration;
                progressStep = Double.parseDouble(videoDuration / 100f + "");
                boolean secondConditionToCheck3 = hasAudio && audioDuration < videoDuration;
                if (secondConditionToCheck3) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-map", "3:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-map", "3:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (layoutMode == 5) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            } else if (longestIndex == 4) {
                // Clip 4 is [bottom] at 0,160 in layout 5 and [center1] at 106,120 in layout 6.
                videoDuration = clip5Duration;
                progressStep = Double.parseDouble(videoDuration / 100f + "");
                boolean secondConditionToCheck4 = hasAudio && audioDuration < videoDuration;
                if (secondConditionToCheck4) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-map", "4:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-map", "4:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (layoutMode == 5) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            } else if (longestIndex == 5) {
                // Clip 5 is [bottom1] at 160,160 in layout 5 and [right1] at 214,120 in layout 6.
                // It is the last tile overlay before the image in both layouts.
                videoDuration = clip6Duration;
                progressStep = Double.parseDouble(videoDuration / 100f + "");
                boolean secondConditionToCheck5 = hasAudio && audioDuration < videoDuration;
                if (secondConditionToCheck5) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-map", "5:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-map", "5:v", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (layoutMode == 5) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            }
        }
    }

}
