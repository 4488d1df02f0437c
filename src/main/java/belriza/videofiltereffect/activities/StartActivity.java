/*
 * Plays the video whose path arrives in the EXTRA_VIDEO_PATH extra and offers four editor screens
 * (effects, filter, frame, overlay), each started for a result with the current path. When an
 * editor returns RESULT_OK, the path it sends back replaces videoPath and playback restarts on the
 * new file, so later edits build on the latest output. The share button moves the current file
 * into a folder named after the app on external storage, records the new location in
 * AppConfig.savedVideoPath, shows a blocking progress dialog and then opens the share screen. With
 * a network connection the share screen opens once an interstitial ad has loaded or failed to
 * load; offline it opens after a one-second delay. Playback pauses in onPause and restarts in
 * onResume.
 */
package belriza.videofiltereffect.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import belriza.videofiltereffect.AppConfig;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.util.StorageUtils;

import layout.RootLayoutUpdater;

import progress.BubbleAttacher;
import progress.BubbleStyle;
import progress.LoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView effectsImage, filterImage, frameImage, overlayImage;
    MediaController mediaController;
    int screenWidth, screenHeight;
    ImageView playPauseButton, backButton, shareButton;
    RelativeLayout videoViewParent;
    VideoView videoView;
    TextView titleView;
    InterstitialAd interstitialAd;
    /**
     * Path of the video currently shown, kept as a URI string; set in onCreate from the intent and
     * overwritten by each successful editor result, and read by every editor launch and by the
     * share action.
     */
    public String videoPath;
    RelativeLayout rootLayout;
    Uri videoUri;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    LoadingDialog progressDialog;
    ConstraintLayout headerLayout;
    /**
     * Becomes true only after super.onBackPressed() has run; until then updateRootLayout does
     * nothing, so a freshly created instance skips RootLayoutUpdater in onCreate.
     */
    private boolean backPressed = false;

    /**
     * Called from onCreate and onResume; it passes the root view to RootLayoutUpdater only when
     * backPressed is set.
     */
    public final void updateRootLayout() {
        if (this.backPressed) {
            RootLayoutUpdater.update(findViewById(R.id.root_layout));
        }
    }


    public final void openShareScreen() {
        startActivity(new Intent(this, bdayVideoShareActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed editor leaves videoPath and the running playback untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes 30, 60 and 100 are the effects, filter and frame launches from onClick, and 110 is
        // the overlay launch; both branches do the same work.
        if (requestCode == 60 || requestCode == 30 || requestCode == 100) {
            // Playback is stopped before the URI is replaced; the editor must put its output path
            // in EXTRA_VIDEO_PATH, which then becomes the path for later edits and for sharing.
            this.videoView.stopPlayback();
            this.videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
            this.videoView.setVideoURI(Uri.parse(this.videoPath));
            this.videoView.requestFocus();
            this.videoView.start();
        } else if (requestCode == 110) {
            this.videoView.stopPlayback();
            this.videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
            this.videoView.setVideoURI(Uri.parse(this.videoPath));
            this.videoView.requestFocus();
            this.videoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set after the superclass has handled the back press, so any later onResume
        // of this instance runs updateRootLayout.
        super.onBackPressed();
        this.backPressed = true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.effects_image:
                // Each editor opens only if StorageUtils reports room for this video; otherwise a
                // long toast is shown and nothing starts.
                if (StorageUtils.hasEnoughSpace(videoPath)) {
                    Intent intent = new Intent(this, EffectsActivity.class);
                    intent.putExtra("EXTRA_VIDEO_PATH", videoPath);
                    startActivityForResult(intent, 30);
                    return;
                }
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                return;
            case R.id.filter_image:
                if (StorageUtils.hasEnoughSpace(videoPath)) {
                    Intent intent2 = new Intent(this, FilterActivity.class);
                    intent2.putExtra("EXTRA_VIDEO_PATH", videoPath);
                    startActivityForResult(intent2, 60);
                    return;
                }
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                return;
            case R.id.frame_image:
                if (StorageUtils.hasEnoughSpace(videoPath)) {
                    Intent intent3 = new Intent(this, FrameActivity.class);
                    intent3.putExtra("EXTRA_VIDEO_PATH", videoPath);
                    startActivityForResult(intent3, 100);
                    return;
                }
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                return;
            case R.id.overlay_image:
                if (StorageUtils.hasEnoughSpace(videoPath)) {
                    Intent intent4 = new Intent(this, FxOverlayActivity.class);
                    Log.e("path=", videoPath);
                    intent4.putExtra("EXTRA_VIDEO_PATH", videoPath);
                    startActivityForResult(intent4, 110);
                    return;
                }
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                return;
            case R.id.tv_back:
                onBackPressed();
                return;
            case R.id.tv_share:
                try {
                    Log.d("LOGTAG", "onClick: path : " + this.videoPath);
                    Log.d("LOGTAG", "onClick: videoName : " + new File(this.videoPath).getName());
                    // Move the edited video into the app's folder on external storage
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), getResources().getString(R.string.app_name) + "/Video_" + System.currentTimeMillis() + ".mp4");
                    File file2 = new File(videoPath);
                    // The app folder is created on the first share; the target file name is unique
                    // per millisecond because it embeds currentTimeMillis.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    FileChannel fileChannel = null;
                    FileChannel fileChannel2 = null;
                    try {
                        fileChannel = new FileInputStream(file2).getChannel();
                        fileChannel2 = new FileOutputStream(file).getChannel();
                        // The whole source is copied from position 0, and the source file is
                        // deleted only after transferFrom returns without an exception; an
                        // IOException skips the delete and everything after, lands in the outer
                        // catch, and no dialog or share screen appears.
                        fileChannel2.transferFrom(fileChannel, 0, fileChannel.size());
                        file2.delete();

                    } finally {
                        // Both channels are closed whether the copy succeeded or threw, each only
                        // if it was opened.
                        if (fileChannel != null) {
                            fileChannel.close();
                        }
                        if (fileChannel2 != null) {
                            fileChannel2.close();
                        }
                    }
                    // The moved file's absolute path is stored in this static field before any
                    // route below opens the share screen.
                    AppConfig.savedVideoPath = file.getAbsolutePath();
                    BubbleAttacher bubbleAttacher = new BubbleAttacher(this);
                    bubbleAttacher.colors = new int[]{Color.parseColor("#2B898A"), Color.parseColor("#F49232"), Color.parseColor("#373D4A")};
                    bubbleAttacher.style = BubbleStyle.Type.DEFAULT;
                    bubbleAttacher.message = "Please wait...";
                    progressDialog.attacher = bubbleAttacher;
                    // The dialog cannot be cancelled by the user; it closes only when the ad
                    // callbacks or the delayed runnable below dismiss it.
                    progressDialog.setCancelable(false);
                    progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public final void onDismiss(DialogInterface dialogInterface) {
                        }
                    });
                    progressDialog.show();
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // A null active network counts as offline, which picks the delayed path
                    // instead of loading an ad.
                    boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                    if (isConnected) {
                        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
                        interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public final void onAdLoaded(Ad ad) {
                                // The share screen is started first and the ad is shown
                                // afterwards, once the dialog has been dismissed.
                                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                                progressDialog.dismiss();
                                openShareScreen();
                                interstitialAd.show();
                            }

                            @Override
                            public final void onError(Ad ad, AdError adError) {
                                // On a load failure the user still reaches the share screen, just
                                // without an ad.
                                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                                progressDialog.dismiss();
                                openShareScreen();
                            }

                            @Override
                            public final void onAdClicked(Ad ad) {
                                Log.d("TAG", "Interstitial ad clicked!");
                            }

                            @Override
                            public final void onLoggingImpression(Ad ad) {
                                Log.d("TAG", "Interstitial ad impression logged!");
                            }

                            @Override
                            public final void onInterstitialDisplayed(Ad ad) {
                                Log.e("TAG", "Interstitial ad displayed.");
                            }

                            @Override
                            public final void onInterstitialDismissed(Ad ad) {
                                Log.e("TAG", "Interstitial ad dismissed.");
                            }
                        });
                        interstitialAd.loadAd();
                    } else {

                        // Offline branch: a fixed 1000 ms wait on the main thread before
                        // dismissing the dialog and opening the share screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                openShareScreen();
                            }
                        }, 1000);
                    }
                    return;
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        // Created here because the share action in onClick configures and shows this same dialog.
        progressDialog = new LoadingDialog(this);
        preferences = getSharedPreferences("videoEditorSharedPreff", MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        updateRootLayout();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        screenWidth = defaultDisplay.getWidth();
        screenHeight = defaultDisplay.getHeight();

        Intent intent = getIntent();
        // Without the extra, videoPath and videoUri stay null.
        if (intent.getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
            Log.e("TAG", "initialize: " + videoPath);
            videoUri = Uri.parse(videoPath);
        }


        titleView = findViewById(R.id.tv_video_editor);
        // Vertical gradient from y=0 to y=90 pixels over the title text; CLAMP keeps the end color
        // below 90 pixels.
        Shader textShader = new LinearGradient(0, 0, 0, 90,
                Color.parseColor("#E67A3B"), Color.parseColor("#C52DBF"),
                Shader.TileMode.CLAMP);
        titleView.getPaint().setShader(textShader);

        backButton = findViewById(R.id.tv_back);
        shareButton = findViewById(R.id.tv_share);

        rootLayout = findViewById(R.id.root_layout);
        videoViewParent = findViewById(R.id.rl_video_view_parent);
        playPauseButton = findViewById(R.id.play_pause);

        headerLayout = findViewById(R.id.header);
        ViewGroup.LayoutParams layoutParams = headerLayout.getLayoutParams();
        // The header height is 8% of the screen height, truncated; for a 1920-pixel screen, 1920 ×
        // 0.08 = 153.6, giving 153.
        layoutParams.height = (int) (screenHeight * 0.08d);

        videoView = findViewById(R.id.video_view);

        effectsImage = findViewById(R.id.effects_image);
        filterImage = findViewById(R.id.filter_image);
        frameImage = findViewById(R.id.frame_image);
        overlayImage = findViewById(R.id.overlay_image);

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        effectsImage.setOnClickListener(this);
        filterImage.setOnClickListener(this);
        frameImage.setOnClickListener(this);
        overlayImage.setOnClickListener(this);

        // The media controller is anchored to the video view, so its playback controls appear over
        // it.
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        videoView.start();


        // The icon starts as pause because playback was just started above.
        playPauseButton.setImageResource(R.drawable.ic_pause);
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The toggle keeps the icon opposite to the state: play while paused, pause while
                // playing.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playPauseButton.setImageResource(R.drawable.ic_play);
                } else {
                    videoView.start();
                    playPauseButton.setImageResource(R.drawable.ic_pause);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the activity leaves the foreground, for example while an
        // editor or the share screen is in front.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRootLayout();
        // start is called unconditionally on resume, after updateRootLayout, so playback restarts
        // even if it was paused with the button.
        videoView.start();
    }
}
