/*
 * Trims an incoming video with the K4LVideoTrimmer view, capped at maxDuration, after checking
 * that the ffmpeg binary can run on the device. The path from EXTRA_VIDEO_PATH becomes videoUri
 * and is handed to the trimmer, which later calls getResult with the trimmed file or cancelAction.
 * The comeFrom extra decides whether the result returns to the caller or opens StartActivity. A
 * failed binary check shows a dialog that closes this screen.
 */
package belriza.videofiltereffect.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ffmpeg.BinaryCheckCallback;
import ffmpeg.FfmpegRunner;

import cn.fanrunqi.waveprogress.WaveProgressView;

import belriza.videofiltereffect.R;

import app.collage.error.UnsupportedBinaryException;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class VideoCompressAndLimitActivity extends Activity implements OnTrimVideoListener {
    RelativeLayout progressBackLayout;
    WaveProgressView waveProgressView;
    Uri videoUri;
    int screenWidth, screenHeight;
    ProgressDialog progressDialog;
    double progressValue = 0;
    String comeFrom = "";
    /**
     * Passed to the trimmer's setMaxDuration as the longest allowed result.
     */
    int maxDuration = 29;
    int requestCode;
    private K4LVideoTrimmer mVideoTrimmer;
    ImageView progressBackImage;
    FfmpegRunner ffmpegRunner;

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);

        waveProgressView = (WaveProgressView) findViewById(R.id.waveProgressbar_video_compress);
        // The wave progress bar runs from 0 to 100, and its backing layout starts hidden.
        waveProgressView.setMaxProgress(100);
        progressBackLayout = (RelativeLayout) findViewById(R.id.progress_back_lay_video_compress);
        progressBackLayout.setAlpha(1);
        progressBackLayout.setVisibility(View.GONE);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back);

        // getInstance hands back the runner used for the binary check below.
        ffmpegRunner = FfmpegRunner.getInstance(VideoCompressAndLimitActivity.this);
        try {
            // Both a reported failure and an UnsupportedBinaryException lead to the same blocking
            // dialog, which ends this screen.
            ffmpegRunner.checkBinary(new BinaryCheckCallback() {
                @Override
                public void onFailure() {
                    showDeviceNotSupportedDialog();
                }
            });
        } catch (UnsupportedBinaryException pe) {
            showDeviceNotSupportedDialog();
        }

        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        Intent intent = getIntent();
        // comeFrom is null when the extra is missing; getResult compares with "CMVC".equals, so a
        // null falls through to the StartActivity route. requestCode defaults to 0.
        comeFrom = intent.getStringExtra("comeFrom");
        requestCode = intent.getIntExtra("requestCode", 0);

        if (intent.getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoUri = Uri.parse(intent.getStringExtra("EXTRA_VIDEO_PATH"));
        }

        mVideoTrimmer = ((K4LVideoTrimmer) findViewById(R.id.timeLine));
        // The trimmer is set up only when both the view and a video path exist; otherwise it never
        // loads a video and neither callback can fire.
        if (mVideoTrimmer != null && videoUri != null) {
            mVideoTrimmer.setMaxDuration(maxDuration);
            mVideoTrimmer.setOnTrimVideoListener(this);

            Log.e("VideoCompr&LimitAct=", videoUri + "");

            if (videoUri.toString().contains(" ")) {
                File fileToCopy = new File("sdcard/copyInputFile.mp4");
            }
            mVideoTrimmer.setVideoURI(videoUri);
            mVideoTrimmer.setVideoInformationVisibility(true);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    String outputPath = "";
    String inputPath = "";
    double sizeLimit = 0;
    double scaleRatio = 1;
    int quality = 1;

    /**
     * On success this screen is replaced by StartActivity with the trimmed URI as its path, or,
     * opened from the collage screen, returns the trimmed file's path to it.
     */
    @Override
    public void getResult(final Uri resultUri) {
        // The collage screen (comeFrom "CMVC") takes the trimmed file back into its slot.
        if ("CMVC".equals(comeFrom)) {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_PATH", resultUri.getPath()));
            finish();
            return;
        }

        // StartActivity receives the URI's full string and parses it back with Uri.parse, whereas
        // the collage route returns only getPath().
        Intent intent = new Intent(VideoCompressAndLimitActivity.this, StartActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", resultUri.toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void cancelAction() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Log.e("VideoLimitAct=", "cancelAction");
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }


    @SuppressLint("ResourceType")
    final void showDeviceNotSupportedDialog() {
        new AlertDialog.Builder(VideoCompressAndLimitActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                VideoCompressAndLimitActivity.this.finish();
                            }
                        }).create()
                .show();
    }
}
