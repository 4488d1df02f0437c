/*
 * Lets the user pick a frame image from a one-row grid, previews it over the playing video, and on
 * Done burns it into the video with an external ffmpeg process. onCreate checks the ffmpeg binary,
 * reads the video's duration and size from its metadata, and wires the grid, whose taps set
 * selectedFilter and StorageUtils.selectedFilter. Done writes the chosen drawable, scaled to the
 * video size, as a PNG, builds the argument array and runs FfmpegTask. The task's onPostExecute
 * removes temporary files and returns the new path as the activity result before finishing. Back
 * deletes the temporary files and returns RESULT_CANCELED.
 */
package belriza.videofiltereffect.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.fanrunqi.waveprogress.WaveProgressView;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.util.StorageUtils;

import gi.FilterAdapter;

import ffmpeg.BinaryCheckCallback;
import ffmpeg.FfmpegRunner;
import ffmpeg.FfmpegPathProvider;
import ffmpeg.ProcessUtil;

import app.collage.error.UnsupportedBinaryException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FilterActivity extends Activity implements View.OnClickListener {
    ImageView backButton, doneButton;
    GridView filterGridView;
    TextView headingText;
    ImageView overlayImage;
    int screenHeight, screenWidth;
    //video view
    VideoView videoView;
    /**
     * -1 means nothing is chosen yet, and Done refuses to continue while it holds that value;
     * otherwise it is a grid position used directly as an index into filterDrawables.
     */
    int selectedFilter = -1;
    FilterAdapter filterAdapter;
    RelativeLayout progressBackLayout;
    ImageView progressBackImage;
    WaveProgressView waveProgress;
    String[] ffmpegCommand;
    /**
     * One hundredth of the duration in milliseconds: a 12000 ms video gives 120.0.
     */
    double progressStep = 0;
    /**
     * Grid positions index this array directly, so the order here fixes which frame each grid cell
     * applies.
     */
    Integer[] filterDrawables = {R.drawable.trans, R.drawable.cry_frame, R.drawable.distorted_frame, R.drawable.fade_black_frame, R.drawable.fade_frame, R.drawable.festival_frame, R.drawable.frame11, R.drawable.frame12, R.drawable.lines, R.drawable.net, R.drawable.net2, R.drawable.rainbow, R.drawable.circle_blank, R.drawable.slides};
    /**
     * Stays null until Done runs; onBackPressed still calls new File on it, and the
     * NullPointerException that raises is caught there.
     */
    String outputPath = null;
    /**
     * Both stay 0 when the metadata cannot be read, which makes Done refuse the video.
     */
    int videoWidth, videoHeight;
    Bitmap thumbnail = null;
    double duration = 0;
    String videoPath = null;
    String filterImagePath = null;
    double zoomFactor = 1.0;
    int sampleSize = 1;
    FfmpegRunner ffmpegRunner;

    @SuppressLint({"ResourceType"})
    final void showUnsupportedDialog()
    {
        // The dialog cannot be cancelled, so its OK button, which finishes the activity, is the
        // only way past it.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getString(R.string.device_not_supported)).setMessage(getString(R.string.device_not_supported_message)).setCancelable(false).setPositiveButton( android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface paramDialogInterface, int paramInt)
            {
                FilterActivity.this.finish();
            }
        }).create().show();
    }

    @Override
    public void onBackPressed() {
        // Each delete has its own try, so a failure on the first file still lets the second be
        // removed and the result be set.
        try {
            new File(filterImagePath).delete();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        try {
            new File(outputPath).delete();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_done:
                // A filter must be chosen and the video size must be known before any file is
                // written.
                if (selectedFilter == -1) {
                    Toast.makeText(getApplicationContext(), "Please select atleast one filter effect", Toast.LENGTH_SHORT).show();
                    return;
                } else if (videoWidth == 0 || videoHeight == 0) {
                    Toast.makeText(getApplicationContext(), "This video cannot be edited", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                // The frame is stretched to the exact video size, so the overlay expression
                // main_w-overlay_w:main_h-overlay_h places it at 0,0: for 1280x720 that is x =
                // 1280-1280 = 0 and y = 720-720 = 0.
                Bitmap filterBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), filterDrawables[selectedFilter]), videoWidth, videoHeight, false);
                String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // A fixed name at the external storage root, replaced on every run and deleted
                // again in onPostExecute or onBackPressed.
                File mFile = new File(rootPath, "fx_filter.PNG");
                try (FileOutputStream out = new FileOutputStream(mFile)) {
                    // compress reports a failed write by returning false.
                    if (!filterBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException(mFile + " not written");
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Filter could not be applied, Try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
                filterImagePath = mFile.getAbsolutePath();
                File storageDir = new File(rootPath + "/VideoFilter");
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                // The output goes to a fixed file name that is deleted first; -y also lets ffmpeg
                // overwrite it.
                outputPath = storageDir.getAbsolutePath() + "/videoFilter.mp4";
                try {
                    File file = new File(outputPath);
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String cmd = "";
                // Only the split of this string is tested; the array built below is what actually
                // runs, so option changes must be made there.
                cmd = "-y -i " + videoPath + " -i " + filterImagePath + " -filter_complex overlay=main_w-overlay_w:main_h-overlay_h -s 320x240 -r 25 -b:v 500k -minrate 500k -maxrate 500k -vcodec mpeg4 -ab 48000 -ac 2 -ar 22050 -c:v libx264 -preset superfast " + outputPath;
                String[] splitCmd = cmd.split(" ");
                if (splitCmd.length != 0) {
                    // The ffmpeg executable path comes first, then the arguments. Passing them as
                    // separate elements keeps a path that contains spaces as a single argument.
                    // The output is scaled to 320x240 at 25 fps with a fixed 500k video bitrate.
                    ffmpegCommand = new String[]{FfmpegPathProvider.getFfmpegPath(this),"-y", "-i", videoPath, "-i", filterImagePath, "-filter_complex", "overlay=main_w-overlay_w:main_h-overlay_h", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath};
                    new FfmpegTask().execute();
                    break;
                } else {
                    Toast.makeText(this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
                    break;
                }
                }

            default:
                break;
        }
    }

    @SuppressLint({"ResourceType"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        Display display = getWindowManager().getDefaultDisplay();
        screenHeight =  display.getHeight();
        screenWidth = display.getWidth();
        ffmpegRunner = FfmpegRunner.getInstance(this);
        try {
            // Both a failed ffmpeg check and an UnsupportedBinaryException show the non-cancelable
            // dialog, whose OK button finishes the activity.
            ffmpegRunner.checkBinary(new BinaryCheckCallback() {
                @Override
                public final void onFailure() {
                    showUnsupportedDialog();
                }
            });
        }catch (UnsupportedBinaryException ex){
            showUnsupportedDialog();
        }
        if (getIntent().getStringExtra("EXTRA_VIDEO_PATH") != null) {
            // Without this extra, videoPath stays null and duration stays 0.
            videoPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            String timeText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration key yields milliseconds as text, for example "12000".
            duration = Double.parseDouble(timeText);
            progressStep = Double.parseDouble(duration/100 + "");
        }

        backButton = (ImageView) findViewById(R.id.tv_back);
        doneButton = (ImageView) findViewById(R.id.tv_done);
        progressBackLayout = (RelativeLayout) findViewById(R.id.progress_back_lay_filter);
        progressBackLayout.setAlpha(1f);
        // The wave-progress overlay starts hidden; its scale runs from 0 to 100.
        progressBackLayout.setVisibility(View.GONE);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_filter);
        waveProgress = (WaveProgressView) findViewById(R.id.waveProgressbar_filter);
        waveProgress.setMaxProgress(100);
        thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        // Resets the shared static copy of the selection together with selectedFilter, so a choice
        // left from an earlier screen does not carry over.
        StorageUtils.selectedFilter = -1;
        videoView = (VideoView) findViewById(R.id.mVideoView);
        filterGridView = (GridView) findViewById(R.id.filer_gridview);
        overlayImage = (ImageView) findViewById(R.id.overlay_iv);
        headingText = (TextView)findViewById(R.id.heading_tv);
        headingText.setText("Filter");
        // A vertical gradient over the text, from the first color at y=0 to the second at y=90
        // pixels, clamped beyond that range.
        LinearGradient textShader=new LinearGradient(0, 0, 0, 90,
                Color.parseColor("#E67A3B"), Color.parseColor("#C52DBF"),
                Shader.TileMode.CLAMP);
        headingText.getPaint().setShader(textShader);


        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        videoView.requestFocus();
        videoView.start();
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        ViewGroup.LayoutParams gridViewLayoutParams = filterGridView.getLayoutParams();
        // Each cell gets 20% of the screen width, with room for three extra cells: on a 1080 px
        // screen that is 216 × (14 + 3) = 3672 px.
        gridViewLayoutParams.width = (int) (screenWidth * .2) * (filterDrawables.length + 3);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            // If reading fails, videoWidth and videoHeight keep 0, and Done refuses the video.
            this.videoHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            this.videoWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        filterAdapter = new FilterAdapter(this, filterDrawables, screenHeight, screenWidth, thumbnail);
        filterGridView.setAdapter(filterAdapter);
        // One column per drawable keeps every frame in a single row.
        filterGridView.setNumColumns(filterDrawables.length);
        filterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedFilter = position;
                // Both copies are updated so that the activity and StorageUtils agree on the
                // current choice.
                StorageUtils.selectedFilter = position;
                Log.e("Position=", String.valueOf(position));
                overlayImage.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = overlayImage.getLayoutParams();
                // The preview overlay takes the video view's current height so the frame covers
                // the playing video.
                layoutParams.height = videoView.getHeight();
                overlayImage.setImageResource(filterDrawables[position]);
                // Redraws the grid items, for example so a cell can show that it is selected.
                filterAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * onPreExecute runs on the UI thread: it pauses playback and shows a dialog that cannot be
     * cancelled. doInBackground runs ffmpeg off the UI thread. onPostExecute returns to the UI
     * thread to decide success, clean up and finish the activity.
     */
    public final class FfmpegTask extends AsyncTask<Void, String, Void> {
        ProgressDialog progressDialog;
        Process process = null;

        @Override
        protected final Void doInBackground(Void... params) {
            try {
                process = new ProcessBuilder().command(ffmpegCommand).start();
                // Reading stderr while the process runs drains its pipe, so ffmpeg does not stall
                // on a full buffer; the loop ends once ProcessUtil reports that the process has
                // completed.
                while (!ProcessUtil.isProcessCompleted(process)) {
                    BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                    while (errorReader.readLine() != null) {
                        String line = errorReader.readLine();
                        if(line != null) {
                            Log.e("process", line);
                        }
                    }
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // If the process could not be started, process is null and rendered is false, so the
            // input is kept and the result is cancelled.
            ProcessUtil.destroyProcess(process);
            // ffmpeg exits with 0 only once it has written the whole output.
            boolean rendered = process != null && process.exitValue() == 0;
            if(progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            try {
                // The input video is deleted once output was produced; newPath is all the caller
                // gets back.
                if (rendered) new File(videoPath).delete();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                // The frame PNG is only needed for the encode, so it is removed whether or not
                // rendering succeeded.
                new File(filterImagePath).delete();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            // The folder is recreated if needed so the rename target's parent exists.
            File filterFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoFilter");
            if (!filterFolder.exists()) {
                filterFolder.mkdirs();
            }
            String newPath = filterFolder.getAbsolutePath() + "/videoFilterFinal.mp4";
            File file = new File(outputPath);
            Intent mIntent = getIntent();
            // The rename runs only after a clean exit. If the rename fails, the user gets the same
            // error and RESULT_CANCELED, even though the input video may already be gone.
            if (rendered && file.renameTo(new File(newPath))) {
                mIntent.putExtra("EXTRA_VIDEO_PATH", newPath);
                setResult(Activity.RESULT_OK, mIntent);
            } else {
                Toast.makeText(FilterActivity.this, "Filter could not be applied, Try Again", Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_CANCELED, mIntent);
            }
            // The activity finishes on both paths, so the caller always receives a result.
            finish();

        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            videoView.pause();
            progressDialog = new ProgressDialog(FilterActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Log.d("", "Started command : ffmpeg " + ffmpegCommand);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused while the activity is in the background and restarted in onResume.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }
}
