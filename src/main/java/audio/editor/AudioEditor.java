/*
 * Runs a two-step ffmpeg chain on an audio file. cutAudio builds a trim command that stream-copies
 * a slice into collage_trimmed_audio.mp3, and the trim listener's onSuccess builds a volume
 * command that re-encodes that file into collage_trimmed_volume_audio.mp3. The shared fields
 * command and outputPath hold each step's command string and target path, so the second step must
 * read the trim output from outputPath before overwriting it. Both listeners drive the
 * AudioTrimmer progress indicator, and both dismiss its dialog on failure. Only a successful
 * volume step hands the final path to the collage activity.
 */
package audio.editor;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.allevex.AudioTrimmer;
import app.collage.error.CommandRunningException;
import belriza.videofiltereffect.multiplevideocollage.CreateMultipleVideoCollageActivity;
import belriza.videofiltereffect.util.StorageUtils;

import ffmpeg.FfmpegRunner;
import ffmpeg.FfmpegRunListener;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Pattern;

public class AudioEditor {
    /**
     * Lazily created single instance shared by every caller, so command and outputPath hold
     * whatever chain ran last.
     */
    private static AudioEditor instance = null;
    String command="";
    String outputPath;

    public static synchronized AudioEditor getInstance() {
        if (instance == null) {
            instance = new AudioEditor();
        }
        return instance;
    }

