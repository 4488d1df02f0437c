package belriza.videofiltereffect.multiplevideocollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yqritc.scalablevideoview.ScalableVideoView;

import app.allevex.AudioTrimmer;
import app.editor.FileSongAdapter;
import app.editor.RawSongAdapter;
import app.layers.AudioTrack;
import app.layers.AudioTrackRepository;
import app.layers.SavedAudioTrack;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.activities.StartActivity;
import belriza.videofiltereffect.activities.VideoCompressAndLimitActivity;
import belriza.videofiltereffect.util.CenterLockHorizontalScrollview;
import belriza.videofiltereffect.util.DisplayUtils;
import belriza.videofiltereffect.util.StorageUtils;

import app.callback.CallbackHelper;

import transition.TransitionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener
{

    String outputPath;
    FrameLayout frameLayout1;
    ImageView collageImage1;
    FrameLayout frameLayout2;
    ImageView collageImage2;
    ScalableVideoView videoView1;
    ScalableVideoView videoView2;
    ScalableVideoView videoView3;
    ScalableVideoView videoView4;
    ScalableVideoView videoView5;
    ScalableVideoView videoView6;
    ImageView collageImage3;
    ImageView collageImage4;
    ImageView collageImage5;
    ImageView collageImage6;
    RelativeLayout containerLayout;
    private boolean collageReady = false;
    double progressStep = 0;
    public int backgroundColor = Color.BLACK;


    ImageView playPauseIcon;


    boolean isLooping = false;
    int firstPresetCode = 1111, compress1Request = 111111;
    int frame2Code = 2222, compress2Request = 222222;
    int frame3Code = 3333, compress3Request = 333333;
    int fourthPresetCode = 4444, compress4Request = 444444;
    int fifthPresetCode = 5555, compress5Request = 555555;
    int frame6Code = 6666, compress6Request = 666666;
    String firstVideoPath = "";
    String secondVideoPath = "";
    String videoPath3 = "";
    String videoPath4 = "";
    String videoPath5 = "";
    String videoPath6 = "";
    boolean clip1Done = false;
    boolean firstDurationKnown = false;
    boolean secondDurationKnown = false;
    boolean thirdDurationKnown = false;
    boolean fourthDurationKnown = false;
    boolean clip5Ready = false;
    boolean clip6Ready = false;
    boolean isPlaying = false;

    TextView textView4;


    int collageIndex ;
    int collageState ;

    /* Sound Code */
    private List<AudioTrack>layerList;
    int libraryMode = 0;

    public ImageView collageImage;
    private List<SavedAudioTrack>clipItems = new ArrayList<>();

    RawSongAdapter defaultPicker;
    FileSongAdapter clipModel;
    MediaPlayer audioPlayer;

    CenterLockHorizontalScrollview filterScroller;
    RecyclerView filterRecyclerView;


    ConstraintLayout bottomLayout;

    ConstraintLayout constraintLayout;
    CardView cardView;
    View previewView;
    ConstraintLayout constraintLayout3;
    RelativeLayout bottomLayout2;
    CallbackHelper adCallback = new CallbackHelper() {};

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
        constraintLayout3.setVisibility(View.VISIBLE);

        AudioTrackRepository audiorepo = new AudioTrackRepository();
        layerList = audiorepo.getTracks();
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        // collageState receives the screen width and collageIndex the screen height; both adapters
        // take them in that order.
        collageState = displayUtils.getScreenDimension(this, "width");
        DisplayUtils displayUtils2 = DisplayUtils.getInstance();
        collageIndex = displayUtils2.getScreenDimension(this, "height");
        this.filterRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.filterRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (this.libraryMode == 1)
        {
            this.textView4.setText(getResources().getString(R.string.music_library));
            this.clipModel = new FileSongAdapter(this, clipItems, this.collageState, this.collageIndex, this.adCallback);
            this.filterRecyclerView.setAdapter(this.clipModel);
        }
        else
            {
            this.textView4.setText(getResources().getString(R.string.sound_fx));
            this.defaultPicker = new RawSongAdapter(this, layerList, this.collageState, this.collageIndex, this.adCallback);
            this.filterRecyclerView.setAdapter(this.defaultPicker);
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
        this.constraintLayout.setVisibility(View.VISIBLE);
        this.constraintLayout.setEnabled(true);
        this.bottomLayout.setVisibility(View.VISIBLE);
        animateView(this.bottomLayout, R.anim.up);
    }


    @SuppressLint("WrongConstant")
    private void hideBottomPanel()
    {
        this.cardView.setAlpha(1.0f);
        this.constraintLayout.setVisibility(View.GONE);
        this.constraintLayout.setEnabled(false);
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
                paint.setStrokeWidth((float) borderSize);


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
                outerBorderBoxPaint.setStrokeWidth((float) (cornerRadius - 10f));

                // The rounded outer box is drawn only while isLooping is set. Otherwise drawing
                // stops after the two halves.
                if (!isLooping)
                    return;


                RectF rectF3 = new RectF(collageImage.getLeft(), collageImage.getTop(), collageImage.getRight(), collageImage.getBottom());
                canvas.drawRoundRect(rectF3, cornerRadius, cornerRadius, outerBorderBoxPaint);
            }
            @Override
            protected final void onResize(float width, float height) {}
        });
    }


    /**
     * Has an effect only once collageReady is set. It restores the card's full alpha and starts a
     * transition on root_layout.
     */
    public final void clearCollageOverlay() {
        if (collageReady) {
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
        constraintLayout3.setVisibility(View.GONE);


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
    public final void hideLoading() {
        constraintLayout3.setVisibility(View.GONE);
    }

    /*
     * A picked video is sent to compression unless clip1Done is set, in which case only its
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
        // -1 is Activity.RESULT_OK. Any other result code ends handling here, which also skips the
        // code-20 audio branch below.
        if (resultCode != -1) {
            return;
        }
        // Each of the six slots has a pick code and a compress code. onActivityResult tells them
        // apart only by value, so all twelve codes must stay distinct and none may equal 20.
        if (requestCode == firstPresetCode) {
            Uri selectedImageUri = data.getData();
            // clip1Done decides the path for all six slots, not only the first. When it is unset,
            // the pick goes through VideoCompressAndLimitActivity; when it is set, only a
            // thumbnail is shown in place of the video view.
            if (!clip1Done) {
                String uri = getPathFromUri(selectedImageUri);
                // The duration flag is cleared so the slot counts as not ready until the
                // compressed clip comes back.
                firstDurationKnown = false;
                Intent intent = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent.putExtra("EXTRA_VIDEO_PATH", uri);
                intent.putExtra("comeFrom", "CMVC");
                // The compress code is sent both as an extra and as the request code, so the
                // result lands in the matching compressNRequest branch below.
                intent.putExtra("requestCode", compress1Request);
                startActivityForResult(intent, compress1Request);
            } else {
                firstVideoPath = getPathFromUri(selectedImageUri);
                firstDurationKnown = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView1.setVisibility(View.GONE);
                collageImage1.setVisibility(View.VISIBLE);
                collageImage1.setImageBitmap(thumb);
                // Exceptions from d() and e() are logged and ignored, so the thumbnail stays
                // visible even if either call throws.
                try {
                    videoView1.d();
                    videoView1.e();
                } catch (Exception e22) {
                    e22.printStackTrace();
                }
            }
        } else if (requestCode == frame2Code) {
            Uri selectedImageUri = data.getData();
            if (!clip1Done) {
                String uri = getPathFromUri(selectedImageUri);
                secondDurationKnown = false;
                Intent intent2 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent2.putExtra("EXTRA_VIDEO_PATH", uri);
                intent2.putExtra("comeFrom", "CMVC");
                intent2.putExtra("requestCode", compress2Request);
                startActivityForResult(intent2, compress2Request);
            } else {
                secondVideoPath = getPathFromUri(selectedImageUri);
                secondDurationKnown = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView2.setVisibility(View.GONE);
                collageImage2.setVisibility(View.VISIBLE);
                collageImage2.setImageBitmap(thumb);
                try {
                    videoView2.d();
                    videoView2.e();
                } catch (Exception e23) {
                    e23.printStackTrace();
                }
            }
        } else if (requestCode == frame3Code) {
            Uri selectedImageUri = data.getData();
            if (!clip1Done) {
                String uri = getPathFromUri(selectedImageUri);
                thirdDurationKnown = false;
                Intent intent3 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent3.putExtra("EXTRA_VIDEO_PATH", uri);
                intent3.putExtra("comeFrom", "CMVC");
                intent3.putExtra("requestCode", compress3Request);
                startActivityForResult(intent3, compress3Request);
            } else {
                videoPath3 = getPathFromUri(selectedImageUri);
                thirdDurationKnown = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView3.setVisibility(View.GONE);
                collageImage3.setVisibility(View.VISIBLE);
                collageImage3.setImageBitmap(thumb);
                try {
                    videoView3.d();
                    videoView3.e();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        } else if (requestCode == fourthPresetCode) {
            Uri selectedImageUri = data.getData();
            if (!clip1Done) {
                String uri = getPathFromUri(selectedImageUri);
                fourthDurationKnown = false;
                Intent intent22 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent22.putExtra("EXTRA_VIDEO_PATH", uri);
                intent22.putExtra("comeFrom", "CMVC");
                intent22.putExtra("requestCode", compress4Request);
                startActivityForResult(intent22, compress4Request);
            } else {
                videoPath4 = getPathFromUri(selectedImageUri);
                fourthDurationKnown = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView4.setVisibility(View.GONE);
                collageImage4.setVisibility(View.VISIBLE);
                collageImage4.setImageBitmap(thumb);
                try {
                    videoView4.d();
                    videoView4.e();
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
            }
        } else if (requestCode == fifthPresetCode) {
            Uri selectedImageUri = data.getData();
            if (!clip1Done) {
                String uri = getPathFromUri(selectedImageUri);
                clip5Ready = false;
                Intent intent222 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent222.putExtra("EXTRA_VIDEO_PATH", uri);
                intent222.putExtra("comeFrom", "CMVC");
                intent222.putExtra("requestCode", compress5Request);
                startActivityForResult(intent222, compress5Request);
            } else {
                videoPath5 = getPathFromUri(selectedImageUri);
                clip5Ready = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView5.setVisibility(View.GONE);
                collageImage5.setVisibility(View.VISIBLE);
                collageImage5.setImageBitmap(thumb);
                try {
                    videoView5.d();
                    videoView5.e();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
            }
        } else if (requestCode == frame6Code)
        {
            Uri selectedImageUri = data.getData();
            if (!clip1Done)
            {
                String uri = getPathFromUri(selectedImageUri);
                clip6Ready = false;
                Intent intent2222 = new Intent(CreateMultipleVideoCollageActivity.this, VideoCompressAndLimitActivity.class);
                intent2222.putExtra("EXTRA_VIDEO_PATH", uri);
                intent2222.putExtra("comeFrom", "CMVC");
                intent2222.putExtra("requestCode", compress6Request);
                startActivityForResult(intent2222, compress6Request);
            } else
                {
                videoPath6 = getPathFromUri(selectedImageUri);
                clip6Ready = true;
                Bitmap thumb = getRotatedBitmap(selectedImageUri);
                videoView6.setVisibility(View.GONE);
                collageImage6.setVisibility(View.VISIBLE);
                collageImage6.setImageBitmap(thumb);
                try {
                    videoView6.d();
                    videoView6.e();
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
            firstDurationKnown = false;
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
            secondDurationKnown = false;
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
            thirdDurationKnown = false;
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
            fourthDurationKnown = false;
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
            clip5Ready = false;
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
            clip6Ready = false;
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
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            cursor.moveToFirst();
            copyAudioFile(cursor.getString(column_index));
        }

    }


}
