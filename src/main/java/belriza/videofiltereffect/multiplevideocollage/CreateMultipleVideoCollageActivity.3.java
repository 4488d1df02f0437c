package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.CallbackHelper;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.util.StorageUtils;

import it.sephiroth.android.library.tooltip.b_2;

// Activity that builds a collage out of several videos.
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {
    CallbackHelper adCallback;
    String audioPath;
    double audioDuration;
    boolean hasAudio;
    ImageView backgroundColorButton;
    ImageView backgroundMusicButton;
    RelativeLayout containerLayout;
    LinearLayout containerLayout2;
    double videoDuration;
    CardView cardView;
    boolean clip1Done;
    ConstraintLayout bottomLayout;
    int collageState;
    ConstraintLayout constraintLayout;
    Dialog dialog;
    String firstVideoPath = "";
    boolean firstDurationKnown;
    boolean secondDurationKnown;
    ImageView aspectRatioButton;
    public int layoutMode;
    String longestVideoPath;
    ImageView playPauseIcon;
    String outputPath;
    SharedPreferences.Editor prefsEditor;
    double progressStep;
    String secondVideoPath = "";

    ImageView doneButton;


    {
        // Paths start as empty strings rather than null, so the fileExists checks always get a
        // value. videoDuration starts at 1.0, not 0.
        adCallback = new CallbackHelper() {
        };
        progressStep = 0.0d;
        longestVideoPath = "";
        clip1Done = false;
        firstDurationKnown = false;
        secondDurationKnown = false;
        audioPath = "";
        audioDuration = 0.0d;
        hasAudio = false;
        videoDuration = 1.0;
    }

    // Dispatches the collage encoding to the routine that handles the selected layout.
    private void processByMode(String str) {
        // This is reset to the first clip before every dispatch. encodeCollage may then replace it
        // with the second clip if that one is longer.
        longestVideoPath = firstVideoPath;
        // A layout number not listed in any case falls through and does nothing, so no encoding
        // starts.
        switch (layoutMode) {
            case 0:
            case 1:
                encodeCollage(str);
                break;
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
                createCollage(str);
                break;
            case 4:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                renderVideoCollage(str);
                break;
            case 5:
            case 6:
                renderCollage(str);
                break;
            case 7:
            case 24:
            case 25:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
                createCollage2(str);
                break;
        }
    }

    private Dialog showMediaTypeDialog(final int mediaType) {
        this.dialog = new Dialog(this);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView or the
        // call throws.
        this.dialog.requestWindowFeature(1);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows
        // behind the dialog.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setContentView(R.layout.media_type_dialog);
        this.dialog.setCancelable(true);
        TextView videoText = (TextView) this.dialog.findViewById(R.id.video_tv);
        ((TextView) this.dialog.findViewById(R.id.photo_tv)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // From API 23 storage access is a runtime permission, so the picker opens only
                // after the permission request. Older versions open it directly. mediaType is
                // passed on unchanged as the request code.
                if (Build.VERSION.SDK_INT >= 23) {
                    CreateMultipleVideoCollageActivity.this.requestStoragePermission(true, mediaType);
                } else {
                    CreateMultipleVideoCollageActivity.this.pickPhoto(mediaType);
                }
            }
        });
        videoText.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 23) {
                    CreateMultipleVideoCollageActivity.this.requestStoragePermission(false, mediaType);
                } else {
                    CreateMultipleVideoCollageActivity.this.pickVideo(mediaType);
                }
            }
        });
        this.dialog.show();
        return this.dialog;
    }

    private void showTooltips() {
        // The flag is committed synchronously before the tips are shown, so it is already stored
        // even if the activity ends while they are on screen.
        this.prefsEditor.putBoolean("isAppFirstTime", true);
        this.prefsEditor.commit();

        b_2.a(this, new b_2.b_3(102).a(doneButton, b_2.e_2.CENTER).a(new b_2.d_2().a()
                        .b())
                .a("Tap Anywhere to close Tool-Tip").c().b().a().a(b_2.a_2.e).d()).a();

        b_2.a(this, new b_2.b_3(101).a(containerLayout, b_2.e_2.CENTER)
                .a(new b_2.d_2().a().b()).a("Tap Here")
                .c().b().a().a(b_2.a_2.e).d()).a();

        b_2.b_3 toolTip3 = new b_2.b_3(102).a(aspectRatioButton, b_2.e_2.TOP)
                .a(new b_2.d_2().a().b()).a("Aspect\n Ratio");
        // The result of isNaN is discarded and has no effect. The offset used is a quarter of
        // collageState truncated to int, e.g. 810 gives 202.
        double d = this.collageState;
        Double.isNaN(d);
        b_2.a(this, (toolTip3).a((int) (d * 0.25d)).c().b().a().a(b_2.a_2.e).d()).a();

        b_2.b_3 toolTip4 = new b_2.b_3(103).a(backgroundColorButton, b_2.e_2.TOP)
                .a(new b_2.d_2().a().b())
                .a("Background\n Color");
        double d2 = this.collageState;
        Double.isNaN(d2);
        b_2.a(this, (toolTip4).a((int) (d2 * 0.25d)).c().b().a().a(b_2.a_2.e).d()).a();

        b_2.b_3 toolTip5 = new b_2.b_3(104).a(backgroundMusicButton, b_2.e_2.TOP)
                .a(new b_2.d_2().a().b())
                .a("Background\n Music");
        double d3 = this.collageState;
        Double.isNaN(d3);
        b_2.a(this, (toolTip5).a((int) (d3 * 0.25d)).c().b().a().a(b_2.a_2.e).d()).a();

        b_2.b_3 toolTip6 = new b_2.b_3(105).a(playPauseIcon, b_2.e_2.TOP)
                .a(new b_2.d_2().a()
                        .b())
                .a("Play\n Pause");
        double d4 = this.collageState;
        Double.isNaN(d4);
        b_2.a(this, (toolTip6).a((int) (d4 * 0.25d)).c().b().a().a(b_2.a_2.e).d()).a();
    }

    /**
     * The literal 1 passed as the Toast length is LENGTH_LONG. The lint suppression is there
     * because it is a plain int rather than the named constant.
     */
    @SuppressLint({"WrongConstant"})
    private void encodeCollage(String str) {
        // A duration that is already flagged as known keeps 0.0 here, so the comparison below then
        // treats the other clip as the longer one.
        double d = 0.0d;
        double d2 = 0.0d;
        if (!StorageUtils.isValidPath(this.firstVideoPath)) {
            Toast.makeText(this, "Please Select Media for all frames", 1).show();
        } else if (!StorageUtils.isValidPath(this.secondVideoPath)) {
            Toast.makeText(this, "Please Select Media for all frames", 1).show();
        } else {
            if (!this.firstDurationKnown) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(this.firstVideoPath);
                // Key 9 is METADATA_KEY_DURATION, given in milliseconds. parseDouble throws if the
                // retriever returns null for a file with no duration.
                d2 = Double.parseDouble(mediaMetadataRetriever.extractMetadata(9));
            }
            if (!this.secondDurationKnown) {
                MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                mediaMetadataRetriever2.setDataSource(this.secondVideoPath);
                d = Double.parseDouble(mediaMetadataRetriever2.extractMetadata(9));
            }
            // On a tie the else branch runs, so the first video counts as the longest.
            if (d2 < d) {
                this.longestVideoPath = this.secondVideoPath;
                this.videoDuration = d;
                // One percent of the duration, e.g. 12000 ms gives a step of 120.0. The round trip
                // through a string leaves the value unchanged.
                this.progressStep = Double.parseDouble("" + this.videoDuration / 100.0d);

                if (this.hasAudio) {
                    double d4 = this.audioDuration;
                    if (d4 < this.videoDuration) {
                        // The audio branches pass -shortest, so output stops at whichever of audio
                        // or video ends first. This toast only warns; encoding still goes ahead.
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                    }
                }
                // The free-space check is made against the longest clip, not against the sum of
                // the inputs.
                if (!StorageUtils.hasEnoughSpace(this.longestVideoPath)) {
                    Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", 1).show();
                } else if (this.layoutMode == 0) {
                    if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                        Log.e("Here=", "6.........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    } else {
                        Log.e("Here=", "5.........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay", "-map", "1:v", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    }
                } else if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                    Log.e("Here=", "8.........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                } else {
                    Log.e("Here=", "7.........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay", "-map", "0:v", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                }


            } else {
                this.longestVideoPath = this.firstVideoPath;
                this.videoDuration = d2;
                this.progressStep = Double.parseDouble("" + this.videoDuration / 100.0d);
                if (this.hasAudio) {
                    double d6 = this.audioDuration;
                    if (d6 < this.videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", 1).show();
                    }
                }
                if (!StorageUtils.hasEnoughSpace(this.longestVideoPath)) {
                    Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", 1).show();
                } else if (this.layoutMode == 0) {
                    if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                        Log.e("Here=", "2..........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    } else {
                        Log.e("Here=", "1.........");
                        // Only this branch adds -t 00:00:10, which caps the output at ten seconds.
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay", "-map", "0:v", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-t", "00:00:10", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    }
                } else if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                    Log.e("Here=", "4..........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                } else {
                    Log.e("Here=", "3..........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay", "-map", "0:v", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                }
            }
        }
    }


    /**
     * Suppresses the lint warning for the framework icon reference.
     */
    @SuppressLint("ResourceType")
    final void showUnsupportedDevice() {
        // Not cancelable, so back or an outside tap cannot dismiss it. The only way out is OK,
        // which finishes the activity.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message)).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        CreateMultipleVideoCollageActivity.this.finish();
                    }
                }).create().show();
    }

    /**
     * dialog must already be set by showMediaTypeDialog, or dismiss throws a NullPointerException.
     * clip1Done is set before the picker opens, so it stays true even if the user cancels. The
     * request code i comes back unchanged in onActivityResult.
     */
    private void pickPhoto(int i) {
        this.dialog.dismiss();
        this.clip1Done = true;
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), i);
    }
}
