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

import app.collage.error.ConfigException;

import app.editor.FileSongAdapter;
import app.editor.RawSongAdapter;

import app.layers.AudioTrack;
import app.layers.SavedAudioTrack;

import ffmpeg.AdsManager;
import ffmpeg.CollageListener;

import app.callback.CallbackHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    ImageView collageImage1, collageImage2, collageImage3, collageImage4, collageImage5, collageImage6;
    FrameLayout frameLayout1, frameLayout2, collageFrame3, collageFrame4, collageFrame5, collageFrame6;
    ScalableVideoView videoView1, videoView2, videoView3, videoView4, videoView5, videoView6;
    RelativeLayout bottomLayout2, overlayLayout, containerLayout, colorPanel, collageLayout;

    public SeekBar contrastSeekBar, durationSeekBar;

    public SeekBar brightnessSeekBar;

    RecyclerView filterRecyclerView;

    SharedPreferences preferences;
    SharedPreferences.Editor prefsEditor;
    MediaPlayer audioPlayer;

    TextView textView1, textView2, textView3, textView4, textView5;

    WaveProgressView progressWave;

    int selectedPosition;

    ArrayList<Integer> selectedIndices;

    FileSongAdapter defaultPicker;

    RawSongAdapter audioPicker;

    int collageIndex;

    ImageView backgroundMusicButton, previewView, backgroundColorButton, aspectRatioButton, doneButton, playIcon;

    Dialog dialog;

    public int collageState;

    ImageView progressIcon;

    private List<AudioTrack> layerList;

    LinearLayout containerLayout2;
    CardView cardView;
    ConstraintLayout constraintLayout, bottomLayout, constraintLayout3;
    View selectionView;

    CenterLockHorizontalScrollview filterScroller;

    public ImageView playPauseIcon;

    AdsManager collageEngine;

    String outputPath;
    VideoView outputVideoView;

    CallbackHelper adCallback = new CallbackHelper() {
    };

    private boolean collageReady = false;

    /**
     * Value of current that equals one percent of progress. It stays 0 until set.
     */
    double progressStep = 0;

    public int backgroundColor = Color.BLACK;

    boolean isPreviewMode = false;

    String lastMessage = "";

    int firstPresetCode = 1111, compress1Request = 111111, frame2Code = 2222, compress2Request = 222222, frame3Code = 3333, compress3Request = 333333, fourthPresetCode = 4444, compress4Request = 444444,
            fifthPresetCode = 5555, compress5Request = 555555, frame6Code = 6666, compress6Request = 666666;

    String firstVideoPath = "", secondVideoPath = "", videoPath3 = "", videoPath4 = "", videoPath5 = "", videoPath6 = "",
            currentSelection = "0";

    String filterName = "";

    // A clip whose flag is false has its file deleted once the collage is saved
    boolean isPlaying = false, keepVideo1 = false, keepVideo2 = false, keepVideo3 = false, keepVideo4 = false, keepVideo5 = false, keepVideo6 = false;

    int layoutMode = 0;

    boolean panelOpen = false;

    boolean filterApplied = false;

    String audioPath = "";

    double adio_duration = 0;

    boolean hasAudio = false;

    private List<SavedAudioTrack> savedTracks = new ArrayList<>();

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
     * path is a raw resource id. It is copied to a fixed file, VideoFilter/localaudio.mp3 on
     * external storage, which then replaces any audio already playing.
     */
    private void extractAudioTrack(final int path) {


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

                    FileHandler.getInstance().copyRawResource(path, audioPath, CreateMultipleVideoCollageActivity.this);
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
                    adio_duration = Double.parseDouble(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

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
    private void copyAudioFile(final String extractAudioTrack) {


        new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object[] params) {

                File inputFile = new File(extractAudioTrack);


                File outputFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString() + "/VideoFilter");

                if (!outputFile.exists()) {
                    outputFile.mkdirs();
                }


                audioPath = outputFile.getAbsolutePath() + "/videoMusicSong.mp3";

                File outputCopy = new File(audioPath);
                Log.e("audioPath=", "" + extractAudioTrack);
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
                    adio_duration = Double.parseDouble(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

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
     * shows the result and removes clips that are not flagged to keep.
     */
    @SuppressLint("WrongConstant")

    private void saveCollageVideo(final String[] acommd) {


        try {
            // A ConfigException from the engine is caught with no message shown, and no listener
            // callback runs for it.
            collageEngine.execute(acommd, new CollageListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onSuccess(String response) {

                    videoSaved = true;

                    Log.e("Saving Final Collage", "Succes " + response);


                    progressIcon.setVisibility(View.GONE);

                    progressWave.a(100, 100 + "%");
                    String waveColor = "#000000";
                    progressWave.setText$505cff1c(waveColor);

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
                    if (!keepVideo1) {

                        try {

                            new File(firstVideoPath).delete();
                            videoView1.d();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!keepVideo2) {

                        try {

                            new File(secondVideoPath).delete();
                            videoView2.d();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!keepVideo3) {

                        try {

                            new File(videoPath3).delete();
                            videoView3.d();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                    if (!keepVideo4) {

                        try {

                            new File(videoPath4).delete();
                            videoView4.d();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!keepVideo5) {

                        try {

                            new File(videoPath5).delete();
                            videoView5.d();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (!keepVideo6) {

                        try {

                            new File(videoPath6).delete();
                            videoView6.d();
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
                            // characters 11 to 15 hold the seconds and the fraction. For
                            // "time=00:00:12.34" this gives "12.34", and the hours and minutes do
                            // not enter the value.
                            String timeprocess = data.substring(11, 16).toString().trim();
                            String time[] = timeprocess.split("\\.");
                            // Seconds are multiplied by 1000 and the fraction digits are added as
                            // written, so "12.34" gives 12 * 1000 + 34 = 12034.
                            double current = Integer.parseInt(time[0]) * 1000 + Integer.parseInt(time[1]);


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
                                    progressWave.a(progressPercent, progressPercent + "%");
                                    String waveColor = "#000000";
                                    progressWave.setText$505cff1c(waveColor);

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

                    progressWave.a(1, 1 + "%");
                    String waveColor = "#000000";
                    progressWave.setText$505cff1c(waveColor);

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
        } catch (ConfigException e) {

        }

    }

    /**
     * Loads the image behind a MediaStore uri at full size, turned upright per its EXIF
     * orientation. Returns null if the query gives no cursor.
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
        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }


}
