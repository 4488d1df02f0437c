package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.yqritc.scalablevideoview.ScalableVideoView;
import belriza.videofiltereffect.util.CenterLockHorizontalScrollview;
import belriza.videofiltereffect.util.FileHandler;

import app.collage.error.CommandRunningException;

import app.editor.FileSongAdapter;
import app.editor.RawSongAdapter;

import app.layers.AudioTrack;
import app.layers.SavedAudioTrack;

import ffmpeg.FfmpegRunner;
import ffmpeg.FfmpegRunListener;

import app.callback.CallbackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import app.allevex.AudioTrimmer;
import app.allevex.DismissDialog;
import app.collage.error.UnsupportedBinaryException;
import app.editor.ColorPickerAdapter;
import app.layers.AudioTrackRepository;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.activities.StartActivity;
import belriza.videofiltereffect.activities.VideoCompressAndLimitActivity;
import belriza.videofiltereffect.util.CollageDataHolder;
import belriza.videofiltereffect.util.DisplayUtils;
import belriza.videofiltereffect.util.StorageUtils;
import jp.wasabeef.blurry.Blurry;
import jp.wasabeef.blurry.internal.Blur;
import jp.wasabeef.blurry.internal.BlurFactor;
import jp.wasabeef.blurry.internal.BlurTask;
import com.yqritc.scalablevideoview.ScalableType;
import it.sephiroth.android.library.tooltip.Tooltip;
import transition.TransitionHelper;


