package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import belriza.videofiltereffect.util.StorageUtils;

/**
 * Combines three selected clips and videoPath4 into one 320x240 collage video. The arrangement
 * depends on layoutMode, and the output length is set by the longest clip, or by the audio file
 * when one is used and is shorter.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    /**
     * Only 2, 3, 8, 9, 10 and 11 build a command in createCollage. Any other value lets
     * createCollage finish without encoding anything.
     */
    public int layoutMode;
    View previewView;

    /**
     * Set by createCollage to the chosen clip's duration divided by 100, which is milliseconds per
     * percent of progress.
     */
    double progressStep=0.0;
    String firstVideoPath = "",secondVideoPath = "",videoPath3 = "",longestVideoPath = "";
    /**
     * When one of these is true, createCollage does not read that clip's duration and treats it as
     * 0.
     */
    boolean firstVideoDurationAvailable = false,secondVideoDurationAvailable = false,videoDuration3Available = false;


    String audioPath = "",outputPath;
    /**
     * videoDuration starts at 1.0 and is replaced by the longest clip's duration in milliseconds
     * once createCollage passes its checks. audioDuration is compared with it in the same unit.
     */
    double audioDuration = 0.00,videoDuration = 1.0;
    boolean audioAvailable = false;


    RelativeLayout containerLayout;

    CardView cardView;

    /**
     * Builds and runs one collage command from the three selected clips, with videoPath4 as input
     * 3. The steps are: read the durations, pick the longest clip, check space, set the progress
     * values, then pick one of 36 argument arrays (3 longest-clip choices × with or without audio
     * × 6 layouts). The argument arrays follow ffmpeg's command-line syntax, and inputs are
     * numbered in -i order: 0, 1 and 2 are the clips, 3 is videoPath4, and 4 is the audio file
     * when present.
     */
    @SuppressLint("WrongConstant")
    private void createCollage(String videoPath4) {


        // All three clip paths must pass. If any one fails, only the toast at the end is shown and
        // no duration is read.
        if (StorageUtils.isValidPath(firstVideoPath) && StorageUtils.isValidPath(secondVideoPath) && StorageUtils.isValidPath(videoPath3)) {


            double firstVideoDuration =0,secondVideoDuration = 0,videoDuration3 = 0;


            // A duration is read only while its flag is false. When a flag is true, that clip's
            // duration stays 0, so it can only be chosen as longest if all three are 0.
            if (!firstVideoDurationAvailable) {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                // setDataSource throws IllegalArgumentException for a path it cannot open. The
                // exists check above runs first but does not guarantee the file is readable media.
                metaRetriever.setDataSource(firstVideoPath);
                String out = metaRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // METADATA_KEY_DURATION is a decimal string in milliseconds. extractMetadata
                // returns null when the key is missing, and parseDouble(null) throws
                // NullPointerException, which ends createCollage before anything is encoded. A
                // non-numeric string throws NumberFormatException the same way.
                firstVideoDuration=Double.parseDouble(out);
            }
            if (!secondVideoDurationAvailable) {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(secondVideoPath);
                String out = metaRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                secondVideoDuration=Double.parseDouble(out);
            }
            if (!videoDuration3Available) {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(videoPath3);
                String out = metaRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                videoDuration3=Double.parseDouble(out);

            }

            // Position i in both arrays is input i of the commands below, so the order here must
            // match the -i order firstVideoPath, secondVideoPath, videoPath3.
            double[] videosDuration = {firstVideoDuration,secondVideoDuration,videoDuration3};
            String longestVideos[] = {firstVideoPath,secondVideoPath,videoPath3};

            // the longest clip decides the output length
            double highest = videosDuration[0];
            int index = 0;
            // Strict > keeps the earliest clip on a tie. With 30000, 30000 and 20000 ms the result
            // is index 0, not 1. index, not the path, selects the command branch below, so a
            // change to the tie rule changes which clip ends the output.
            for(int i=1;i<3;i++){
                if(videosDuration[i]>highest){
                    highest=videosDuration[i];
                    longestVideoPath=longestVideos[i];
                    index = i;
                }
            }


            // This check runs before any command is built. When it fails, the toast is the only
            // feedback and nothing is encoded.
            if(!StorageUtils.hasEnoughSpace(longestVideoPath)){
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                return;
            }




            // The branch chosen by index decides which overlay carries shortest=1: always the
            // overlay that takes the longest clip. nullsrc never ends, so that flag is what stops
            // the graph. The other overlays keep ffmpeg's default eof_action of repeat, so a
            // shorter clip freezes on its last frame instead of ending the output early.
            if(index == 0){
                videoDuration = firstVideoDuration;
                // Because the durations are in milliseconds, this is the number of milliseconds
                // per 1% of progress: a 45000 ms clip gives 450.0. The round trip through a string
                // and parseDouble gives back the same double. If the chosen duration was not read
                // because its flag is set, this is 0.
                progressStep = Double.parseDouble(""+videoDuration/100);
                // audioDuration is compared directly with videoDuration, so it has to be in
                // milliseconds too. The toast is only a warning: the audio command below still
                // runs, and -shortest then ends the output at the audio's end.
                if (audioAvailable && (audioDuration < videoDuration)) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // Audio is added only when the flag is set and the file exists. A set flag with a
                // missing file falls through to the video-only command without any message.
                if (audioAvailable && StorageUtils.isValidPath(audioPath)) {

                    // Layout 2 splits the 320x240 canvas into three full-height columns: 106 + 108
                    // + 106 = 320, placed at x = 0, 106 and 214. crop given only a size keeps the
                    // middle of each clip, because ffmpeg's crop filter centres the window when x
                    // and y are omitted.
                    if (layoutMode==2) {
                        // setpts=PTS-STARTPTS rebases each clip's timestamps to zero, so all tiles
                        // start together whatever the sources' start times. Input 3 is overlaid
                        // last at 0,0, so it is drawn above every tile; only transparent parts of
                        // it, if it has any, let the tiles show. Input 4 is the audio. -shortest
                        // ends the file with whichever mapped stream runs out first. -b:v,
                        // -minrate and -maxrate all at 500k pin the video bitrate to one value.
                        // The audio is 2 channels at 22050 Hz and 48000 bits per second.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][center] overlay=x=106 [tmp2]; " +
                                        "[tmp2][right] overlay=x=214 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "0:v","-map", "4:a",
                                "-shortest", "-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==3) {
                        // Layout 3 stacks three full-width bands, each cropped to 320x80, at y =
                        // 0, 80 and 160 (3 × 80 = 240). Each band is the vertical middle of its
                        // clip.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +
                                        "[base][top] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][center] overlay=y=80 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "0:v","-map", "4:a",
                                "-shortest", "-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264", "-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==8) {
                        // Layout 8 fills the left column with clips 0 and 1, each scaled to
                        // 160x120 and placed at y = 0 and y = 120. Clip 2 is cropped to 160x240
                        // and fills the right half at x = 160. scale squeezes the whole frame to
                        // that size, while crop cuts a window out of it, so the two kinds of tile
                        // treat aspect ratio differently.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][center] overlay=y=120 [tmp2]; " +
                                        "[tmp2][right] overlay=x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "0:v","-map", "4:a",
                                "-shortest", "-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==9) {
                        // Layout 9 puts clips 0 and 1, scaled to 160x120, side by side in the top
                        // row at x = 0 and x = 160. Clip 2 is cropped to 320x120 and fills the
                        // lower half at y = 120.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "0:v","-map", "4:a",
                                "-shortest", "-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==10) {
                        // Layout 10 crops clip 0 to 160x240 for the left half. Clips 1 and 2 are
                        // scaled to 160x120 and stacked in the right column at (160, 0) and (160,
                        // 120).
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "0:v","-map", "4:a",
                                "-shortest", "-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==11) {
                        // Layout 11 crops clip 0 to 320x120 for the top half. Clips 1 and 2 are
                        // scaled to 160x120 and placed below it at (0, 120) and (160, 120).
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[base][top] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                        "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "0:v","-map", "4:a",
                                "-shortest", "-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    }
                }else {
                    // The video-only commands have no -map, -shortest, -r or audio options. Their
                    // length comes only from the shortest=1 overlay, which ends with the longest
                    // clip. Only the audio arguments differ from the branch above; the filter
                    // graph is identical.
                    if (layoutMode==2) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][center] overlay=x=106 [tmp2]; " +
                                        "[tmp2][right] overlay=x=214 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==3) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +
                                        "[base][top] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][center] overlay=y=80 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==8) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][center] overlay=y=120 [tmp2]; " +
                                        "[tmp2][right] overlay=x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==9) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==10) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[base][left] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==11) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[base][top] overlay=shortest=1 [tmp1]; " +
                                        "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                        "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    }
                }



            }else if(index == 1){

                // This branch uses the same 12 commands as the index 0 branch with two changes.
                // shortest=1 moves to the overlay that takes input 1 (the centre, right or bottom
                // tile, depending on layout). The audio variant maps 1:v. A layout edit has to be
                // repeated in all three index branches and in both audio variants.
                videoDuration = secondVideoDuration;
                progressStep = Double.parseDouble(""+videoDuration/100);
                if (audioAvailable && (audioDuration < videoDuration)) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                if (audioAvailable && StorageUtils.isValidPath(audioPath)) {

                    if (layoutMode==2) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=shortest=1:x=106 [tmp2]; " +
                                        "[tmp2][right] overlay=x=214 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "1:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==3) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=shortest=1:y=80 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "1:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==8) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=shortest=1:y=120 [tmp2]; " +
                                        "[tmp2][right] overlay=x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "1:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==9) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "1:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==10) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "1:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==11) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; " +
                                        "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "1:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    }
                }else {
                    if (layoutMode==2) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=shortest=1:x=106 [tmp2]; " +
                                        "[tmp2][right] overlay=x=214 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==3) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=shortest=1:y=80 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==8) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=shortest=1:y=120 [tmp2]; " +
                                        "[tmp2][right] overlay=x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==9) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==10) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==11) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; " +
                                        "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    }
                }

            }else if(index == 2){

                // This branch matches index 0 except that shortest=1 sits on the overlay that
                // takes input 2, which is the last tile overlay, and the audio variant maps 2:v.
                // The tile geometry has to stay identical to the other two branches.
                videoDuration = videoDuration3;
                progressStep = Double.parseDouble(""+videoDuration/100);
                if (audioAvailable && (audioDuration < videoDuration)) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                if (audioAvailable && StorageUtils.isValidPath(audioPath)) {

                    if (layoutMode==2) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=x=106 [tmp2]; " +
                                        "[tmp2][right] overlay=shortest=1:x=214 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "2:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==3) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=y=80 [tmp2]; " +
                                        "[tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "2:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==8) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=y=120 [tmp2]; " +
                                        "[tmp2][right] overlay=shortest=1:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "2:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==9) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "2:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==10) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=shortest=1:y=120:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "2:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==11) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4, "-i", audioPath,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                        "[tmp2][center] overlay=shortest=1:x=160:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-map", "2:v","-map", "4:a",
                                "-shortest","-s", "320x240",
                                "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                "-ab", "48000", "-ac", "2", "-ar", "22050",
                                "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    }
                }else {
                    if (layoutMode==2) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=x=106 [tmp2]; " +
                                        "[tmp2][right] overlay=shortest=1:x=214 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==3) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=y=80 [tmp2]; " +
                                        "[tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==8) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][center] overlay=y=120 [tmp2]; " +
                                        "[tmp2][right] overlay=shortest=1:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==9) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==10) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[base][left] overlay [tmp1]; " +
                                        "[tmp1][right] overlay=x=160 [tmp2]; " +
                                        "[tmp2][bottom] overlay=shortest=1:y=120:x=160 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    } else if (layoutMode==11) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3,
                                "-i", videoPath4,
                                "-filter_complex",
                                "nullsrc=size=320x240 [base]; " +
                                        "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                        "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                        "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                        "[base][top] overlay [tmp1]; " +
                                        "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                        "[tmp2][center] overlay=shortest=1:x=160:y=120 [tmp3]; " +
                                        "[tmp3][3:v] overlay",
                                "-s", "320x240",
                                "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264","-preset", "superfast",
                                outputPath
                        });
                    }
                }

            }

        }else{
            // Reached when any of the three clip paths fails the exists check. The durations and
            // progress fields keep their previous values.
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        }
    }

}
