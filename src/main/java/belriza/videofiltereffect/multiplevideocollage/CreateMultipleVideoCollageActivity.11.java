package belriza.videofiltereffect.multiplevideocollage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.yqritc.scalablevideoview.ScalableVideoView;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.util.CenterLockHorizontalScrollview;
import belriza.videofiltereffect.util.CollageDataHolder;
import belriza.videofiltereffect.util.DisplayUtils;
import belriza.videofiltereffect.util.StorageUtils;

import app.allevex.DismissDialog;
import app.collage.error.ParseException;
import app.editor.ColorPickerAdapter;

import ffmpeg.AdsManager;

import app.callback.CallbackHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Collage editor screen with six clip slots (image, video view, file path and keep-flag per slot),
 * one background-music player and a border drawn from three seek bars and the first selected
 * colour.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    /**
     * Holds the screen width, set in onCreate; collageIndex below holds the height.
     */
    int collageState;
    int collageIndex;
    public ImageView collageImage;
    AdsManager collageEngine;
    CallbackHelper adCallback = new CallbackHelper() {
    };
    double progressValue = 0.0;
    RecyclerView filterRecyclerView;
    ImageView collageImage1;

    ImageView collageImage2;

    ImageView collageImage3;

    ImageView collageImage4;

    ImageView collageImage5;

    ImageView collageImage6;

    ScalableVideoView videoView1;

    ScalableVideoView videoView2;

    ScalableVideoView videoView3;

    ScalableVideoView videoView4;

    ScalableVideoView videoView5;

    ScalableVideoView videoView6;
    String currentSelection = "0";
    private ArrayList<Integer> selectedIndices;
    ImageView backgroundColorButton;
    ImageView backgroundMusicButton;
    ImageView playPauseIcon;
    ImageView aspectRatioButton;
    ImageView doneButton;
    LinearLayout containerLayout2;
    RelativeLayout colorPanel;
    RelativeLayout collageLayout;
    RelativeLayout overlayLayout;
    RelativeLayout bottomLayout2;
    ImageView progressIcon;

    RelativeLayout containerLayout;
    ImageView selectionIcon1;
    CardView cardView;
    ConstraintLayout constraintLayout;
    ConstraintLayout bottomLayout;
    ConstraintLayout constraintLayout3;
    CenterLockHorizontalScrollview filterScroller;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    WaveProgressView progressWave;
    public SeekBar contrastSeekBar;
    public SeekBar brightnessSeekBar;
    public SeekBar durationSeekBar;
    public int layoutMode;

    VideoView outputVideoView;

    String lastMessage = "";

    SharedPreferences preferences;
    SharedPreferences.Editor prefsEditor;

    // Clip files; each is deleted in onDestroy unless its flag below is set
    String firstVideoPath = "";
    String secondVideoPath = "";
    String videoPath3 = "";
    String videoPath4 = "";
    String videoPath5 = "";
    String videoPath6 = "";

    /**
     * When false, onDestroy deletes the matching clip file: firstDurationKnown pairs with
     * firstVideoPath, and so on in order through clip6Ready with videoPath6.
     */
    boolean firstDurationKnown = false;
    boolean secondDurationKnown = false;
    boolean thirdDurationKnown = false;
    boolean fourthDurationKnown = false;
    boolean clip5Ready = false;
    boolean clip6Ready = false;

    // Playback Controllers
    MediaPlayer audioPlayer;
    /**
     * onResume restarts audio and the video slots only when this is true and isPreviewMode is
     * false.
     */
    boolean isPlaying = false;
    String audioPath = "";
    /**
     * audioPlayer is used only when this is true and audioPath still exists on storage.
     */
    boolean hasAudio = false;

    boolean isPreviewMode = false;

    @Override
    protected void onCreate(Bundle cM) {
        super.onCreate(cM);
        setContentView(R.layout.create_multiple_video);

        collageEngine = AdsManager.getInstance(this);
        // A ParseException here shows the unsupported-device message, but onCreate still goes on
        // building the screen.
        try {
            collageEngine.setAdCallback(new CallbackHelper() {
            });
        } catch (ParseException e) {
            showUnsupportedDevice();
        }

        // Shared holder of the collage colour list, created on first use
        CollageDataHolder dataHolder;
        if (CollageDataHolder.instance != null) {
            dataHolder = CollageDataHolder.instance;
        } else {
            dataHolder = new CollageDataHolder();
            CollageDataHolder.instance = dataHolder;
        }
        // This is the holder's own list, so changes made through the adapter or this field are
        // seen by both.
        selectedIndices = dataHolder.indices;

        filterScroller = findViewById(R.id.color_scrollView_tab1);

        final ColorPickerAdapter horizontalAdapter = new ColorPickerAdapter(
                this, selectedIndices, filterScroller);

        filterScroller.populateViews(horizontalAdapter);

        // currentSelection starts as "0", so this branch runs, and index 1 is highlighted first.
        if (currentSelection != null) {
            currentSelection = "1";
            filterScroller.highlightItem(this, Integer.parseInt(currentSelection), 1);

            horizontalAdapter.notifyDataSetChanged();
        } else {
            Log.e("item_position=", "null--");
        }

        // Passed "width" and "height" as keys; the results go into collageState and collageIndex.
        collageState = DisplayUtils.getInstance().getScreenDimension(this, "width");
        collageIndex = DisplayUtils.getInstance().getScreenDimension(this, "height");

        lastMessage = android.os.Environment.getExternalStorageDirectory().getAbsolutePath().toString();

        cardView = findViewById(R.id.cardview_root);

        constraintLayout = findViewById(R.id.cl_choose_music_layout_background);
        constraintLayout.setOnClickListener(this);

        bottomLayout = findViewById(R.id.cl_choose_music_layout);
        constraintLayout3 = findViewById(R.id.cl_music_layout);

        selectionIcon1 = findViewById(R.id.iv_drop_down);
        selectionIcon1.setOnClickListener(this);

        backgroundColorButton = findViewById(R.id.iv_tab_color_picker);
        backgroundColorButton.setOnClickListener(this);

        backgroundMusicButton = findViewById(R.id.iv_tab_music);
        backgroundMusicButton.setOnClickListener(this);

        playPauseIcon = findViewById(R.id.iv_tab_play_pause);
        playPauseIcon.setOnClickListener(this);

        aspectRatioButton = findViewById(R.id.iv_tab_seek);
        aspectRatioButton.setOnClickListener(this);

        doneButton = findViewById(R.id.iv_tooltip);
        doneButton.setOnClickListener(this);

        colorPanel = findViewById(R.id.rl_horizantalScroll);
        collageLayout = findViewById(R.id.root_layout);
        filterRecyclerView = findViewById(R.id.recycler_add_music);

        textView1 = findViewById(R.id.tv_back);
        textView1.setOnClickListener(this);

        textView2 = findViewById(R.id.tv_done);
        textView2.setOnClickListener(this);

        textView3 = findViewById(R.id.tv_galary);
        textView3.setOnClickListener(this);

        textView4 = findViewById(R.id.tv_sound_fx);

        textView5 = findViewById(R.id.tv_music_tracks);
        textView5.setOnClickListener(this);

        overlayLayout = findViewById(R.id.progress_back_lay_filter);
        overlayLayout.setAlpha(1.0f);
        overlayLayout.setVisibility(View.GONE);

        progressIcon = findViewById(R.id.image_progress_back_filter);

        progressWave = findViewById(R.id.waveProgressbar_filter);
        // With a maximum of 100, progress values act as percentages.
        progressWave.setMaxProgress(100);

        containerLayout = findViewById(R.id.add_view_layout);
        collageImage = findViewById(R.id.drawable_img);

        contrastSeekBar = findViewById(R.id.seek_wid);
        durationSeekBar = findViewById(R.id.seek_main);
        brightnessSeekBar = findViewById(R.id.seek_rad);
        bottomLayout2 = findViewById(R.id.collage_view);
        containerLayout2 = findViewById(R.id.setting_lay);

        outputVideoView = findViewById(R.id.video_view);
        outputVideoView.setVisibility(View.GONE);

        clearCollageOverlay();

        // A missing "position" extra falls back to layout 0.
        layoutMode = getIntent().getIntExtra("position", 0);
        inflateCollageLayout(layoutMode);

        durationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {
                    // Redraws from all three bars and the first colour; an empty colour list or
                    // any other failure is swallowed, leaving the old border.
                    collageImage.setBackground(createCollageBorder(
                            durationSeekBar.getProgress(),
                            contrastSeekBar.getProgress(),
                            brightnessSeekBar.getProgress(),
                            selectedIndices.get(0)));
                } catch (Throwable th) {
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Moving this bar alone does not redraw the border; its value is only used on the next
        // change of durationSeekBar, as for brightnessSeekBar.
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int widthVal, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int radiusVal, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Unlike the listener, this is not guarded: selectedIndices must hold at least one entry
        // or onCreate throws IndexOutOfBoundsException.
        collageImage.setBackground(createCollageBorder(durationSeekBar.getProgress(), contrastSeekBar.getProgress(), brightnessSeekBar.getProgress(), selectedIndices.get(0)));

        // Slots that were not assigned are still null and are skipped.
        if (collageImage1 != null) collageImage1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (collageImage2 != null) collageImage2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (collageImage3 != null) collageImage3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (collageImage4 != null) collageImage4.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (collageImage5 != null) collageImage5.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (collageImage6 != null) collageImage6.setScaleType(ImageView.ScaleType.CENTER_CROP);

        preferences = getSharedPreferences("videoEditorSharedPreff", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();

        // Defaults to false, so the tooltips appear on every visit until true is stored under this
        // key.
        boolean isFirstTime = preferences.getBoolean("isAppFirstTime", false);
        if (!isFirstTime) {
            showTooltips();
        }
    }

    /**
     * Releases in order: music, unkept clip files, the six video slots, the shared dialog, then
     * super.
     */
    @Override
    protected void onDestroy() {
        try {
            // The player is stopped and released only while it is playing.
            if (hasAudio && StorageUtils.isValidPath(audioPath) && audioPlayer.isPlaying()) {
                audioPlayer.stop();
                audioPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!firstDurationKnown) {
            try {
                new File(firstVideoPath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!secondDurationKnown) {
            try {
                new File(secondVideoPath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!thirdDurationKnown) {
            try {
                new File(videoPath3).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!fourthDurationKnown) {
            try {
                new File(videoPath4).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!clip5Ready) {
            try {
                new File(videoPath5).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!clip6Ready) {
            try {
                new File(videoPath6).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each slot has its own try, so a null or failing slot does not stop cleanup of the rest;
        // d() always runs before e().
        try {
            videoView1.d();
            videoView1.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView2.d();
            videoView2.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView3.d();
            videoView3.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView4.d();
            videoView4.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView5.d();
            videoView5.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView6.d();
            videoView6.e();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shared instance's dialog reference is cleared so it no longer points at a dialog of
        // this destroyed activity.
        if (DismissDialog.getInstance().dialog != null && DismissDialog.getInstance().dialog.isShowing()) {
            DismissDialog dismissDialog = DismissDialog.getInstance();
            if (dismissDialog.dialog != null && dismissDialog.dialog.isShowing()) {
                try {
                    dismissDialog.dialog.dismiss();
                } catch (Exception e) {
                    Log.e("Error_Dia_DismissExcp", String.valueOf(e));
                }
            }
            // Cleared even when dismiss() threw.
            DismissDialog.getInstance().dialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Music is paused only if it is playing; the slots are then paused one by one, each
        // guarded on its own.
        try {
            if (hasAudio && StorageUtils.isValidPath(audioPath) && audioPlayer.isPlaying()) {
                audioPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            videoView1.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView2.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView3.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView4.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView5.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView6.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is called only when the first result is granted; a denial or an empty result is
        // ignored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("CreateMutlipleColAct:", "onResume");
        // Playback is resumed only if it was running and the screen is not in preview mode.
        if (isPlaying && !isPreviewMode) {
            if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                audioPlayer.start();
            }

            // Slots are restarted with c() before prepareVideoPlayers runs.
            try {
                videoView1.c();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView2.c();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView3.c();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView4.c();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView5.c();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView6.c();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                prepareVideoPlayers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every resume, whether playback was restarted or not.
        clearCollageOverlay();
    }

}