public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    ImageView collageImage1, collageImage2, collageImage3, collageImage4, collageImage5, collageImage6;
    FrameLayout frameLayout1, frameLayout2, collageFrame3, collageFrame4, collageFrame5, collageFrame6;
    ScalableVideoView videoView1, videoView2, videoView3, videoView4, videoView5, videoView6;
    RelativeLayout bottomLayout2, overlayLayout, containerLayout, colorPanel, collageLayout;

    public SeekBar borderSeekBar, cornerSeekBar;

    public SeekBar inlaySeekBar;

    RecyclerView songRecyclerView;

    SharedPreferences preferences;
    SharedPreferences.Editor prefsEditor;
    MediaPlayer audioPlayer;

    TextView backText, doneText, musicLibraryTab, libraryTitle, soundFxTab;

    WaveProgressView progressWave;

    int selectedPosition;

    ArrayList<Integer> colors;

    int screenHeight;

    ImageView backgroundMusicButton, backgroundColorButton, aspectRatioButton, tooltipButton, playIcon;

    Dialog dialog;

    public int screenWidth;

    ImageView progressIcon;

    private List<AudioTrack> layerList;

    LinearLayout seekBarPanel;
    CardView cardView;
    ConstraintLayout bottomPanelShade, bottomLayout, songListPanel;
    View selectionView;

    CenterLockHorizontalScrollview colorScroller;

    public ImageView playPauseIcon;

    FfmpegRunner collageEngine;

    String outputPath;
    VideoView outputVideoView;

    CallbackHelper failureCallback = new CallbackHelper() {
    };

    private boolean discardDialogShown = false;

    /**
     * Value of current that equals one percent of progress. It stays 0 until set.
     */
    double progressStep = 0;

    public int backgroundColor = Color.BLACK;

    boolean isPreviewMode = false;

    String storageRoot = "";

    int pick1Request = 1111, compress1Request = 111111, pick2Request = 2222, compress2Request = 222222, pick3Request = 3333, compress3Request = 333333, pick4Request = 4444, compress4Request = 444444,
            pick5Request = 5555, compress5Request = 555555, pick6Request = 6666, compress6Request = 666666;

    String firstVideoPath = "", secondVideoPath = "", videoPath3 = "", videoPath4 = "", videoPath5 = "", videoPath6 = "",
            currentSelection = "0";

    String filterName = "";

    // isPhotoN is set while slot N holds a picked photo. A slot whose flag is false holds a
    // compressed video copy, which is deleted once the collage is saved
    boolean isPlaying = false, isPhoto1 = false, isPhoto2 = false, isPhoto3 = false, isPhoto4 = false, isPhoto5 = false, isPhoto6 = false;

    int layoutMode = 0;

    boolean panelOpen = false;

    boolean filterApplied = false;

    String audioPath = "";

    double audioDuration = 0;

    boolean hasAudio = false;

    double videoDuration = 1;

    boolean videoSaved = false;

    /**
     * Multiplier on progressStep that current must reach before the next redraw. It starts at 1,
     * so the first redraw comes after one step.
     */
    double progressScale = 1;

    /**
     * Last percent drawn on the wave, kept within 1..99 while saving.
     */
    int progressPercent = 1;
    /**
     * previewView is the root of the collage inflated most recently. An out-of-range index leaves
     * it unchanged.
     */
    View previewView;
    boolean pickingPhoto;
    String longestVideoPath;

	double ratio = 0.0;
    public ImageView collageImage;
    ConstraintLayout secondaryLayout;
    CallbackHelper callbackHelper = new CallbackHelper() {};
    /**
     * True only while saveCollageImage rebuilds the border for the snapshot. It is set back to
     * false before that method calls processByMode.
     */
    boolean takingSnapshot = false;
    int libraryMode = 0;
    private List<SavedAudioTrack>clipItems = new ArrayList<>();

    RawSongAdapter rawSongAdapter;
    FileSongAdapter fileSongAdapter;
    ConstraintLayout constraintLayout2;
    View contentView;
    RelativeLayout mainLayout;
    CenterLockHorizontalScrollview horizontalScrollView;
    boolean finishAfterSave = false;
    double progressValue = 0.0;
    ImageView closeSongListIcon;

    private String getPathFromUri(Uri uri) {
        // managedQuery ties the cursor to this activity's lifecycle. The method returns null only
        // when the query yields no cursor.
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String value = cursor.getString(column_index);
        return value;
    }

    /**
     * rawResId is a raw resource id. It is copied to a fixed file, VideoFilter/localaudio.mp3 on
     * external storage, which then replaces any audio already playing.
     */
    private void extractAudioTrack(final int rawResId) {


        new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object[] params) {

                File outputFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/VideoFilter");

                if (!outputFile.exists()) {
                    outputFile.mkdirs();
                }


                // audioPath is assigned on the worker thread and read in onPostExecute, which runs
                // after doInBackground finishes.
                audioPath = outputFile.getAbsolutePath() + "/localaudio.mp3";
                try {

                    FileHandler.getInstance().copyRawResource(rawResId, audioPath, CreateMultipleVideoCollageActivity.this);
                } catch (IOException e) {
                    Log.e("SaveAudio_Excp=", "" + e.getMessage());

                }


                return null;
            }

            @SuppressLint("WrongConstant")
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // The previous player is released before a new one is created, so only one plays
                // at a time.
                if (null != audioPlayer) {

                    audioPlayer.stop();
                    audioPlayer.release();
                    audioPlayer = null;
                }


                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(audioPath);
                    // METADATA_KEY_DURATION is in milliseconds. hasAudio is set only when it
                    // parses.
                    audioDuration = Double.parseDouble(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                    hasAudio = true;
                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Unable to select Audio. Try again!", Toast.LENGTH_LONG).show();

                }
                // Playback is attempted even when reading the duration failed.
                try {
                    audioPlayer = MediaPlayer.create(CreateMultipleVideoCollageActivity.this, Uri.parse(audioPath));
                    audioPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.execute(null, null, null);
    }

    /**
     * Plays the animation resource animResId on v.
     */
    private void animateView(View v, int animResId) {
        Animation anim = AnimationUtils.loadAnimation(this, animResId);

        v.startAnimation(anim);
    }

    /**
     * Copies a chosen audio file to VideoFilter/videoMusicSong.mp3, overwriting any earlier copy,
     * then plays it the same way extractAudioTrack does.
     */
    @SuppressLint("StaticFieldLeak")
    private void copyAudioFile(final String sourcePath) {


        new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object[] params) {

                File inputFile = new File(sourcePath);


                File outputFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/VideoFilter");

                if (!outputFile.exists()) {
                    outputFile.mkdirs();
                }


                audioPath = outputFile.getAbsolutePath() + "/videoMusicSong.mp3";

                File outputCopy = new File(audioPath);
                Log.e("audioPath=", "" + sourcePath);
                try {
                    InputStream in = new FileInputStream(inputFile);
                    OutputStream out = new FileOutputStream(outputCopy);

                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in 1 KB chunks until read returns -1 at end of file.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }


                return null;
            }

            @SuppressLint("WrongConstant")
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                if (null != audioPlayer) {

                    audioPlayer.stop();
                    audioPlayer.release();
                    audioPlayer = null;
                }
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(audioPath);
                    audioDuration = Double.parseDouble(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                    hasAudio = true;
                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Unable to select Audio. Try again!", Toast.LENGTH_LONG).show();

                }
                try {
                    audioPlayer = MediaPlayer.create(CreateMultipleVideoCollageActivity.this, Uri.parse(audioPath));
                    audioPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.execute(null, null, null);
    }

    /**
     * Runs the ffmpeg command and drives the progress overlay from the listener. On success it
     * shows the result and removes the clips of slots not flagged as photos.
     */
    @SuppressLint("WrongConstant")

    private void saveCollageVideo(final String[] acommd) {


        try {
            // A CommandRunningException from the engine is caught with no message shown, and no listener
            // callback runs for it.
            collageEngine.execute(acommd, new FfmpegRunListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onSuccess(String response) {

                    videoSaved = true;

                    Log.e("Saving Final Collage", "Succes " + response);


                    progressIcon.setVisibility(View.GONE);

                    progressWave.setCurrent(100, 100 + "%");
                    String waveColor = "#000000";
                    progressWave.setText(waveColor);

                    waveColor = "#ff054e";
                    progressWave.setWaveColor(waveColor);

                    String path = FileHandler.getInstance().getOutputVideoPath();


                    // The engine writes to outputPath, and after the rename the file lives at
                    // path. That is why outputPath is reassigned below. A failed rename is not
                    // detected here.
                    new File(outputPath).renameTo(new File(path));


                    cardView.setVisibility(View.GONE);
                    collageLayout.setVisibility(View.GONE);


                    outputVideoView.setVisibility(View.VISIBLE);


                    outputVideoView.setVideoURI(Uri.parse(path));
                    // Background music stops before the saved video plays. audioPlayer is null if
                    // no audio was ever chosen, and the resulting exception is caught.
                    try {
                        audioPlayer.stop();
                        audioPlayer.release();
                        audioPlayer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The finished collage loops once it is prepared.
                    outputVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(true);

                            outputVideoView.start();
                        }
                    });
                    outputVideoView.requestFocus();

                    // Each clip is deleted in its own try block, so an error on one still lets the
                    // others be removed.
                    if (!isPhoto1) {

                        try {

                            new File(firstVideoPath).delete();
                            videoView1.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!isPhoto2) {

                        try {

                            new File(secondVideoPath).delete();
                            videoView2.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!isPhoto3) {

                        try {

                            new File(videoPath3).delete();
                            videoView3.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                    if (!isPhoto4) {

                        try {

                            new File(videoPath4).delete();
                            videoView4.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!isPhoto5) {

                        try {

                            new File(videoPath5).delete();
                            videoView5.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!isPhoto6) {

                        try {

                            new File(videoPath6).delete();
                            videoView6.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                    outputPath = path;

                    returnToStart();

                }

                // Hides the progress overlay and resets its alpha, so the next run starts from the
                // same state.
                @Override
                @SuppressLint("WrongConstant")
                public void onFinish() {
                    Log.d("", "Finished command : ffmpeg " + acommd);

                    progressWave.setVisibility(View.GONE);
                    overlayLayout.setAlpha(1f);
                    overlayLayout.setVisibility(View.GONE);
                    overlayLayout.setEnabled(false);
                    progressIcon.setVisibility(View.GONE);
                }

                @SuppressLint("WrongConstant")
                @Override
                public void onProgress(String response) {
                    Log.e("Saving Final Collage", "Progress command : ffmpeg " + response);

                    try {


                        String data = String.valueOf(response);

                        int indexTime = data.indexOf("time"); //get the index of time
                        int indexBitrate = data.indexOf("bitrate"); //get the index of bitrate
                        // A line is parsed only when both markers are present and neither is at
                        // position 0. Other ffmpeg output lines are skipped.
                        if (indexTime > 0 && indexBitrate > 0) {
                            data = data.substring(indexTime, indexBitrate).trim();
                            // The trimmed slice starts with "time=" and then hh:mm:ss.xx, so
                            // characters 5 to 9 hold the hours and minutes and characters 11 to
                            // 15 the seconds and the fraction. For "time=00:01:12.34" these give
                            // "00:01" and "12.34".
                            String hoursMinutes[] = data.substring(5, 10).split(":");
                            String timeprocess = data.substring(11, 16).toString().trim();
                            String time[] = timeprocess.split("\\.");
                            // The whole seconds are multiplied by 1000 and the fraction digits are
                            // added as written, so "00:01" and "12.34" give 72 * 1000 + 34 = 72034.
                            double current = ((Integer.parseInt(hoursMinutes[0]) * 60 + Integer.parseInt(hoursMinutes[1])) * 60 + Integer.parseInt(time[0])) * 1000 + Integer.parseInt(time[1]);


                            // This throttles redraws: the bar moves only once current reaches the
                            // next whole step. The string round trip yields the same number as the
                            // product.
                            if (current >= Double.parseDouble(progressStep * progressScale + "")) {

                                // progressStep is the amount of current per percent. While it is
                                // still 0 the division gives infinity, and the int cast and the
                                // cap below turn that into 99.
                                int percent = (int) (current / progressStep);

                                try {


                                    progressPercent = percent;

                                    // The bar is held at 99 during the run, so 100% is shown only
                                    // from onSuccess.
                                    if (progressPercent > 99) {

                                        progressPercent = 99;

                                    }
                                    progressWave.setVisibility(View.VISIBLE);
                                    progressWave.setCurrent(progressPercent, progressPercent + "%");
                                    String waveColor = "#000000";
                                    progressWave.setText(waveColor);

                                    waveColor = "#ff054e";
                                    progressWave.setWaveColor(waveColor);


                                    // The next redraw waits one step beyond the percent just
                                    // shown. With progressStep 500 and percent 3, it needs current
                                    // >= 2000.
                                    progressScale = percent + 1.0;

                                    Log.e("SavingVideo=", progressScale + "%");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @SuppressLint("WrongConstant")
                @Override
                public void onStart() {
                    Log.d("Saving Final Collage", "Started command : ffmpeg " + acommd);

                    // Dims the collage card while ffmpeg runs; onFailure restores full opacity.
                    cardView.setAlpha(.2f);

                    progressWave.setCurrent(1, 1 + "%");
                    String waveColor = "#000000";
                    progressWave.setText(waveColor);

                    waveColor = "#ff054e";
                    progressWave.setWaveColor(waveColor);

                    progressWave.setVisibility(View.VISIBLE);
                    overlayLayout.setAlpha(.5f);
                    overlayLayout.setVisibility(View.VISIBLE);
                    overlayLayout.setEnabled(true);
                    progressIcon.setVisibility(View.VISIBLE);
                }

                // Undoes the overlay and progress UI set up in onStart and tells the user the save
                // failed.
                @Override
                public void onFailure(String response) {
                    Log.e("Saving Final Collage", "Failure command : ffmpeg " + response);

                    cardView.setAlpha(1f);
                    progressIcon.setVisibility(View.GONE);
                    progressWave.setVisibility(View.GONE);
                    overlayLayout.setAlpha(1f);
                    overlayLayout.setVisibility(View.GONE);
                    overlayLayout.setEnabled(false);
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();

                }


            });
        } catch (CommandRunningException e) {

        }

    }

    /**
     * Loads the image behind a MediaStore uri at full size, turned upright per its EXIF
     * orientation. Returns null if the query gives no cursor or the file does not decode.
     */
    private Bitmap getRotatedBitmap(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String value = cursor.getString(column_index);
        BitmapFactory.Options options = new BitmapFactory.Options();

        // This first pass reads only the image bounds and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(value, options);

        // The matrix stays null if the EXIF data cannot be read, and createBitmap then copies the
        // image unrotated.
        Matrix matrix = null;
        int rotation;

        try {
            ExifInterface exifInterface = new ExifInterface(value);
            rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // EXIF orientation codes 6, 3 and 8 map to clockwise rotations. Every other code,
            // mirrored ones included, maps to 0.
            if (rotation == 6)
                rotation = 90;
            else if (rotation == 3)
                rotation = 180;
            else if (rotation == 8)
                rotation = 270;
            else
                rotation = 0;

            matrix = new Matrix();
            matrix.postRotate(rotation);
        } catch (Exception e) {

        }

        // Decodes at full resolution, with no downsampling.
        options.inSampleSize = 1;

        options.inJustDecodeBounds = false;
        Bitmap originalBitmap = BitmapFactory.decodeFile(value, options);
        if (originalBitmap == null) {
            return null;
        }
        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    // Picks a multiple-collage layout by index, adds it to the container and wires up
    // the image, frame and video views it contains.
    private void inflateCollageLayout(int index) {
        // The layout chosen is always multiple_collage_(index + 1); for example, index 30 inflates
        // multiple_collage_31. The number of slots wired depends on the index: 0 and 1 have two;
        // 2, 3 and 8 to 11 have three; 4, 12 to 23 and 26 to 31 have four; 7, 24, 25 and 32 to 45
        // have five; 5 and 6 have six. A new layout must be added to the group whose slot count
        // matches its ids.
        LayoutInflater inflater;
        int layoutRes;
        View vv4View;
        FrameLayout lastFrame;
        if (index == 0) {
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutRes = R.layout.multiple_collage_1;
        } else {
            if (index != 1) {
                View vv3View;
                // block0 gathers the three-slot layouts, index 2, 3 and 8 to 11. Both paths that
                // leave it normally must set vv3View, and Java's definite-assignment check rejects
                // a new branch that falls out of the block without doing so. After the block, one
                // shared cast fills videoView3 and one set of calls makes mcf1 to mcf3 clickable.
                block0: {
                    LayoutInflater inflater1;
                    int layoutRes1;
                    if (index == 2) {
                        inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        layoutRes1 = R.layout.multiple_collage_3;
                    } else {
                        if (index != 3) {
                            // block1 gathers the four-slot layouts, index 4, 12 to 23 and 26 to
                            // 31. Every path leaving it sets vv4View, and the code after the block
                            // casts that to videoView4 and registers listeners on mcf1 to mcf4.
                            block1: {
                                if (index != 4) {
                                    LayoutInflater inflater2;
                                    int layoutRes2;
                                    if (index == 5) {
                                        inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        layoutRes2 = R.layout.multiple_collage_6;
                                    } else {
                                        if (index != 6) {
                                            LayoutInflater inflater3;
                                            int layoutRes3;
                                            // block2 gathers the five-slot layouts, index 7, 24,
                                            // 25 and 32 to 44. Each break must assign both
                                            // inflater3 and layoutRes3 before the shared five-slot
                                            // wiring after the block uses them.
                                            block2: {
                                                if (index != 7) {
                                                    LayoutInflater inflater4;
                                                    int layoutRes4;
                                                    if (index == 8) {
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_9;
                                                    } else if (index == 9) {
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_10;
                                                    } else if (index == 10) {
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_11;
                                                    } else {
                                                        if (index != 11) {
                                                            LayoutInflater inflater5;
                                                            int layoutRes5;
                                                            if (index == 12) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_13;
                                                            } else if (index == 13) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_14;
                                                            } else if (index == 14) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_15;
                                                            } else if (index == 15) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_16;
                                                            } else if (index == 16) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_17;
                                                            } else if (index == 17) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_18;
                                                            } else if (index == 18) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_19;
                                                            } else if (index == 19) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_20;
                                                            } else if (index == 20) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_21;
                                                            } else if (index == 21) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_22;
                                                            } else if (index == 22) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_23;
                                                            } else if (index == 23) {
                                                                inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                layoutRes5 = R.layout.multiple_collage_24;
                                                            } else {
                                                                if (index == 24) {
                                                                    inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes3 = R.layout.multiple_collage_25;
                                                                    // Index 24 and 25 sit among the four-slot indexes in
                                                                    // this chain but their layouts have five slots. That
                                                                    // is why they break to block2 instead of reaching
                                                                    // the four-slot wiring that follows this chain.
                                                                    break block2;
                                                                }
                                                                if (index == 25) {
                                                                    inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes3 = R.layout.multiple_collage_26;
                                                                    break block2;
                                                                }
                                                                if (index == 26) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_27;
                                                                } else if (index == 27) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_28;
                                                                } else if (index == 28) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_29;
                                                                } else if (index == 29) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_30;
                                                                } else if (index == 30) {
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_31;
                                                                } else {
                                                                    // Index 31 fails this test and drops through to
                                                                    // multiple_collage_32, which is a four-slot layout.
                                                                    // Only index 32 and above go on to the five-slot
                                                                    // checks.
                                                                    if (index != 31) {
                                                                        if (index == 32) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_33;
                                                                            break block2;
                                                                        }
                                                                        if (index == 33) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_34;
                                                                            break block2;
                                                                        }
                                                                        if (index == 34) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_35;
                                                                            break block2;
                                                                        }
                                                                        if (index == 35) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_36;
                                                                            break block2;
                                                                        }
                                                                        if (index == 36) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_37;
                                                                            break block2;
                                                                        }
                                                                        if (index == 37) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_38;
                                                                            break block2;
                                                                        }
                                                                        if (index == 38) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_39;
                                                                            break block2;
                                                                        }
                                                                        if (index == 39) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_40;
                                                                            break block2;
                                                                        }
                                                                        if (index == 40) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_41;
                                                                            break block2;
                                                                        }
                                                                        if (index == 41) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_42;
                                                                            break block2;
                                                                        }
                                                                        if (index == 42) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_43;
                                                                            break block2;
                                                                        }
                                                                        if (index == 43) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_44;
                                                                            break block2;
                                                                        }
                                                                        if (index == 44) {
                                                                            inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                            layoutRes3 = R.layout.multiple_collage_45;
                                                                            break block2;
                                                                        }
                                                                        if (index == 45) {
                                                                            // Index 45 repeats the five-slot wiring inline
                                                                            // instead of breaking to block2. A change to which
                                                                            // five-slot views are fetched or made clickable must
                                                                            // be made both here and in the wiring after block2.
                                                                            this.previewView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.multiple_collage_46, null);
                                                                            this.containerLayout.addView(this.previewView);
                                                                            this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                                                            this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                                                            this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                                                            this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                                                            this.collageFrame5 = (FrameLayout) this.previewView.findViewById(R.id.mcf5);
                                                                            this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                                                            this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                                                            this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                                                            this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                                                            this.collageImage5 = (ImageView) this.previewView.findViewById(R.id.img5);
                                                                            this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                                                            this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                                                            this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                                                            this.videoView4 = (ScalableVideoView) this.previewView.findViewById(R.id.vv4);
                                                                            this.videoView5 = (ScalableVideoView) this.previewView.findViewById(R.id.vv5);
                                                                            this.frameLayout1.setOnClickListener(this);
                                                                            this.frameLayout2.setOnClickListener(this);
                                                                            this.collageFrame3.setOnClickListener(this);
                                                                            this.collageFrame4.setOnClickListener(this);
                                                                            this.collageFrame5.setOnClickListener(this);
                                                                        }
                                                                        // Every index outside 0 to 45 ends here as well as
                                                                        // index 45. An out-of-range index inflates nothing,
                                                                        // adds no view, registers no listener and leaves
                                                                        // every field as the previous call set it. Callers
                                                                        // get no error for a bad index.
                                                                        return;
                                                                    }
                                                                    inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                                    layoutRes5 = R.layout.multiple_collage_32;
                                                                }
                                                            }
                                                            // This is the four-slot wiring for index 12 to 23,
                                                            // 26 to 30 and 31. It stops after fetching vv4 and
                                                            // breaks out of block1, so the videoView4 cast and
                                                            // all four listeners are set by the code after
                                                            // block1, which index 4 shares.
                                                            this.previewView = inflater5.inflate(layoutRes5, null);
                                                            this.containerLayout.addView(this.previewView);
                                                            this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                                            this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                                            this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                                            this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                                            this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                                            this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                                            this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                                            this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                                            this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                                            this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                                            this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                                            // vv4View stays a plain View until after block1, so
                                                            // this path and index 4 need only one cast to
                                                            // ScalableVideoView.
                                                            vv4View = this.previewView.findViewById(R.id.vv4);
                                                            break block1;
                                                        }
                                                        // Only index 11 reaches this assignment, because its
                                                        // test above is written as a negation.
                                                        inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                        layoutRes4 = R.layout.multiple_collage_12;
                                                    }
                                                    // This is the three-slot wiring for index 8 to 11.
                                                    // It breaks out of block0 with vv3View set and
                                                    // shares the final cast and listeners with index 2
                                                    // and 3.
                                                    this.previewView = inflater4.inflate(layoutRes4, null);
                                                    this.containerLayout.addView(this.previewView);
                                                    this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                                    this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                                    this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                                    this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                                    this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                                    this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                                    this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                                    this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                                    vv3View = this.previewView.findViewById(R.id.vv3);
                                                    break block0;
                                                }
                                                inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                                layoutRes3 = R.layout.multiple_collage_8;
                                            }
                                            // This is the five-slot wiring for index 7, 24, 25 and
                                            // 32 to 44. These layouts leave collageFrame6,
                                            // collageImage6 and videoView6 untouched.
                                            this.previewView = inflater3.inflate(layoutRes3, null);
                                            this.containerLayout.addView(this.previewView);
                                            this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                            this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                            this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                            this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                            this.collageFrame5 = (FrameLayout) this.previewView.findViewById(R.id.mcf5);
                                            this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                            this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                            this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                            this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                            this.collageImage5 = (ImageView) this.previewView.findViewById(R.id.img5);
                                            this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                            this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                            this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                            this.videoView4 = (ScalableVideoView) this.previewView.findViewById(R.id.vv4);
                                            this.videoView5 = (ScalableVideoView) this.previewView.findViewById(R.id.vv5);
                                            this.frameLayout1.setOnClickListener(this);
                                            this.frameLayout2.setOnClickListener(this);
                                            this.collageFrame3.setOnClickListener(this);
                                            this.collageFrame4.setOnClickListener(this);
                                            // lastFrame exists only for the final listener call on
                                            // each path. It carries nothing out of the method.
                                            lastFrame = this.collageFrame5;
                                            lastFrame.setOnClickListener(this);
                                            return;
                                        }
                                        inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        layoutRes2 = R.layout.multiple_collage_7;
                                    }
                                    // Only index 5 and 6 use this wiring. Their layouts are the
                                    // only ones that assign collageFrame6, collageImage6 and
                                    // videoView6.
                                    this.previewView = inflater2.inflate(layoutRes2, null);
                                    this.containerLayout.addView(this.previewView);
                                    this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                    this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                    this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                    this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                    this.collageFrame5 = (FrameLayout) this.previewView.findViewById(R.id.mcf5);
                                    this.collageFrame6 = (FrameLayout) this.previewView.findViewById(R.id.mcf6);
                                    this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                    this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                    this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                    this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                    this.collageImage5 = (ImageView) this.previewView.findViewById(R.id.img5);
                                    this.collageImage6 = (ImageView) this.previewView.findViewById(R.id.img6);
                                    this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                    this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                    this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                    this.videoView4 = (ScalableVideoView) this.previewView.findViewById(R.id.vv4);
                                    this.videoView5 = (ScalableVideoView) this.previewView.findViewById(R.id.vv5);
                                    this.videoView6 = (ScalableVideoView) this.previewView.findViewById(R.id.vv6);
                                    this.frameLayout1.setOnClickListener(this);
                                    this.frameLayout2.setOnClickListener(this);
                                    this.collageFrame3.setOnClickListener(this);
                                    this.collageFrame4.setOnClickListener(this);
                                    this.collageFrame5.setOnClickListener(this);
                                    lastFrame = this.collageFrame6;
                                    lastFrame.setOnClickListener(this);
                                    return;
                                }
                                // Index 4 inflates multiple_collage_5 directly and then joins the
                                // other four-slot layouts after block1 by setting vv4View.
                                this.previewView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.multiple_collage_5, null);
                                this.containerLayout.addView(this.previewView);
                                this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                                this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                                this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                                this.collageFrame4 = (FrameLayout) this.previewView.findViewById(R.id.mcf4);
                                this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                                this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                                this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                                this.collageImage4 = (ImageView) this.previewView.findViewById(R.id.img4);
                                this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                                this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                                this.videoView3 = (ScalableVideoView) this.previewView.findViewById(R.id.vv3);
                                vv4View = this.previewView.findViewById(R.id.vv4);
                            }
                            // This is the shared four-slot ending. It is reached both from index 4
                            // and from the block1 break with vv4View already fetched.
                            this.videoView4 = (ScalableVideoView) vv4View;
                            this.frameLayout1.setOnClickListener(this);
                            this.frameLayout2.setOnClickListener(this);
                            this.collageFrame3.setOnClickListener(this);
                            lastFrame = this.collageFrame4;
                            lastFrame.setOnClickListener(this);
                            return;
                        }
                        inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        layoutRes1 = R.layout.multiple_collage_4;
                    }
                    // This is the three-slot wiring for index 2 and 3. It continues into the
                    // shared code after block0.
                    this.previewView = inflater1.inflate(layoutRes1, null);
                    this.containerLayout.addView(this.previewView);
                    this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
                    this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
                    this.collageFrame3 = (FrameLayout) this.previewView.findViewById(R.id.mcf3);
                    this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
                    this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
                    this.collageImage3 = (ImageView) this.previewView.findViewById(R.id.img3);
                    this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
                    this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
                    vv3View = this.previewView.findViewById(R.id.vv3);
                }
                // This is the shared three-slot ending for index 2, 3 and 8 to 11.
                this.videoView3 = (ScalableVideoView) vv3View;
                this.frameLayout1.setOnClickListener(this);
                this.frameLayout2.setOnClickListener(this);
                lastFrame = this.collageFrame3;
                lastFrame.setOnClickListener(this);
                return;
            }
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutRes = R.layout.multiple_collage_2;
        }
        // Inflating with a null root drops the layout_* attributes on the collage's root element.
        // addView then gives the view the default RelativeLayout params, which are wrap_content in
        // both directions.
        this.previewView = inflater.inflate(layoutRes, null);
        // Each inflating call adds one more child to containerLayout, and nothing here removes an
        // earlier one. previewView refers only to the newest.
        this.containerLayout.addView(this.previewView);
        // Every layout must declare mcf1 to mcfN as FrameLayout, img1 to imgN as ImageView and vv1
        // to vvN as ScalableVideoView for its N slots. A view of another type throws
        // ClassCastException at the cast. A missing id stores null, and the setOnClickListener
        // calls below then throw NullPointerException.
        this.frameLayout1 = (FrameLayout) this.previewView.findViewById(R.id.mcf1);
        this.frameLayout2 = (FrameLayout) this.previewView.findViewById(R.id.mcf2);
        this.collageImage1 = (ImageView) this.previewView.findViewById(R.id.img1);
        this.collageImage2 = (ImageView) this.previewView.findViewById(R.id.img2);
        this.videoView1 = (ScalableVideoView) this.previewView.findViewById(R.id.vv1);
        this.videoView2 = (ScalableVideoView) this.previewView.findViewById(R.id.vv2);
        this.frameLayout1.setOnClickListener(this);
        lastFrame = this.frameLayout2;
        lastFrame.setOnClickListener(this);
    }


    {
        // Paths start as empty strings rather than null, so the isValidPath checks always get a
        // value. videoDuration starts at 1.0, not 0.
        failureCallback = new CallbackHelper() {
        };
        progressStep = 0.0d;
        longestVideoPath = "";
        pickingPhoto = false;
        isPhoto1 = false;
        isPhoto2 = false;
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
                renderCollage(str);
                break;
            case 5:
            case 6:
                createCollage2(str);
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
                renderVideoCollage(str);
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

        Tooltip.make(this, new Tooltip.Builder(102).anchor(tooltipButton, Tooltip.Gravity.CENTER).closePolicy(new Tooltip.ClosePolicy().insidePolicy()
                        .outsidePolicy())
                .text("Tap Anywhere to close Tool-Tip").withArrow().withOverlay().fitToScreen().floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();

        Tooltip.make(this, new Tooltip.Builder(101).anchor(containerLayout, Tooltip.Gravity.CENTER)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy().outsidePolicy()).text("Tap Here")
                .withArrow().withOverlay().fitToScreen().floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();

        Tooltip.Builder toolTip3 = new Tooltip.Builder(102).anchor(aspectRatioButton, Tooltip.Gravity.TOP)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy().outsidePolicy()).text("Aspect\n Ratio");
        // The result of isNaN is discarded and has no effect. The offset used is a quarter of
        // screenWidth truncated to int, e.g. 810 gives 202.
        double d = this.screenWidth;
        Double.isNaN(d);
        Tooltip.make(this, (toolTip3).maxWidth((int) (d * 0.25d)).withArrow().withOverlay().fitToScreen().floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();

        Tooltip.Builder toolTip4 = new Tooltip.Builder(103).anchor(backgroundColorButton, Tooltip.Gravity.TOP)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy().outsidePolicy())
                .text("Background\n Color");
        double d2 = this.screenWidth;
        Double.isNaN(d2);
        Tooltip.make(this, (toolTip4).maxWidth((int) (d2 * 0.25d)).withArrow().withOverlay().fitToScreen().floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();

        Tooltip.Builder toolTip5 = new Tooltip.Builder(104).anchor(backgroundMusicButton, Tooltip.Gravity.TOP)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy().outsidePolicy())
                .text("Background\n Music");
        double d3 = this.screenWidth;
        Double.isNaN(d3);
        Tooltip.make(this, (toolTip5).maxWidth((int) (d3 * 0.25d)).withArrow().withOverlay().fitToScreen().floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();

        Tooltip.Builder toolTip6 = new Tooltip.Builder(105).anchor(playPauseIcon, Tooltip.Gravity.TOP)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy()
                        .outsidePolicy())
                .text("Play\n Pause");
        double d4 = this.screenWidth;
        Double.isNaN(d4);
        Tooltip.make(this, (toolTip6).maxWidth((int) (d4 * 0.25d)).withArrow().withOverlay().fitToScreen().floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();
    }

    /**
     * Builds and runs the two-clip collage command, with str, the snapshot PNG, as input 2.
     */
    @SuppressLint({"WrongConstant"})
    private void encodeCollage(String str) {
        // A photo slot's duration keeps 0.0 here, so the comparison below then
        // treats the other clip as the longer one.
        double d = 0.0d;
        double d2 = 0.0d;
        if (!StorageUtils.isValidPath(this.firstVideoPath)) {
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        } else if (!StorageUtils.isValidPath(this.secondVideoPath)) {
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        } else {
            if (!this.isPhoto1) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(this.firstVideoPath);
                // The duration is given in milliseconds. parseDouble throws if the
                // retriever returns null for a file with no duration.
                d2 = Double.parseDouble(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            }
            if (!this.isPhoto2) {
                MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                mediaMetadataRetriever2.setDataSource(this.secondVideoPath);
                d = Double.parseDouble(mediaMetadataRetriever2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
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
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                }
                // The free-space check is made against the longest clip, not against the sum of
                // the inputs.
                if (!StorageUtils.hasEnoughSpace(this.longestVideoPath)) {
                    Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                } else if (this.layoutMode == 0) {
                    if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                        Log.e("Here=", "6.........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    } else {
                        Log.e("Here=", "5.........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay [out]", "-map", "[out]", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    }
                } else if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                    Log.e("Here=", "8.........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                } else {
                    Log.e("Here=", "7.........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay [out]", "-map", "[out]", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                }


            } else {
                this.longestVideoPath = this.firstVideoPath;
                this.videoDuration = d2;
                this.progressStep = Double.parseDouble("" + this.videoDuration / 100.0d);
                if (this.hasAudio) {
                    double d6 = this.audioDuration;
                    if (d6 < this.videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                }
                if (!StorageUtils.hasEnoughSpace(this.longestVideoPath)) {
                    Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                } else if (this.layoutMode == 0) {
                    if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                        Log.e("Here=", "2..........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    } else {
                        Log.e("Here=", "1.........");
                        saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay [out]", "-map", "[out]", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                    }
                } else if (!this.hasAudio || !StorageUtils.isValidPath(this.audioPath)) {
                    Log.e("Here=", "4..........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
                } else {
                    Log.e("Here=", "3..........");
                    saveCollageVideo(new String[]{"-y", "-i", this.firstVideoPath, "-i", this.secondVideoPath, "-i", str, "-i", this.audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay [out]", "-map", "[out]", "-map", "3:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", this.outputPath});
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
     * pickingPhoto is set before the picker opens, so it stays true even if the user cancels. The
     * request code i comes back unchanged in onActivityResult.
     */
    private void pickPhoto(int i) {
        this.dialog.dismiss();
        this.pickingPhoto = true;
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), i);
    }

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
            if (!isPhoto1) {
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
            if (!isPhoto2) {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(secondVideoPath);
                String out = metaRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                secondVideoDuration=Double.parseDouble(out);
            }
            if (!isPhoto3) {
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
                if (hasAudio && (audioDuration < videoDuration)) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // Audio is added only when the flag is set and the file exists. A set flag with a
                // missing file falls through to the video-only command without any message.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {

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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                // tile, depending on layout). A layout edit has to be
                // repeated in all three index branches and in both audio variants.
                videoDuration = secondVideoDuration;
                progressStep = Double.parseDouble(""+videoDuration/100);
                if (hasAudio && (audioDuration < videoDuration)) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {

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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                // takes input 2, which is the last tile overlay.
                // The tile geometry has to stay identical to the other two branches.
                videoDuration = videoDuration3;
                progressStep = Double.parseDouble(""+videoDuration/100);
                if (hasAudio && (audioDuration < videoDuration)) {
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {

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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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
                                        "[tmp3][3:v] overlay [out]",
                                "-map", "[out]","-map", "4:a",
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

	/**
	 * Closes the chooser dialog and opens the system video picker. i is passed back unchanged as
	 * the request code with the result.
	 */
	private void pickVideo(final int i) 
	{
		dialog.dismiss();
		 
		// Cleared before the picker opens, so it is false while the pick is pending.
		pickingPhoto = false;
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, i);
		 
	}

	/**
	 * Each view runs through the same steps in turn: setDataSource, a(...), CENTER_CROP,
	 * invalidate, looping. Every step repeats the guard: a non-null view, a path that passes
	 * StorageUtils.isValidPath, and a false isPhoto flag. A slot that holds a photo is skipped
	 * entirely.
	 */
	private void prepareVideoPlayers() 
	{

		// Every call sits in its own try, so an exception on one view is logged and the remaining
		// views are still set up.
		try 
		{
			videoView1.stop();
			videoView1.release();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView2.stop();
			videoView2.release();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView3
					.stop();
			videoView3
					.release();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView4
					.stop();
			videoView4
					.release();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			videoView5
					.stop();
			videoView5
					.release();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView6
					.stop();
			videoView6
					.release();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView1.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView2.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView3.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try 
		{
			videoView4.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView5.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		try
		{
			videoView6.requestFocus();
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// If setDataSource throws an IOException it is only logged. The later steps for that slot
		// still run, because their guards do not check whether the source was set.
		try 
		{
			if (videoView1 != null
					&& StorageUtils.isValidPath(firstVideoPath)) 
			{
				if (!isPhoto1)
					videoView1.setDataSource(firstVideoPath);
			}
		} 
		catch (IOException e)
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView2 != null
					&& StorageUtils.isValidPath(secondVideoPath)) 
			{
				if (!isPhoto2)
					videoView2.setDataSource(secondVideoPath);
			}
		} 
		catch (IOException e) 
		{  
			e.printStackTrace();
		}
		try
		{
			if (videoView3 != null&& StorageUtils.isValidPath(videoPath3)) 
			{
				if (!isPhoto3)
					videoView3.setDataSource(videoPath3);
			}
		}
		catch (IOException e) 
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
			{
				if (!isPhoto4)
					videoView4.setDataSource(videoPath4);
			}
		} 
		catch (IOException e)
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView5 != null&& StorageUtils.isValidPath(videoPath5)) 
			{
				if (!isPhoto5)
					videoView5.setDataSource(videoPath5);
			}
		} 
		catch (IOException e) 
		{   
			e.printStackTrace();
		}
		try
		{
			if (videoView6 != null&& StorageUtils.isValidPath(videoPath6)) 
			{
				if (!isPhoto6)
					videoView6.setDataSource(videoPath6);
			}
		} 
		catch (IOException e) 
		{   
			e.printStackTrace();
		}

		// Listeners are attached only to slots that passed the same guard as setDataSource above,
		// so no other slot gets a listener.
		try 
		{
			if (videoView1 != null && StorageUtils.isValidPath(firstVideoPath))
			{
				if (!isPhoto1) 
				{
					videoView1.prepareAsync(new MediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(MediaPlayer mp) 
						{
							videoView1.start();   
							// hasAudio and audioPath are read when the player reports prepared,
							// not when the listener is registered. A track chosen in between still
							// mutes this clip.
							if (hasAudio && StorageUtils.isValidPath(audioPath)) 
							{
								// Zero on both channels silences this clip's own sound, so only
								// the separate audio track is heard.
								mp.setVolume(0.0f, 0.0f);  
							}
						}
					});
				}
			}
		} 
		catch (IOException e)
		{   
			e.printStackTrace();
		}
		try 
		{
			if (videoView2 != null	&& StorageUtils.isValidPath(secondVideoPath))
			{
				if (!isPhoto2) {
					videoView2.prepareAsync(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							videoView2.start();
							if (hasAudio
									&& StorageUtils.isValidPath(audioPath)) {
								mp
										.setVolume(0.0f, 0.0f);
							}
						}
					});
				}
			}
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		try {
			if (videoView3 != null
					&& StorageUtils.isValidPath(videoPath3)) {
				if (!isPhoto3) {
					videoView3.prepareAsync(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							if (hasAudio&& StorageUtils.isValidPath(audioPath)) {
								mp.setVolume(0.0f, 0.0f);
							}
							videoView3.start();
						}
					});
				}
			}
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		try
		{
			if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
			{
			if (!isPhoto4)
			{
					videoView4.prepareAsync(new MediaPlayer.OnPreparedListener() 
					{
						@Override
						public void onPrepared(MediaPlayer mp)
						{
							if (hasAudio&& StorageUtils.isValidPath(audioPath))
							{
								mp.setVolume(0.0f, 0.0f);
							}
							videoView4.start();
						}
					});
				}
			}
		} 
		catch (IOException e) 
		{
			
			e.printStackTrace();
		}

		try
		{
			if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
			{
				if (!isPhoto5)
				{
					videoView5.prepareAsync(new MediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(MediaPlayer mp)
						{
							if (hasAudio&& StorageUtils.isValidPath(audioPath))
							{
								mp.setVolume(0.0f, 0.0f);
							}
							videoView5.start();
						}
					});
				}
			}
		} catch (IOException e)
		{
			
			e.printStackTrace();
		}
		try 
		{
			if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
			{
				if (!isPhoto6)
				{
					videoView6.prepareAsync(new MediaPlayer.OnPreparedListener()
					{
						@Override
						public void onPrepared(MediaPlayer mp)
						{
							if (hasAudio&& StorageUtils.isValidPath(audioPath))
							{
								mp.setVolume(0.0f, 0.0f);
							}
							videoView6.start();
						}
					});
				}
			}
		} catch (IOException e) 
		{
			
			e.printStackTrace();
		}
		// CENTER_CROP fills the view and keeps the aspect ratio, cropping whatever overflows the
		// tile.
		if (videoView1 != null&& StorageUtils.isValidPath(firstVideoPath))
		{
			if (!isPhoto1)
				videoView1.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView2 != null	&& StorageUtils.isValidPath(secondVideoPath))
		{
			if (!isPhoto2)
				videoView2.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView3 != null&& StorageUtils.isValidPath(videoPath3))
		{
			if (!isPhoto3)
				videoView3.setScalableType(ScalableType.CENTER_CROP);
		}
		// Redraw after the scaling change so the new crop shows.
		if (videoView1 != null	&& StorageUtils.isValidPath(firstVideoPath))
		{
			if (!isPhoto1)
				videoView1.invalidate();
		}
		if (videoView2 != null&& StorageUtils.isValidPath(secondVideoPath))
		{
			if (!isPhoto2)
				videoView2.invalidate();
		}
		if (videoView3 != null&& StorageUtils.isValidPath(videoPath3))
		{
			if (!isPhoto3)
				videoView3.invalidate();
		}

		// Looping keeps each clip repeating for as long as the collage plays.
		if (videoView1 != null&& StorageUtils.isValidPath(firstVideoPath))
		{
			if (!isPhoto1)
				videoView1.setLooping(true);
		}
		if (videoView2 != null&& StorageUtils.isValidPath(secondVideoPath))
		{
			if (!isPhoto2)
				videoView2.setLooping(true);
		}
		if (videoView3 != null&& StorageUtils.isValidPath(videoPath3))
		{
			if (!isPhoto3)
				videoView3.setLooping(true);
		}
		// Slots 4 to 6 get the same scale, redraw and looping as 1 to 3, each still gated by its
		// own path and flag.
		if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
		{
			if (!isPhoto4)
				videoView4.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
		{
			if (!isPhoto5)
				videoView5.setScalableType(ScalableType.CENTER_CROP);
		}
		if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
		{
			if (!isPhoto6)
				videoView6.setScalableType(ScalableType.CENTER_CROP);
		}

		if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
		{
			if (!isPhoto4)
				videoView4.invalidate();
		}
		if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
		{
			if (!isPhoto5)
				videoView5.invalidate();
		}
		if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
		{
			if (!isPhoto6)
				videoView6.invalidate();
		}

		if (videoView4 != null&& StorageUtils.isValidPath(videoPath4))
		{
			if (!isPhoto4)
				videoView4.setLooping(true);
		}
		if (videoView5 != null&& StorageUtils.isValidPath(videoPath5))
		{
			if (!isPhoto5)
				videoView5.setLooping(true);
		}
		if (videoView6 != null&& StorageUtils.isValidPath(videoPath6))
		{
			if (!isPhoto6)
				videoView6.setLooping(true);
		}
	}

    /**
     * Builds and starts the collage render. Order: all four clip paths must be valid, the
     * durations are read, the longest index is picked, free space is checked, then layoutMode and
     * the music check pick one argument array. selectedTool is always input 4 and is overlaid last
     * at (0,0), on top of the whole collage.
     */
    @SuppressLint("WrongConstant")
    private void renderCollage(String selectedTool) {
        // All four paths must pass isValidPath. One missing frame stops the render with a toast.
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

            // These hold milliseconds. A photo slot keeps 0 here.
            double videoDuration1 = 0;
            double videoDuration2 = 0;
            double videoDuration3 = 0;
            double videoDuration4 = 0;

            // setDataSource throws IllegalArgumentException for a path it cannot open.
            // extractMetadata returns the duration as decimal milliseconds text, or null when the
            // file has none, and Double.parseDouble(null) throws NullPointerException. Nothing in
            // this method catches either exception, so a bad clip aborts the whole render.
            if (!isPhoto1) {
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
            if (!isPhoto2) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(secondVideoPath);

                videoDuration2 = Double.parseDouble(
                        retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                );
            }

            // Same read for the third clip, with the same failure behaviour.
            if (!isPhoto3) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videoPath3);

                videoDuration3 = Double.parseDouble(
                        retriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                );
            }

            // Same read for the fourth clip, with the same failure behaviour.
            if (!isPhoto4) {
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
            // ffmpeg input number of the longest clip, and why it matches the overlay that
            // carries shortest=1 in each branch.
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
                // output (shortest=1)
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

                    // Music needs both the flag and a file that passes isValidPath. If the flag is
                    // set but the file fails, the silent commands in the else branch run without
                    // an audio input.
                    if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                        // Input order in every array of this switch: 0 to 3 are the four clips, 4
                        // is selectedTool, 5 is audioPath. The labels [0:v] to [4:v] and "-map 5:a"
                        // all count on that order, so inserting or moving one -i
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                // [bottom2], which is input 3 at (160,160). "-map [out]" takes the
                                // collage, and "-map 5:a" takes the audio from audioPath.
                                String[] args = {
                                        "-y",
                                        "-i", firstVideoPath,
                                        "-i", secondVideoPath,
                                        "-i", videoPath3,
                                        "-i", videoPath4,
                                        "-i", selectedTool,
                                        "-i", audioPath,
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=216  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                    // shortest=1 moves to the overlay that places input 2.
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                    // input 1.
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                                        "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay [out]",
                                        "-map", "[out]",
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
                    // moves to the very first overlay.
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
                                    "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay [out]",
                                    "-map", "[out]",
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
        // is touched only under the same hasAudio and isValidPath test the render uses, so a
        // chosen but invalid file leaves audioPlayer alone.
        if (isPlaying) {
            if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                audioPlayer.start();
            }

            // Each view call has its own try block, so an exception from one view is printed and
            // the remaining views are still handled.
            try { videoView1.start(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView2.start(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView3.start(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView4.start(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView5.start(); } catch (Exception e) { e.printStackTrace(); }
            try { videoView6.start(); } catch (Exception e) { e.printStackTrace(); }
        } else {
            if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                audioPlayer.pause();
            }

            // Pausing uses the same per-view isolation. The inner call runs only when the check on
            // that same view returns true, and an exception from either is printed and skipped.
            try { if (videoView1.isPlaying()) { videoView1.pause(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView2.isPlaying()) { videoView2.pause(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView3.isPlaying()) { videoView3.pause(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView4.isPlaying()) { videoView4.pause(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView5.isPlaying()) { videoView5.pause(); } } catch (Exception e) { e.printStackTrace(); }
            try { if (videoView6.isPlaying()) { videoView6.pause(); } } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * Saves collageImage as a 320x240 PNG, deletes any earlier output video, then passes the PNG
     * path to processByMode. outputPath is assigned here and every command in renderVideoCollage
     * ends with it, so this must run before a command is built.
     */
    @SuppressLint("WrongConstant")
    private void saveCollageImage() {
        // The border is rebuilt with takingSnapshot set, so the snapshot below captures that state.
        // After the capture, the flag is cleared and the border is rebuilt again for the on-screen
        // view.
        takingSnapshot = true;
        collageImage.setBackground(createCollageBorder(cornerSeekBar.getProgress(), borderSeekBar.getProgress(), inlaySeekBar.getProgress(), backgroundColor));
        collageImage.setDrawingCacheEnabled(true);
        collageImage.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        collageImage.buildDrawingCache();
        // The snapshot is scaled to 320x240, the size of the nullsrc canvas, because the command
        // overlays it as input 5 at 0,0 with no scaling of its own. At any other size it would not
        // line up with the tiles. filter=false selects nearest-neighbour sampling.
        Bitmap bitmap = Bitmap.createScaledBitmap(collageImage.getDrawingCache(), 320, 240, false);
        // The scaled copy is made while the cache is still on, because getDrawingCache needs the
        // cache enabled.
        collageImage.setDrawingCacheEnabled(false);
        // File(parent, child) joins the two parts even though the child starts with a slash, so
        // the PNG is written directly inside storageRoot as collage_mul.PNG. Each save overwrites
        // the previous one.
        File file = new File(storageRoot, "/collage_mul.PNG");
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
        File outputDir = new File(storageRoot + "/VideoFilter");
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
        takingSnapshot = false;
        collageImage.setBackground(createCollageBorder(cornerSeekBar.getProgress(), borderSeekBar.getProgress(), inlaySeekBar.getProgress(), backgroundColor));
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
        if (!isPhoto1) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(firstVideoPath);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration1 = Double.parseDouble(time);
        }
        if (!isPhoto2) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(secondVideoPath);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration2 = Double.parseDouble(time);
        }
        if (!isPhoto3) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath3);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration3 = Double.parseDouble(time);
        }
        if (!isPhoto4) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath4);
            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration4 = Double.parseDouble(time);
        }
        if (!isPhoto5) {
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
        // The overlay step of the longest clip carries shortest=1; with audio, the collage [out] is mapped as video.
        switch (maxIndex) {
            // Case n always means input n is the longest clip. nullsrc never ends, and an overlay
            // input that has finished keeps showing its last frame, so without shortest=1
            // somewhere the graph would run on with no end. overlay with shortest=1 stops as soon
            // as either of its inputs ends. Putting it on the step that draws the longest clip
            // limits the video to that clip's length, and the shorter clips freeze on their last
            // frame. The twelve layouts below are repeated unchanged in every maxIndex case; only
            // the step that carries shortest=1 changes between cases.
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            // Layout 24 has columns of 120 + 80 + 120 = 320. Inputs 0 and 1 are
                            // 120x120 at x=0, y 0 and 120. Input 2 is an 80x240 strip at x=120.
                            // Inputs 3 and 4 are 120x120 at x=200 (120 + 80), y 0 and 120.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            // Layout 25 has rows of 90 + 60 + 90 = 240. Inputs 0 and 1 are 160x90
                            // halves at y=0, x 0 and 160. Input 2 is a full-width 320x60 band at
                            // y=90. Inputs 3 and 4 are 160x90 halves at y=150 (90 + 60).
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            // Layout 32 has columns of 108 + 106 + 106 = 320. Input 0 is a 108x240
                            // column at x=0. Inputs 1 and 2 are 106x120 at x=108, y 0 and 120.
                            // Inputs 3 and 4 are 106x120 at x=214 (108 + 106), y 0 and 120.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            // Layout 33 has columns of 106 + 106 + 108 = 320. Inputs 0 and 1 are
                            // 106x120 at x=0, y 0 and 120. Inputs 2 and 3 are the same size at
                            // x=106. Input 4 is a 108x240 column at x=212.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            // Layout 34: input 0 is a full-width 320x80 band at the top. Inputs 1
                            // and 2 are 160x80 halves at y=80, and inputs 3 and 4 are halves at
                            // y=160, each pair at x 0 and 160. The rows make 3 x 80 = 240.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            // Layout 35: inputs 0 and 1 are 160x80 halves at y=0, inputs 2 and 3
                            // are halves at y=80, and input 4 is a full-width 320x80 band at
                            // y=160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            // Layout 36: inputs 0 and 1 are scaled whole to 160x120, not cropped,
                            // and placed at x=0, y 0 and 120. Inputs 2, 3 and 4 are 160x80 centre
                            // crops at x=160, y 0, 80 and 160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            // Layout 37: inputs 0, 1 and 2 are 160x80 crops at x=0, y 0, 80 and
                            // 160. Inputs 3 and 4 are scaled whole to 160x120 and placed at x=160,
                            // y 0 and 120.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            // Layout 38 has a top row of 106 + 108 + 106 = 320 from inputs 0, 1
                            // and 2, at x 0, 106 and 214 with height 120. Inputs 3 and 4 are
                            // scaled whole to 160x120 and fill the bottom row at y=120, x 0 and
                            // 160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            // Layout 39: input 0 is scaled whole to 160x120 at 0,0, and input 1 is
                            // a 108x120 crop at x=160. The bottom row at y=120 is inputs 2, 3 and
                            // 4, with widths 106 + 108 + 106 = 320 at x 0, 106 and 214.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            // Layout 40: inputs 0 and 1 are full-width 320x80 bands at y 0 and 80.
                            // The bottom row at y=160 is inputs 2, 3 and 4, with widths 106 + 108
                            // + 106 = 320 at x 0, 106 and 214.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            // Layout 41 is layout 40 turned upside down. Inputs 0, 1 and 2 form
                            // the top row at x 0, 106 and 214, and inputs 3 and 4 are full-width
                            // 320x80 bands at y 80 and 160.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            // Layout 42 has columns of 106 + 106 + 108 = 320. Inputs 0 and 1 are
                            // 106x240 columns at x 0 and 106. Inputs 2, 3 and 4 are 108x80 crops
                            // stacked at x=212, y 0, 80 and 160, making 3 x 80 = 240.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            // Layout 44: input 0 is scaled whole to 160x120 at 0,0. Inputs 1 to 4
                            // are 160x60 crops stacked at x=160, y 0, 60, 120 and 180, making 4 x
                            // 60 = 240.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 1 is the longest clip. Every layout draws input 1 at the second overlay step,
            // so shortest=1 moves from the [base] step to the [tmp1] step. The first step becomes
            // a plain overlay.
            case 1: {
                videoDuration = duration2;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step
                // differs.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            // shortest=1 is joined to the position options with a colon. The order
                            // of options inside one overlay does not matter, so shortest=1:y=80
                            // places the tile exactly as y=80 does.
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 2 is the longest clip. Every layout draws input 2 at the third overlay step,
            // so shortest=1 sits on the [tmp2] step, and the steps before it are plain overlays.
            case 2: {
                videoDuration = duration3;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step
                // differs.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=shortest=1:x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=shortest=1:x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=shortest=1:x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 3 is the longest clip. Every layout draws input 3 at the fourth overlay step,
            // so shortest=1 sits on the [tmp3] step.
            case 3: {
                videoDuration = duration4;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step
                // differs.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200 [tmp4]; [tmp4][bottom1] overlay=y=120:x=200 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=shortest=1:y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=214 [tmp4]; [tmp4][bottom] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=shortest=1:x=106:y=120 [tmp4]; [tmp4][right] overlay=x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160 [tmp4]; [tmp4][bottom1] overlay=x=160:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80:x=160 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=shortest=1:y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=shortest=1:y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=y=160:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=shortest=1:y=80:x=212 [tmp4]; [tmp4][bottom] overlay=y=160:x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=shortest=1:x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=shortest=1:y=150 [tmp4]; [tmp4][right1] overlay=y=150:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=shortest=1:y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][bottom1] overlay=y=120:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=shortest=1:x=108 [tmp4]; [tmp4][right] overlay=x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][bottom] overlay=y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180 [tmp4]; [tmp4][right] overlay=x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
            // Input 4 is the longest clip. Every layout draws input 4 at the fifth overlay step,
            // so shortest=1 sits on the [tmp4] step, just before the picture is laid on top.
            case 4: {
                videoDuration = duration5;
                progressStep = Double.parseDouble("" + videoDuration / 100.0);
                if (hasAudio && audioDuration < videoDuration) {
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }
                // The same audio rules as case 0 apply here. Only the shortest=1 step
                // differs.
                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    switch (layoutMode) {
                        case 7:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:160 [right];[4:v] setpts=PTS-STARTPTS, crop=160:160 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 24:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=120:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=120:120 [right];[4:v] setpts=PTS-STARTPTS, crop=120:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=120 [tmp3]; [tmp3][right] overlay=x=200 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=200 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 25:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=shortest=1:y=150:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 32:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [right];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=108 [tmp2]; [tmp2][center1] overlay=y=120:x=108 [tmp3]; [tmp3][right] overlay=x=214 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 33:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=106 [tmp3]; [tmp3][center1] overlay=x=106:y=120 [tmp4]; [tmp4][right] overlay=shortest=1:x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 34:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][center1] overlay=x=160:y=80 [tmp3]; [tmp3][bottom] overlay=y=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:x=160:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 35:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=y=80:x=160 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 36:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 38:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [right]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 39:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [center];[4:v] setpts=PTS-STARTPTS, crop=106:120 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][center] overlay=y=120:x=106 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 40:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [bottom1];[4:v] setpts=PTS-STARTPTS, crop=106:80 [bottom2];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][bottom1] overlay=y=160:x=106 [tmp4]; [tmp4][bottom2] overlay=shortest=1:y=160:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 41:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=106:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][center1] overlay=y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 42:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:80 [center1];[4:v] setpts=PTS-STARTPTS, crop=108:80 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][center1] overlay=y=80:x=212 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160:x=212 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 43:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=shortest=1:x=214 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=180:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-i", audioPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=shortest=1:x=160 [tmp5];[tmp5][5:v] overlay [out]",
                                    "-map", "[out]", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:90 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:90 [right]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:90 [left1];[4:v] setpts=PTS-STARTPTS, crop=160:90 [right1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=90 [tmp3]; [tmp3][left1] overlay=y=150 [tmp4]; [tmp4][right1] overlay=shortest=1:y=150:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [center];[4:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][right] overlay=x=160 [tmp3]; [tmp3][center] overlay=y=80:x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=160:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 37:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [right];[4:v] setpts=PTS-STARTPTS, scale=160x120 [bottom1];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][bottom1] overlay=shortest=1:y=120:x=160 [tmp5];[tmp5][5:v] overlay",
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
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [center1];[4:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][center1] overlay=x=108 [tmp4]; [tmp4][right] overlay=shortest=1:x=214 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 44:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [center1];[4:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=x=160:y=60 [tmp3]; [tmp3][center1] overlay=x=160:y=120 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=180:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                        case 45:
                            saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", overlayPic, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:60 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [center1]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom];[4:v] setpts=PTS-STARTPTS, scale=160x120 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=y=60 [tmp2]; [tmp2][center1] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180 [tmp4]; [tmp4][right] overlay=shortest=1:x=160 [tmp5];[tmp5][5:v] overlay",
                                    "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                            break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds a six-clip collage under the frame image at imagePath and passes the ffmpeg argument
     * list to saveCollageVideo. The longest clip sets videoDuration, progressStep and the output
     * length.
     */
    @SuppressLint({"WrongConstant"})
    private void createCollage2(String imagePath) {
        // All six frames must hold a valid path for either layout. If any is missing, the user is
        // told and no duration is read.
        boolean allVideosAvailable = StorageUtils.isValidPath(firstVideoPath) && StorageUtils.isValidPath(secondVideoPath) && StorageUtils.isValidPath(videoPath3) && StorageUtils.isValidPath(videoPath4) && StorageUtils.isValidPath(videoPath5) && StorageUtils.isValidPath(videoPath6);
        if (!allVideosAvailable) {
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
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
        // the duration is in milliseconds
        if (!this.isPhoto1) {
            // extractMetadata returns null when the file has no duration entry. parseDouble then
            // throws, so the method ends with an exception and no toast.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(firstVideoPath);
            clip1Duration = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        if (!this.isPhoto2) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(secondVideoPath);
            clip2Duration = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        if (!this.isPhoto3) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath3);
            clip3Duration = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        if (!this.isPhoto4) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath4);
            clip4Duration = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        if (!this.isPhoto5) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath5);
            clip5Duration = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        if (!this.isPhoto6) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath6);
            clip6Duration = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }

        // The order of this array must match the "-i" order in every command below. That lets
        // longestIndex double as the ffmpeg input index used in "[N:v]". Reordering either array
        // without the commands moves shortest=1 onto a different clip.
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
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else {
            // The six branches differ only in the duration copied and the tile given shortest=1.
            // A change to layout or encoding options has to be made in all 24 commands.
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
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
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
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (this.layoutMode == 6) {
                        // Layout 6 is three columns by two rows. The widths are 106 + 108 + 106 =
                        // 320, at x 0, 106 and 214, and each row is 120 high, at y 0 and 120,
                        // filling 240. The middle column is two pixels wider so each row adds up
                        // to exactly 320.
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (this.layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (this.layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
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
                    Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                }

                if (hasAudio && StorageUtils.isValidPath(audioPath)) {
                    if (layoutMode == 5) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    } else if (layoutMode == 6) {
                        saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-i", audioPath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay [out]", "-map", "[out]", "-map", "7:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath});
                    }
                } else if (layoutMode == 5) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                } else if (layoutMode == 6) {
                    saveCollageVideo(new String[]{"-y", "-i", firstVideoPath, "-i", secondVideoPath, "-i", videoPath3, "-i", videoPath4, "-i", videoPath5, "-i", videoPath6, "-i", imagePath, "-filter_complex", "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", outputPath});
                }
            }
        }
    }

    /**
     * Starts StartActivity with outputPath under EXTRA_VIDEO_PATH, then finishes so this screen is
     * not left on the back stack.
     */
    private void returnToStart()
    {
        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", outputPath);
        startActivity(intent);
        finish();
    }


    /**
     * Opens the sound picker panel. libraryMode 1 lists the device audio in clipItems; any other
     * value lists the built-in tracks from AudioTrackRepository.
     */
    @SuppressLint("WrongConstant")
    private void showSoundLibrary()
    {


        // The bottom panel is closed first so the two panels are never shown together.
        hideBottomPanel();
        songListPanel.setVisibility(View.VISIBLE);

        AudioTrackRepository audiorepo = new AudioTrackRepository();
        layerList = audiorepo.getTracks();
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // Both adapters take the screen width and height, in that order.
        screenWidth = displayUtils.getScreenDimension(this, "width");
        DisplayUtils displayUtils2 = DisplayUtils.getInstance();
        screenHeight = displayUtils2.getScreenDimension(this, "height");
        this.songRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.songRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (this.libraryMode == 1)
        {
            this.libraryTitle.setText(getResources().getString(R.string.music_library));
            this.fileSongAdapter = new FileSongAdapter(this, clipItems, this.screenWidth, this.screenHeight, this.failureCallback);
            this.songRecyclerView.setAdapter(this.fileSongAdapter);
        }
        else
            {
            this.libraryTitle.setText(getResources().getString(R.string.sound_fx));
            this.rawSongAdapter = new RawSongAdapter(this, layerList, this.screenWidth, this.screenHeight, this.failureCallback);
            this.songRecyclerView.setAdapter(this.rawSongAdapter);
        }
    }

    /**
     * Any preview player is stopped, released and nulled first, so a later preview starts a new
     * player and release is never called twice on the same one.
     */
    @SuppressLint("WrongConstant")
    private void showBottomPanel()
    {
        if (this.audioPlayer != null) {
            this.audioPlayer.stop();
            this.audioPlayer.release();
            this.audioPlayer = null;
        }
        // The card is dimmed to 0.2 while the panel is open; hideBottomPanel and
        // clearCollageOverlay restore it to 1.0.
        this.cardView.setAlpha(0.2f);
        this.bottomPanelShade.setVisibility(View.VISIBLE);
        this.bottomPanelShade.setEnabled(true);
        this.bottomLayout.setVisibility(View.VISIBLE);
        animateView(this.bottomLayout, R.anim.up);
    }


    @SuppressLint("WrongConstant")
    private void hideBottomPanel()
    {
        this.cardView.setAlpha(1.0f);
        this.bottomPanelShade.setVisibility(View.GONE);
        this.bottomPanelShade.setEnabled(false);
        // The slide-down animation is started before the panel is set to GONE.
        animateView(this.bottomLayout, R.anim.backdown);
        this.bottomLayout.setVisibility(View.GONE);
    }



    /**
     * Rebuilds clipItems from MediaStore with only mp3 entries, matched by the mime type
     * MimeTypeMap gives for "mp3". The list is cleared first so repeated calls do not add
     * duplicates. A null or empty cursor leaves it empty.
     */
    private void loadMusicTracks()
    {
        clipItems.clear();
        Cursor cur = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "mime_type=?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3")}, null);
        if (cur != null && cur.moveToFirst()) {
            int titleColumn = cur.getColumnIndex("title");
            int idColumn = cur.getColumnIndex("_id");
            int artistColumn = cur.getColumnIndex("artist");
            int album = cur.getColumnIndex("album_id");
            int album2 = cur.getColumnIndex(MediaStore.Audio.Media.DATA);
            int album3 = cur.getColumnIndex(MediaStore.Audio.Media.ALBUM_KEY);
            do {
                long thisId = cur.getLong(idColumn);
                String thisTitle = cur.getString(titleColumn);
                String thisArtist = cur.getString(artistColumn);
                long thisalbid = cur.getLong(album);
                String album_data = cur.getString(album2);
                Log.e("file_path", String.valueOf(album_data));
               clipItems.add(new SavedAudioTrack(thisId, thisTitle, thisArtist, thisalbid, album_data, cur.getString(album3)));
            } while (cur.moveToNext());
        }
    }

    /* Fills the left and right halves of the collage and, when enabled, strokes a rounded outer border */
    public final ShapeDrawable createCollageBorder(float cornerRadius, float borderSize, float inlayCornerRadius, final int borderColor)
    {
        return new ShapeDrawable(new Shape() {

            // Sizes come from collageImage on every draw, which is why onResize is left empty.
            @Override
            public final void draw(Canvas canvas, Paint paint)
            {
                paint.setColor(borderColor);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // borderSize is the stroke width of the fill-and-stroke paint, so each half's
                // frame grows inward by about half of borderSize.
                paint.setStrokeWidth(borderSize);


                Paint outerStrokePaint = new Paint();
                outerStrokePaint.setColor(borderColor);
                outerStrokePaint.setAntiAlias(true);
                outerStrokePaint.setStyle(Paint.Style.STROKE);
                outerStrokePaint.setStrokeJoin(Paint.Join.ROUND);
                outerStrokePaint.setStrokeCap(Paint.Cap.ROUND);
                outerStrokePaint.setStrokeWidth(inlayCornerRadius);

                RectF innerLeftRectF = new RectF(collageImage.getLeft(), collageImage.getTop(), collageImage.getWidth()/2, collageImage.getBottom());
                RectF innerRightRectF = new RectF(collageImage.getWidth()/2, collageImage.getTop(), collageImage.getRight(), collageImage.getBottom());
                float outerBorderCornerRadius [] = { 0, 0, 0, 0, 0, 0, 0, 0};
                // Every corner of the inner cut-out uses inlayCornerRadius, while the outer
                // corners stay square because all outer radii are zero.
                float innerCornerRadius [] = { inlayCornerRadius, inlayCornerRadius, inlayCornerRadius, inlayCornerRadius,
                        inlayCornerRadius, inlayCornerRadius, inlayCornerRadius, inlayCornerRadius};
                // The 1px inset on every side leaves a hole inside each half, so only a frame in
                // borderColor is painted over the clip area.
                RoundRectShape innerCornerLeftShape = new RoundRectShape(outerBorderCornerRadius, new RectF(1f,1f,1f,1f), innerCornerRadius);
                RoundRectShape innerCornerRightShape = new RoundRectShape(outerBorderCornerRadius, new RectF(1f,1f,1f,1f), innerCornerRadius);

                // The extra pixel in each size overlaps the two halves at the centre line, so no
                // gap shows between them.
                innerCornerLeftShape.resize(innerLeftRectF.width() + 1, innerLeftRectF.height() + 1);
                canvas.save();
                // The shape draws from its own origin, so the canvas is moved to the half's corner
                // and restored afterwards to keep the right half's translate from adding to it.
                canvas.translate(innerLeftRectF.left, innerLeftRectF.top);
                innerCornerLeftShape.draw(canvas, paint);
                canvas.restore();

                innerCornerRightShape.resize(innerRightRectF.width() + 1, innerRightRectF.height() + 1);
                canvas.save();
                canvas.translate(innerRightRectF.left, innerRightRectF.top);
                innerCornerRightShape.draw(canvas, paint);
                canvas.restore();


                // Each frame layout is set to half the collage width using integer division. For
                // example, 1080 gives 540 each, while 1081 also gives 540 each and the last pixel
                // is left uncovered.
                frameLayout1.getLayoutParams().height= collageImage.getHeight();
                frameLayout1.getLayoutParams().width = collageImage.getWidth() / 2;

                frameLayout2.getLayoutParams().height = collageImage.getHeight();
                frameLayout2.getLayoutParams().width = collageImage.getWidth() / 2;

                Paint outerBorderBoxPaint = new Paint();
                outerBorderBoxPaint.setColor(Color.BLACK);
                outerBorderBoxPaint.setAntiAlias(true);
                outerBorderBoxPaint.setStyle(Paint.Style.STROKE);
                outerBorderBoxPaint.setStrokeJoin(Paint.Join.ROUND);
                outerBorderBoxPaint.setStrokeCap(Paint.Cap.ROUND);
                // The outer box stroke is 10 less than cornerRadius. For example, a cornerRadius
                // of 20 gives a 10px black stroke.
                outerBorderBoxPaint.setStrokeWidth(cornerRadius - 10f);

                // The rounded outer box is drawn only while takingSnapshot is set. Otherwise drawing
                // stops after the two halves.
                if (!takingSnapshot)
                    return;


                RectF rectF3 = new RectF(collageImage.getLeft(), collageImage.getTop(), collageImage.getRight(), collageImage.getBottom());
                canvas.drawRoundRect(rectF3, cornerRadius, cornerRadius, outerBorderBoxPaint);
            }
            @Override
            protected final void onResize(float width, float height) {}
        });
    }


    /**
     * Has an effect only once discardDialogShown is set. It restores the card's full alpha and starts a
     * transition on root_layout.
     */
    public final void clearCollageOverlay() {
        if (discardDialogShown) {
            cardView.setAlpha(1.0f);
            TransitionHelper.begin((ViewGroup) findViewById(R.id.root_layout));
        }
    }

    @SuppressLint("WrongConstant")
    public final void onMediaSelected(String path, int trackIndex, boolean isAudio)
    {
        // A trimmer dialog that is still open is dismissed before the new selection is handled.
        if (AudioTrimmer.getInstance().dialog != null && AudioTrimmer.getInstance().dialog.isShowing()) {
            AudioTrimmer.getInstance().dismissDialog();
        }
        songListPanel.setVisibility(View.GONE);


        // A device file, whether from an audio pick or from libraryMode 1, is copied by path, and
        // trackIndex is not used for it. A built-in track is extracted by trackIndex, and path is
        // not used for it.
        if (isAudio)
        {
            copyAudioFile(path);
            return;
        } else if (libraryMode == 1)
        {
            copyAudioFile(path);
            return;
        } else {
            extractAudioTrack(trackIndex);
            return;
        }
    }


    /**
     * Both the read and write storage permissions must be granted before a picker opens. If either
     * is missing, both are requested with code 100, and this call opens no picker.
     */
    public final void requestStoragePermission(boolean isPhoto, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_DENIED) {
            if (isPhoto) {
                pickPhoto(requestCode);
            } else {
                pickVideo(requestCode);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    @SuppressLint("WrongConstant")
    public final void hideSongList() {
        songListPanel.setVisibility(View.GONE);
    }

    /*
     * A picked video is sent to compression unless pickingPhoto is set, in which case only its
     * thumbnail is shown. The compressed result is moved into the VideoFilter folder.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult( int requestCode,  int resultCode, Intent data)
    {
        // This runs for every result, including cancelled ones, so the play icon and isPlaying are
        // set even when nothing was picked.
        playPauseIcon.setImageResource(R.drawable.pause);
        isPlaying = true;
        // Any result code other than RESULT_OK ends handling here, which also skips the
        // code-20 audio branch below.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each of the six slots has a pick code and a compress code. onActivityResult tells them
        // apart only by value, so all twelve codes must stay distinct and none may equal 20.
        if (requestCode == pick1Request) {
            Uri selectedImageUri = data.getData();
            // pickingPhoto decides the path for all six slots, not only the first. When it is unset,
            // the pick goes through VideoCompressAndLimitActivity; when it is set, only a
            // thumbnail is shown in place of the video view.
            if (!pickingPhoto) {
                String uri = getPathFromUri(selectedImageUri);
                // The photo flag is cleared, as the slot takes the compressed clip when it comes
                // back.
                isPhoto1 = false;
                Intent intent = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent.putExtra("EXTRA_VIDEO_PATH", uri);
                intent.putExtra("comeFrom", "CMVC");
                // The compress code is sent both as an extra and as the request code, so the
                // result lands in the matching compressNRequest branch below.
                intent.putExtra("requestCode", compress1Request);
                startActivityForResult(intent, compress1Request);
            } else {
                firstVideoPath = getPathFromUri(selectedImageUri);
                isPhoto1 = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView1.setVisibility(View.GONE);
                collageImage1.setVisibility(View.VISIBLE);
                collageImage1.setImageBitmap(thumb);
                // Exceptions from stop() and release() are logged and ignored, so the thumbnail
                // stays visible even if either call throws.
                try {
                    videoView1.stop();
                    videoView1.release();
                } catch (Exception e22) {
                    e22.printStackTrace();
                }
            }
        } else if (requestCode == pick2Request) {
            Uri selectedImageUri = data.getData();
            if (!pickingPhoto) {
                String uri = getPathFromUri(selectedImageUri);
                isPhoto2 = false;
                Intent intent2 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent2.putExtra("EXTRA_VIDEO_PATH", uri);
                intent2.putExtra("comeFrom", "CMVC");
                intent2.putExtra("requestCode", compress2Request);
                startActivityForResult(intent2, compress2Request);
            } else {
                secondVideoPath = getPathFromUri(selectedImageUri);
                isPhoto2 = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView2.setVisibility(View.GONE);
                collageImage2.setVisibility(View.VISIBLE);
                collageImage2.setImageBitmap(thumb);
                try {
                    videoView2.stop();
                    videoView2.release();
                } catch (Exception e23) {
                    e23.printStackTrace();
                }
            }
        } else if (requestCode == pick3Request) {
            Uri selectedImageUri = data.getData();
            if (!pickingPhoto) {
                String uri = getPathFromUri(selectedImageUri);
                isPhoto3 = false;
                Intent intent3 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent3.putExtra("EXTRA_VIDEO_PATH", uri);
                intent3.putExtra("comeFrom", "CMVC");
                intent3.putExtra("requestCode", compress3Request);
                startActivityForResult(intent3, compress3Request);
            } else {
                videoPath3 = getPathFromUri(selectedImageUri);
                isPhoto3 = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView3.setVisibility(View.GONE);
                collageImage3.setVisibility(View.VISIBLE);
                collageImage3.setImageBitmap(thumb);
                try {
                    videoView3.stop();
                    videoView3.release();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        } else if (requestCode == pick4Request) {
            Uri selectedImageUri = data.getData();
            if (!pickingPhoto) {
                String uri = getPathFromUri(selectedImageUri);
                isPhoto4 = false;
                Intent intent22 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent22.putExtra("EXTRA_VIDEO_PATH", uri);
                intent22.putExtra("comeFrom", "CMVC");
                intent22.putExtra("requestCode", compress4Request);
                startActivityForResult(intent22, compress4Request);
            } else {
                videoPath4 = getPathFromUri(selectedImageUri);
                isPhoto4 = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView4.setVisibility(View.GONE);
                collageImage4.setVisibility(View.VISIBLE);
                collageImage4.setImageBitmap(thumb);
                try {
                    videoView4.stop();
                    videoView4.release();
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
            }
        } else if (requestCode == pick5Request) {
            Uri selectedImageUri = data.getData();
            if (!pickingPhoto) {
                String uri = getPathFromUri(selectedImageUri);
                isPhoto5 = false;
                Intent intent222 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent222.putExtra("EXTRA_VIDEO_PATH", uri);
                intent222.putExtra("comeFrom", "CMVC");
                intent222.putExtra("requestCode", compress5Request);
                startActivityForResult(intent222, compress5Request);
            } else {
                videoPath5 = getPathFromUri(selectedImageUri);
                isPhoto5 = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView5.setVisibility(View.GONE);
                collageImage5.setVisibility(View.VISIBLE);
                collageImage5.setImageBitmap(thumb);
                try {
                    videoView5.stop();
                    videoView5.release();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
            }
        } else if (requestCode == pick6Request)
        {
            Uri selectedImageUri = data.getData();
            if (!pickingPhoto)
            {
                String uri = getPathFromUri(selectedImageUri);
                isPhoto6 = false;
                Intent intent2222 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent2222.putExtra("EXTRA_VIDEO_PATH", uri);
                intent2222.putExtra("comeFrom", "CMVC");
                intent2222.putExtra("requestCode", compress6Request);
                startActivityForResult(intent2222, compress6Request);
            } else
                {
                videoPath6 = getPathFromUri(selectedImageUri);
                isPhoto6 = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView6.setVisibility(View.GONE);
                collageImage6.setVisibility(View.VISIBLE);
                collageImage6.setImageBitmap(thumb);
                try {
                    videoView6.stop();
                    videoView6.release();
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
            }
        } else if (requestCode == compress1Request)
        {

            // The compressed file is moved to a fixed name per slot, for example slot 1 to
            // VideoFilter/videosCollagePath11.mp4. Picking that slot again reuses the same name.
            firstVideoPath = data.getStringExtra("EXTRA_VIDEO_PATH");
            Log.e("Path ", " " + firstVideoPath);
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File mediaStorageDir2 = new File(StorageUtils.rootPath+"/VideoFilter");
            // The folder is created first because renameTo needs the target's parent directory to
            // exist.
            if (!mediaStorageDir2.exists())
            {
                mediaStorageDir2.mkdirs();
            }
            String path2 = mediaStorageDir2.getAbsolutePath() + "/videosCollagePath11.mp4";
            new File(firstVideoPath).renameTo(new File(path2));
            // The slot path is set to the new name even though the result of renameTo is not
            // checked.
            firstVideoPath = path2;
            isPhoto1 = false;
            collageImage1.setVisibility(View.GONE);
            videoView1.setVisibility(View.VISIBLE);
            // The slot switches from thumbnail back to its video view before the players are
            // prepared.
            prepareVideoPlayers();

        }
        else if (requestCode == compress2Request)
        {

            secondVideoPath = data.getStringExtra("EXTRA_VIDEO_PATH");
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File mediaStorageDir22 = new File(StorageUtils.rootPath+"/VideoFilter");
            if (!mediaStorageDir22.exists())
            {
                mediaStorageDir22.mkdirs();
            }
            String path22 = mediaStorageDir22.getAbsolutePath() + "/videosCollagePath22.mp4";
            new File(secondVideoPath).renameTo(new File(path22));
            secondVideoPath = path22;
            isPhoto2 = false;
            collageImage2.setVisibility(View.GONE);
            videoView2.setVisibility(View.VISIBLE);
            prepareVideoPlayers();
        }
        else if (requestCode == compress3Request)
        {

            videoPath3 = data.getStringExtra("EXTRA_VIDEO_PATH");
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File mediaStorageDir222 = new File(StorageUtils.rootPath+"/VideoFilter");
            if (!mediaStorageDir222.exists())
            {
                mediaStorageDir222.mkdirs();
            }
            String path3 = mediaStorageDir222.getAbsolutePath() + "/videosCollagePath33.mp4";
            new File(videoPath3).renameTo(new File(path3));
            videoPath3 = path3;
            isPhoto3 = false;
            collageImage3.setVisibility(View.GONE);
            videoView3.setVisibility(View.VISIBLE);
            prepareVideoPlayers();
        }
        else if (requestCode == compress4Request) {

            videoPath4 = data.getStringExtra("EXTRA_VIDEO_PATH");
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File mediaStorageDir4 = new File(StorageUtils.rootPath+"/VideoFilter");
            if (!mediaStorageDir4.exists()) {
                mediaStorageDir4.mkdirs();
            }
            String path3 = mediaStorageDir4.getAbsolutePath() + "/videosCollagePath44.mp4";
            new File(videoPath4).renameTo(new File(path3));
            videoPath4 = path3;
            isPhoto4 = false;
            collageImage4.setVisibility(View.GONE);
            videoView4.setVisibility(View.VISIBLE);
            prepareVideoPlayers();
        } else if (requestCode == compress5Request) {

            videoPath5 = data.getStringExtra("EXTRA_VIDEO_PATH");
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File mediaStorageDir5 = new File(StorageUtils.rootPath+"/VideoFilter");
            if (!mediaStorageDir5.exists()) {
                mediaStorageDir5.mkdirs();
            }
            String path3 = mediaStorageDir5.getAbsolutePath() + "/videosCollagePath55.mp4";
            new File(videoPath5).renameTo(new File(path3));
            videoPath5 = path3;
            isPhoto5 = false;
            collageImage5.setVisibility(View.GONE);
            videoView5.setVisibility(View.VISIBLE);
            prepareVideoPlayers();
        } else if (requestCode == compress6Request) {

            videoPath6 = data.getStringExtra("EXTRA_VIDEO_PATH");
            Environment.getExternalStorageDirectory().getAbsolutePath();
            File mediaStorageDir6 = new File(StorageUtils.rootPath+"/VideoFilter");
            if (!mediaStorageDir6.exists()) {
                mediaStorageDir6.mkdirs();
            }
            String path3 = mediaStorageDir6.getAbsolutePath() + "/videosCollagePath66.mp4";
            new File(videoPath6).renameTo(new File(path3));
            videoPath6 = path3;
            isPhoto6 = false;
            collageImage6.setVisibility(View.GONE);
            videoView6.setVisibility(View.VISIBLE);
            prepareVideoPlayers();
        }
        // This is a separate if rather than part of the chain above. Code 20 carries an audio
        // pick: the DATA column of the returned URI gives the file path that is copied.
        if (requestCode == 20)
        {
            Log.e("PATH  " + data.getData().toString(), "");

            Uri uri3 = data.getData();
            CursorLoader cursorLoader = new CursorLoader(
                    getApplicationContext(),
                    uri3, new String[]{MediaStore.Audio.Media.DATA},
                    null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor == null ? -1 : cursor
                    .getColumnIndex(MediaStore.Audio.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                Toast.makeText(this, "Unable to select Audio. Try again!", Toast.LENGTH_LONG).show();
                return;
            }
            copyAudioFile(cursor.getString(column_index));
        }

    }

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

        // A slot whose photo flag is false has its video file deleted. Each delete sits in its own try
        // block, so one failure never skips the remaining slots.
        if (!isPhoto1) {
            try {
                String s = firstVideoPath;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!isPhoto2) {
            try {
                String s = secondVideoPath;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!isPhoto3) {
            try {
                String s = videoPath3;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isPhoto4) {
            try {
                String s = videoPath4;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isPhoto5) {
            try {
                String s = videoPath5;
                new File(s).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isPhoto6) {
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
            videoView1.stop();
            videoView1.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView2.stop();
            videoView2.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView3.stop();
            videoView3.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView4.stop();
            videoView4.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView5.stop();
            videoView5.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView6.stop();
            videoView6.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bottomPanelShade.getVisibility() == View.VISIBLE) {
            hideBottomPanel();
        }
        // Setting discardDialogShown and dimming the card to 20% alpha both happen before the dialog
        // appears, so the collage sits dimmed and blurred behind it.
        discardDialogShown = true;
        cardView.setAlpha(0.2f);
        DisplayUtils.reset();
        final Blurry.Composer composer = Blurry.with(CreateMultipleVideoCollageActivity.this);
        composer.factor.radius = 10;
        composer.factor.sampling = 2;
        composer.async = true;
        composer.animate = true;
        composer.duration = 100;

        final ViewGroup rootView = collageLayout;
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
            Bitmap blurred = Blur.of(rootView.getContext(), drawingCache, blurFactor);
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
                if (bottomPanelShade.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(pick1Request);
                }
            }
            break;
            case R.id.mcf2: {
                if (bottomPanelShade.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(pick2Request);
                }
            }
            break;
            case R.id.mcf3: {
                if (bottomPanelShade.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(pick3Request);
                }
            }
            break;
            case R.id.mcf4: {
                if (bottomPanelShade.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(pick4Request);
                }
            }
            break;
            case R.id.mcf5: {
                if (bottomPanelShade.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(pick5Request);
                }
            }
            break;
            case R.id.mcf6: {
                if (bottomPanelShade.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                } else {
                    showMediaTypeDialog(pick6Request);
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

                // When the read permission is already held, tracks load at once.
                // Otherwise the permission is requested, and 46 identifies this request in the
                // permission-result callback.
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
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
                    if (this.fileSongAdapter != null) {
                        this.fileSongAdapter.stopPlayback();
                    }
                    loadMusicTracks();
                } else {
                    if (this.rawSongAdapter != null) {
                        this.rawSongAdapter.stopPlayback();
                    }
                }

                this.songListPanel.setVisibility( View.GONE);
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.iv_tab_seek:
                this.aspectRatioButton.setImageResource(R.mipmap.slidecollage_selected);
                this.backgroundColorButton.setImageResource(R.mipmap.colorcollage);
                this.seekBarPanel.setVisibility(View.VISIBLE);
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
                    this.seekBarPanel.setVisibility(View.GONE);
                    this.colorPanel.setVisibility(View.VISIBLE);
                }

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_multiple_video);

        collageEngine = FfmpegRunner.getInstance(this);
        // An UnsupportedBinaryException here shows the unsupported-device message, but onCreate
        // still goes on building the screen.
        try {
            collageEngine.checkBinary(new CallbackHelper() {
            });
        } catch (UnsupportedBinaryException e) {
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
        colors = dataHolder.colors;

        colorScroller = findViewById(R.id.color_scrollView_tab1);

        final ColorPickerAdapter horizontalAdapter = new ColorPickerAdapter(
                this, colors, colorScroller);

        colorScroller.populateViews(horizontalAdapter);

        // currentSelection starts as "0", so this branch runs, and index 1 is highlighted first.
        if (currentSelection != null) {
            currentSelection = "1";
            colorScroller.highlightItem(this, Integer.parseInt(currentSelection), 1);

            horizontalAdapter.notifyDataSetChanged();
        } else {
            Log.e("item_position=", "null--");
        }

        // Passed "width" and "height" as keys; the results go into screenWidth and screenHeight.
        screenWidth = DisplayUtils.getInstance().getScreenDimension(this, "width");
        screenHeight = DisplayUtils.getInstance().getScreenDimension(this, "height");

        storageRoot = android.os.Environment.getExternalStorageDirectory().getAbsolutePath().toString();

        cardView = findViewById(R.id.cardview_root);

        bottomPanelShade = findViewById(R.id.cl_choose_music_layout_background);
        bottomPanelShade.setOnClickListener(this);

        bottomLayout = findViewById(R.id.cl_choose_music_layout);
        songListPanel = findViewById(R.id.cl_music_layout);

        closeSongListIcon = findViewById(R.id.iv_drop_down);
        closeSongListIcon.setOnClickListener(this);

        backgroundColorButton = findViewById(R.id.iv_tab_color_picker);
        backgroundColorButton.setOnClickListener(this);

        backgroundMusicButton = findViewById(R.id.iv_tab_music);
        backgroundMusicButton.setOnClickListener(this);

        playPauseIcon = findViewById(R.id.iv_tab_play_pause);
        playPauseIcon.setOnClickListener(this);

        aspectRatioButton = findViewById(R.id.iv_tab_seek);
        aspectRatioButton.setOnClickListener(this);

        tooltipButton = findViewById(R.id.iv_tooltip);
        tooltipButton.setOnClickListener(this);

        colorPanel = findViewById(R.id.rl_horizantalScroll);
        collageLayout = findViewById(R.id.root_layout);
        songRecyclerView = findViewById(R.id.recycler_add_music);

        backText = findViewById(R.id.tv_back);
        backText.setOnClickListener(this);

        doneText = findViewById(R.id.tv_done);
        doneText.setOnClickListener(this);

        musicLibraryTab = findViewById(R.id.tv_galary);
        musicLibraryTab.setOnClickListener(this);

        libraryTitle = findViewById(R.id.tv_sound_fx);

        soundFxTab = findViewById(R.id.tv_music_tracks);
        soundFxTab.setOnClickListener(this);

        overlayLayout = findViewById(R.id.progress_back_lay_filter);
        overlayLayout.setAlpha(1.0f);
        overlayLayout.setVisibility(View.GONE);

        progressIcon = findViewById(R.id.image_progress_back_filter);

        progressWave = findViewById(R.id.waveProgressbar_filter);
        // With a maximum of 100, progress values act as percentages.
        progressWave.setMaxProgress(100);

        containerLayout = findViewById(R.id.add_view_layout);
        collageImage = findViewById(R.id.drawable_img);

        borderSeekBar = findViewById(R.id.seek_wid);
        cornerSeekBar = findViewById(R.id.seek_main);
        inlaySeekBar = findViewById(R.id.seek_rad);
        bottomLayout2 = findViewById(R.id.collage_view);
        seekBarPanel = findViewById(R.id.setting_lay);

        outputVideoView = findViewById(R.id.video_view);
        outputVideoView.setVisibility(View.GONE);

        clearCollageOverlay();

        // A missing "position" extra falls back to layout 0.
        layoutMode = getIntent().getIntExtra("position", 0);
        inflateCollageLayout(layoutMode);

        cornerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {
                    // Redraws from all three bars and the first colour; an empty colour list or
                    // any other failure is swallowed, leaving the old border.
                    collageImage.setBackground(createCollageBorder(
                            cornerSeekBar.getProgress(),
                            borderSeekBar.getProgress(),
                            inlaySeekBar.getProgress(),
                            colors.get(0)));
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
        // change of cornerSeekBar, as for inlaySeekBar.
        borderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        inlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        // Unlike the listener, this is not guarded: colors must hold at least one entry
        // or onCreate throws IndexOutOfBoundsException.
        collageImage.setBackground(createCollageBorder(cornerSeekBar.getProgress(), borderSeekBar.getProgress(), inlaySeekBar.getProgress(), colors.get(0)));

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
            // The player is stopped and released whether it is playing or paused.
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isPhoto1) {
            try {
                new File(firstVideoPath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isPhoto2) {
            try {
                new File(secondVideoPath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isPhoto3) {
            try {
                new File(videoPath3).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isPhoto4) {
            try {
                new File(videoPath4).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isPhoto5) {
            try {
                new File(videoPath5).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!isPhoto6) {
            try {
                new File(videoPath6).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each slot has its own try, so a null or failing slot does not stop cleanup of the rest;
        // stop() always runs before release().
        try {
            videoView1.stop();
            videoView1.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView2.stop();
            videoView2.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView3.stop();
            videoView3.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView4.stop();
            videoView4.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView5.stop();
            videoView5.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView6.stop();
            videoView6.release();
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
            videoView1.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView2.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView3.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView4.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView5.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoView6.pause();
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

            // Slots are restarted with start() before prepareVideoPlayers runs.
            try {
                videoView1.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView2.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView3.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView4.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView5.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                videoView6.start();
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
