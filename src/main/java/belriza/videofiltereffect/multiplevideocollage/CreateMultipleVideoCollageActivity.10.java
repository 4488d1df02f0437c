package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.yqritc.scalablevideoview.ScalableVideoView;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.util.CenterLockHorizontalScrollview;
import belriza.videofiltereffect.util.DisplayUtils;
import belriza.videofiltereffect.util.StorageUtils;

import app.allevex.DismissDialog;

import app.editor.FileSongAdapter;
import app.editor.RawSongAdapter;

import blur.BlurBuilder;

import blurcore.BitmapBlur;
import blurcore.BlurFactor;
import blurcore.BlurTask;

import java.io.File;

/**
 * Activity that places up to six video clips in a collage layout, with an optional audio track,
 * and routes every toolbar and frame click through onClick.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {
    ScalableVideoView videoView1;
    ScalableVideoView videoView2;
    ScalableVideoView videoView3;
    ScalableVideoView videoView4;
    ScalableVideoView videoView5;
    ScalableVideoView videoView6;
    ImageView playPauseIcon;
    VideoView outputVideoView;
    String firstVideoPath = "";
    String secondVideoPath = "";
    String videoPath3 = "";
    String videoPath4 = "";
    String videoPath5 = "";
    String videoPath6 = "";
    /**
     * A false flag marks that slot's file for deletion when leaving through onBackPressed.
     */
    boolean firstDurationKnown = false;
    boolean secondDurationKnown = false;

    boolean thirdDurationKnown = false;

    boolean fourthDurationKnown = false;
    boolean clip5Ready = false;
    boolean clip6Ready = false;

    MediaPlayer audioPlayer;

    boolean isPreviewMode = false;

    SharedPreferences.Editor prefsEditor;

    FrameLayout frameLayout1;
    FrameLayout frameLayout2;
    RelativeLayout colorPanel;
    RelativeLayout collageLayout;
    FileSongAdapter clipModel;
    ImageView backgroundColorButton;
    ImageView aspectRatioButton;
    RawSongAdapter defaultPicker;
    public int layoutMode;
    LinearLayout containerLayout;
    CardView cardView;
    ConstraintLayout constraintLayout;
    ConstraintLayout constraintLayout2;
    ConstraintLayout constraintLayout3;
    View contentView;
    RelativeLayout mainLayout;
    CenterLockHorizontalScrollview horizontalScrollView;
    private boolean collageReady = false;
    /**
     * ARGB int for opaque black (0xFF000000).
     */
    public int backgroundColor = -16777216;
    /**
     * One code per frame slot, passed to showMediaTypeDialog by the matching mcf click. Each slot
     * has a different value.
     */
    int firstPresetCode = 1111;
    int frame2Code = 2222;
    int frame3Code = 3333;
    int fourthPresetCode = 4444;
    int fifthPresetCode = 5555;
    int frame6Code = 6666;
    int libraryMode = 0;
    boolean isPlaying = false;
    boolean finishAfterSave = false;
    String audioPath = "";
    boolean hasAudio = false;

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        // ── Stop the audio player before discarding everything ──────────────
        try {
            // The hasAudio and path checks come first, so audioPlayer.isPlaying() is reached only
            // when an audio track was set. The player is stopped and released only while it is
            // playing. Any exception is logged and the clean-up below still runs.
            if (hasAudio && StorageUtils.isValidPath(audioPath) && audioPlayer.isPlaying()) {
                audioPlayer.stop();
                audioPlayer.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A clip whose flag is still false has its file deleted. Each delete sits in its own try
        // block, so one failure never skips the remaining slots.
        if (!firstDurationKnown) {
            try {
                String s = firstVideoPath;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!secondDurationKnown) {
            try {
                String s = secondVideoPath;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!thirdDurationKnown) {
            try {
                String s = videoPath3;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!fourthDurationKnown) {
            try {
                String s = videoPath4;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!clip5Ready) {
            try {
                String s = videoPath5;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!clip6Ready) {
            try {
                String s = videoPath6;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each view gets its own try block, so an exception from one view does not leave the later
        // views untouched.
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
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            hideBottomPanel();
        }
        // Setting collageReady and dimming the card to 20% alpha both happen before the dialog
        // appears, so the collage sits dimmed and blurred behind it.
        collageReady = true;
        cardView.setAlpha(0.2f);
        DisplayUtils.reset();
        final RelativeLayout relativeLayout = collageLayout;
        final BlurBuilder.Composer composer = BlurBuilder.with(CreateMultipleVideoCollageActivity.this);
        composer.factor.radius = 10;
        composer.factor.sampling = 2;
        composer.async = true;
        composer.animate = true;
        composer.duration = 100;

        final ViewGroup rootView = (ViewGroup)relativeLayout;
        BlurFactor factor = composer.factor;
        // The blur uses the view's measured size. It is zero if the layout has not been measured
        // yet.
        factor.width = rootView.getMeasuredWidth();
        factor.height = rootView.getMeasuredHeight();
        // composer.async is set to true just above, so only the first branch runs here. The
        // synchronous branch runs only if that assignment changes.
        if (composer.async) {
            final BlurTask task = new BlurTask(rootView, factor, new BlurTask.Callback() {
                @Override
                public void done(BitmapDrawable drawable) {
                    composer.addView(rootView, drawable);
                }
            });
            // Blur off the main thread; the task hands the result back through its callback
            BlurTask.executor.execute(new Runnable() {
                @Override
                public void run() {
                    task.blurAndDeliver();
                }
            });
        } else {
            Resources resources = composer.context.getResources();
            BlurFactor blurFactor = composer.factor;
            rootView.setDrawingCacheEnabled(true);
            // The old cache is destroyed first, so getDrawingCache captures the view's current
            // contents rather than a stale bitmap.
            rootView.destroyDrawingCache();
            rootView.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_LOW);
            Bitmap drawingCache = rootView.getDrawingCache();
            Bitmap blurred = BitmapBlur.blur(rootView.getContext(), drawingCache, blurFactor);
            drawingCache.recycle();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, blurred);
            composer.addView(rootView, bitmapDrawable);
        }
        // This only shows the discard confirmation. The activity stays open until the dialog acts
        // on the user's choice.
        DismissDialog.getInstance().show(CreateMultipleVideoCollageActivity.this, getResources().getString(R.string.discard_work), getResources().getString(R.string.empty), getResources().getString(R.string.yes_discard), getResources().getString(R.string.empty));


    }




    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mcf1: {
                // While the music panel is visible, tapping a frame only closes the panel. A
                // second tap opens the media chooser for that frame.
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(firstPresetCode);
                }
            }
            break;
            case R.id.mcf2: {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(frame2Code);
                }
            }
            break;
            case R.id.mcf3: {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(frame3Code);
                }
            }
            break;
            case R.id.mcf4: {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(fourthPresetCode);
                }
            }
            break;
            case R.id.mcf5: {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(fifthPresetCode);
                }
            }
            break;
            case R.id.mcf6: {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(frame6Code);
                }
            }
            break;
            case R.id.cl_choose_music_layout_background: {
                hideBottomPanel();
            }
            break;
            case R.id.tv_galary:

                // libraryMode 1 marks the device gallery and 2 the bundled tracks. iv_drop_down
                // reads this value to decide which adapter to stop.
                this.libraryMode = 1;

                // A result of 0 means the read permission is already held, so tracks load at once.
                // Otherwise the permission is requested, and 46 identifies this request in the
                // permission-result callback.
                if (android.support.v4.content.a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    loadMusicTracks();
                    showSoundLibrary();
                } else {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            46
                    );
                }
                break;
            case R.id.tv_music_tracks:
                this.libraryMode = 2;
                showSoundLibrary();
                break;
            case R.id.tv_done:

                if (!isPreviewMode){
                    finishAfterSave=false;
                    saveCollageImage();
                }

                // In preview mode, Done returns to the start screen without saving.
                if (isPreviewMode) {
                    returnToStart();
                } else {
                    finishAfterSave = true;
                    saveCollageImage();
                }
                break;
            case R.id.iv_drop_down:
                // Only the adapter for the active library has its preview stopped. The gallery
                // list is also reloaded before the panel hides.
                if (this.libraryMode == 1) {
                    if (this.clipModel != null) {
                        this.clipModel.stopPlayback();
                    }
                    loadMusicTracks();
                } else {
                    if (this.defaultPicker != null) {
                        this.defaultPicker.stopPlayback();
                    }
                }

                this.constraintLayout3.setVisibility( View.GONE);
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.iv_tab_seek:
                this.aspectRatioButton.setImageResource(R.mipmap.slidecollage_selected);
                this.backgroundColorButton.setImageResource(R.mipmap.colorcollage);
                this.containerLayout.setVisibility(View.VISIBLE);
                this.colorPanel.setVisibility(View.GONE);
                break;
            case R.id.iv_tooltip:
                // commit writes synchronously, so the first-run flag is stored before the tooltips
                // appear.
                prefsEditor.putBoolean("isAppFirstTime", false);
                prefsEditor.commit();
                showTooltips();
                break;
            case R.id.iv_tab_music:
                // Music cannot be changed while the rendered output is being previewed.
                if (isPreviewMode)
                    return;

                // layoutMode decides how many frames need media before music can be chosen. Modes
                // 0-1 need two clips; 2, 3 and 8-11 need three; 4, 12-23 and 26-31 need four; 7,
                // 24, 25 and 32-45 need five; 5-6 need six. Any other value matches no case and
                // the tap does nothing. A new layout must be added to the group matching its frame
                // count.
                switch (this.layoutMode){
                    case 0:
                    case 1:
                        if (!StorageUtils.isValidPath(firstVideoPath) || !StorageUtils.isValidPath(secondVideoPath)) {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }else {

                            // Logs the raw visibility ints of the first two frames.
                            Log.e(" frameLay1=",String.valueOf(frameLayout1.getVisibility()));
                            Log.e(" frameLay2=",String.valueOf(frameLayout2.getVisibility()));

                            showBottomPanel();
                        }
                        break;
                    case 2:
                    case 3:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        if (!StorageUtils.isValidPath(firstVideoPath) || !StorageUtils.isValidPath(secondVideoPath) || !StorageUtils.isValidPath(videoPath3)) {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }else {
                            showBottomPanel();
                        }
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
                        if (!StorageUtils.isValidPath(firstVideoPath) || !StorageUtils.isValidPath(secondVideoPath) || !StorageUtils.isValidPath(videoPath3) || !StorageUtils.isValidPath(videoPath4)) {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }else {
                            showBottomPanel();
                        }
                        break;
                    case 5:
                    case 6:
                        if (!StorageUtils.isValidPath(firstVideoPath) || !StorageUtils.isValidPath(secondVideoPath) || !StorageUtils.isValidPath(videoPath3) || !StorageUtils.isValidPath(videoPath4) || !StorageUtils.isValidPath(videoPath5) || !StorageUtils.isValidPath(videoPath6)) {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }else {
                            showBottomPanel();
                        }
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
                        if (!StorageUtils.isValidPath(firstVideoPath) || !StorageUtils.isValidPath(secondVideoPath) || !StorageUtils.isValidPath(videoPath3) || !StorageUtils.isValidPath(videoPath4) || !StorageUtils.isValidPath(videoPath5)) {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }else {
                            showBottomPanel();
                        }
                        break;
                }
                break;

            case R.id.iv_tab_play_pause:

                // Preview mode drives outputVideoView directly. Otherwise the icon and isPlaying
                // are updated before togglePlayback runs, so keep that order if the flag is read
                // there.
                if (isPreviewMode){
                    if (isPlaying){
                        playPauseIcon.setImageResource(R.mipmap.playcollage);
                        isPlaying =false;
                        outputVideoView.pause();
                    }else {
                        playPauseIcon.setImageResource(R.mipmap.pausecollage);
                        isPlaying =true;
                        outputVideoView.start();
                    }

                }else {
                    if (isPlaying) {
                        playPauseIcon.setImageResource(R.mipmap.playcollage);
                        isPlaying = false;
                        togglePlayback();
                    } else {
                        playPauseIcon.setImageResource(R.mipmap.pausecollage);
                        isPlaying = true;
                        togglePlayback();
                    }
                }

                break;
            case R.id.iv_tab_color_picker:
                // The colour panel stays closed in preview mode. iv_tab_seek does the reverse swap
                // of icons and panels.
                if (!isPreviewMode){
                    this.backgroundColorButton.setImageResource(R.mipmap.color_collage_selected);
                    this.aspectRatioButton.setImageResource(R.mipmap.slidecollage);
                    this.containerLayout.setVisibility(View.GONE);
                    this.colorPanel.setVisibility(View.VISIBLE);
                }

                break;
        }

    }
}