    public final void cutAudio(Context context, String inputPath, float videoTotalDuration, String startPoint, int total, float volumeValue) {

        // The file name is fixed, so each call replaces the previous trimmed file.
        outputPath = StorageUtils.outputFolder+"/" + "collage_trimmed_audio.mp3";
        // startPoint gets the hours field as a prefix, so it is expected as mm:ss. For example,
        // inputPath /a/x.mp3, startPoint "00:10" and total 15 give -y -i /a/x.mp3 -ss 00:00:10 -t
        // 15 -acodec copy plus the output path: a 15-second slice copied without re-encoding. -y
        // lets ffmpeg overwrite an existing output.
        command = "-y -i " + inputPath + " -ss 00:" + startPoint + " -t " + total + " -acodec copy " + outputPath;

        // Each space-separated token becomes one ffmpeg argument, so a path containing a space
        // would be split into several arguments.
        String[] complexCommand = command.split(" ");

        File file = new File(outputPath);
        // An old output is deleted first. If it still exists after the delete, the method returns
        // without running ffmpeg and without telling the user.
        if (file.isFile()) {
            Log.e("uploadFile", "file exist");
            file.delete();
            if (file.isFile()) {
                Log.e("uploadFile_1", "file exist");
                return;
            }
            if (complexCommand.length != 0) {
                runTrimCommand(complexCommand, context, videoTotalDuration, volumeValue);
            } else {
                Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (complexCommand.length != 0) {
                runTrimCommand(complexCommand, context, videoTotalDuration, volumeValue);
            } else {
                Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Starts the trim command. On success it chains the volume step; on failure it dismisses the
     * dialog and shows a toast. videoTotalDuration is used only to scale the logged progress.
     */
    private void runTrimCommand(String[] complexCommand, Context context, float videoTotalDuration, float volumeValue) {
        try {
            FfmpegRunner.getInstance(context).execute(complexCommand, new FfmpegRunListener() {
                @Override
                public void onStart() {
                    Log.d("trimmingAudio", "Started command : ffmpeg " + complexCommand);
                    AudioTrimmer.getInstance().setProgressVisible(true);
                }

                @Override
                public void onSuccess(String message) {
                    Log.e("trimmingAudio", "Sucess command : ffmpeg " + message);
                    Log.e("outputPath=", "" + outputPath);

                    // The trimmed file is passed on for the volume change
                    String audioPath = outputPath;
                    // Overwriting outputPath here is why audioPath is captured on the line above.
                    // From now on the field names the volume file that runVolumeCommand reports.
                    outputPath = StorageUtils.outputFolder+"/" + "collage_trimmed_volume_audio.mp3";
                    // ffmpeg's volume filter multiplies the amplitude: volumeValue 0.5 gives
                    // volume=0.5, which is half level, and 1.0 leaves the level unchanged. Unlike
                    // the trim, this step re-encodes the audio.
                    command = "-y -i " + audioPath + " -af volume=" + volumeValue + " " + outputPath;
                    // This local array shadows the parameter, so this listener's onStart and
                    // onFinish still log the trim command.
                    String[] complexCommand = command.split(" ");
                    File file = new File(outputPath);
                    // Same delete-then-check rule as cutAudio: if the old volume file can't be
                    // removed, the chain stops here without a message.
                    if (file.isFile()) {
                        Log.e("uploadFile", "file exist");
                        file.delete();
                        if (file.isFile()) {
                            Log.e("uploadFile_1", "file exist");
                            return;
                        }
                        if (complexCommand.length != 0) {
                            AudioEditor.this.runVolumeCommand(complexCommand, context, videoTotalDuration);
                        } else {
                            Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (complexCommand.length != 0) {
                            AudioEditor.this.runVolumeCommand(complexCommand, context, videoTotalDuration);
                        } else {
                            Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onProgress(String message) {
                    Log.e("trimmingAudio", "Progress command : ffmpeg " + message);
                    try {
                        Scanner s = new Scanner(message);

            /*Parse duration from console and running ffmpeg command*/
                        String duration = s.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]*"), 0);
                        if (duration != null) {

                            // The lookbehind takes the characters after "time=". For example,
                            // "time=00:01:23.45" splits into 00, 01 and 23.45, giving 0*3600 +
                            // 1*60 + 23.45 = 83.45 seconds. An empty match, or one with fewer than
                            // three parts, throws, and the catch below logs it.
                            String[] spl = duration.split(":");
                            float elapsedSeconds = (3600 * Integer.parseInt(spl[0])) + (60 * Integer.parseInt(spl[1])) + Float.parseFloat(spl[2]);

                            // Skipping a zero total avoids division by zero. With 83.45 of 166.9
                            // seconds the value is 50000, because the ratio is scaled by 100000.
                            // The number is only logged; the indicator is simply kept visible.
                            if (videoTotalDuration != 0) {
                                int progress = (int) (elapsedSeconds / videoTotalDuration * 100000);
                                Log.d("trimmingAudio", "=======PROGRESS======== " + progress);
                                AudioTrimmer.getInstance().setProgressVisible(true);
                            }

                        }
                    } catch (Exception ex) {
                        Log.e("onProgress", String.valueOf(ex));
                    }
                }

                @Override
                public void onFailure(String message) {
                    // The dialog is dismissed only if it exists and is showing, before the failure
                    // is reported.
                    if (AudioTrimmer.getInstance().dialog != null && AudioTrimmer.getInstance().dialog.isShowing())
                        AudioTrimmer.getInstance().dismissDialog();


                    Toast.makeText(context, "File is not supported.Please Select other File", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinish() {
                    Log.d("trimmingAudio", "Finished command : ffmpeg " + complexCommand);
                    // Hides the indicator once the trim command ends.
                    AudioTrimmer.getInstance().setProgressVisible(false);
                }
            });
        } catch (CommandRunningException e) {
            // execute can throw CommandRunningException instead of starting; its message is shown,
            // and no part of the chain runs.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Final step of the chain; its progress parsing works the same way as runTrimCommand's.
     */
    private void runVolumeCommand(String[] complexCommand, Context context, float videoTotalDuration) {

        try {
            FfmpegRunner.getInstance(context).execute(complexCommand, new FfmpegRunListener() {
                @Override
                public void onStart() {
                    Log.d("VolumeAudio", "Started command : ffmpeg " + complexCommand);
                    AudioTrimmer.getInstance().setProgressVisible(true);
                }

                @Override
                public void onSuccess(String message) {
                    Log.e("VolumeAudio", "Sucess command : ffmpeg " + message);
                    Log.e("outputPath=", "" + outputPath);

                    // The context must be a CreateMultipleVideoCollageActivity, because below it
                    // is cast to one to receive outputPath, which now names the volume-adjusted
                    // file. Any other context throws ClassCastException after the dialog is
                    // dismissed.
                    if (AudioTrimmer.getInstance().dialog != null && AudioTrimmer.getInstance().dialog.isShowing())
                        AudioTrimmer.getInstance().dismissDialog();

                    ((CreateMultipleVideoCollageActivity)context).onMediaSelected(outputPath,0,true);
                }

                @Override
                public void onProgress(String message) {
                    Log.e("VolumeAudio", "Progress command : ffmpeg " + message);
                    try {
                        Scanner s = new Scanner(message);

            /*Parse duration from console and running ffmpeg command*/
                        String duration = s.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]*"), 0);
                        if (duration != null) {

                            // Same parse as the trim step: seconds from the "time=" field of each
                            // console line, scaled against videoTotalDuration only for the log.
                            String[] spl = duration.split(":");
                            float elapsedSeconds = (3600 * Integer.parseInt(spl[0])) + (60 * Integer.parseInt(spl[1])) + Float.parseFloat(spl[2]);

                            if (videoTotalDuration != 0) {
                                int progress = (int) (elapsedSeconds / videoTotalDuration * 100000);
                                Log.d("VolumeAudio", "=======PROGRESS======== " + progress);
                                AudioTrimmer.getInstance().setProgressVisible(true);
                            }

                        }
                    } catch (Exception ex) {
                        Log.e("onProgress", String.valueOf(ex));
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (AudioTrimmer.getInstance().dialog != null && AudioTrimmer.getInstance().dialog.isShowing())
                        AudioTrimmer.getInstance().dismissDialog();


                    // A failed volume step leaves the trimmed file in place; only the toast tells
                    // the user.
                    Toast.makeText(context, "File is not supported.Please Select other File", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFinish() {
                    Log.d("VolumeAudio", "Finished command : ffmpeg " + complexCommand);
                    // Hides the indicator at the end of the volume command.
                    AudioTrimmer.getInstance().setProgressVisible(false);
                }
            });
        } catch (CommandRunningException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }
}
