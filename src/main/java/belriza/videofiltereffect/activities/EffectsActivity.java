/*
 * Lets the user pick an image overlay for a video passed in the intent and burns it into the video
 * with an ffmpeg process. onCreate reads the video's duration and size, starts the preview, checks
 * the ffmpeg binary and fills a single-row grid of overlay icons. Tapping an icon records
 * selectedPosition and previews it over the video. The done button scales that icon to the video's
 * size, writes it as a PNG, builds the argument array in command and starts FfmpegTask.
 * FfmpegTask's onPostExecute deletes the PNG, moves the output to a final path and returns it with
 * RESULT_OK, or returns RESULT_CANCELED.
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

import app.collage.error.UnsupportedBinaryException;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.util.StorageUtils;

import adapter.EffectAdapter;

import ffmpeg.BinaryCheckCallback;
import ffmpeg.FfmpegRunner;
import ffmpeg.FfmpegPathProvider;
import ffmpeg.ProcessUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class EffectsActivity extends Activity implements View.OnClickListener {
	ImageView backButton;
	ImageView doneButton;
	TextView headingText;
	RelativeLayout progressLayout;
	ImageView progressBackImage;
	WaveProgressView waveProgress;
	VideoView videoView;
	GridView filterGrid;
	ImageView overlayView;
	EffectAdapter adapter;
	int screenHeight;
	int screenWidth;
	int videoHeight;
	int videoWidth;
	FfmpegRunner ffmpegRunner;
	/**
	 * -1 means no effect has been picked yet, and the done button refuses to render until a grid
	 * tap sets it.
	 */
	public int selectedPosition = -1;
	/**
	 * One hundredth of durationMs; for example, a 60000 ms video gives 600.0.
	 */
	double durationRatio = 0;
	/**
	 * Holds 34 entries in grid order, so a grid position indexes this array directly. Index 0 is
	 * trans, and positions 1 and 2 both hold image1.
	 */
	Integer[]effectIcons = { R.drawable.trans, R.drawable.image1, R.drawable.image1, R.drawable.image2, R.drawable.image3,

			R.drawable.image4, R.drawable.image5, R.drawable.image6,
			R.drawable.image7, R.drawable.image8, R.drawable.image9,
			R.drawable.image10, R.drawable.image11, R.drawable.image12,
			R.drawable.image13, R.drawable.image14, R.drawable.image15,
			R.drawable.image16, R.drawable.image17, R.drawable.image18,
			R.drawable.image19, R.drawable.image20, R.drawable.image21,
			R.drawable.image22, R.drawable.image23, R.drawable.image24,
			R.drawable.image25, R.drawable.image26, R.drawable.image27,
			R.drawable.image28, R.drawable.image29, R.drawable.image30,

			R.drawable.overlay_02, R.drawable.overlay_01_converted, };
	/**
	 * Null until the done button builds the output path.
	 */
	String outputPath = null;

	Bitmap videoThumbnail = null;
	double durationMs = 0;
	String videoPath = null;
	String overlayPath = null;
	String[] command;
	double scale = 1.0;
	int sampleCount = 1;

	@SuppressLint("ResourceType")
	final void showUnsupportedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(getString(R.string.device_not_supported))
				.setMessage(getString(R.string.device_not_supported_message))
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public final void onClick(DialogInterface dialog, int which) {
						EffectsActivity.this.finish();
					}
				}).create().show();
	}

	public void onBackPressed() {
		try {
			// Before done is pressed, overlayPath is null, so new File throws a
			// NullPointerException that the catch absorbs; the same holds for outputPath below.
			new File(overlayPath).delete();
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		try {

			new File(outputPath).delete();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// Hands the original intent back unchanged, so the caller keeps its own video path.
		setResult(RESULT_CANCELED, getIntent());
		finish();
	}

	@SuppressLint("WrongConstant")
	public void onClick(View clickedView) {
		switch (clickedView.getId()) {
			case R.id.tv_done:
				if (selectedPosition == -1) {
					Toast.makeText(getApplicationContext(), "Please select atleast one effect",
							Toast.LENGTH_SHORT).show();
				} else if (videoWidth == 0 || videoHeight == 0) {
					Toast.makeText(getApplicationContext(), "This video cannot be edited",
							Toast.LENGTH_SHORT).show();
				} else {
					// Stretches the icon to the video's exact pixel size. The overlay position
					// main_w-overlay_w:main_h-overlay_h then works out to 0:0, so the image covers
					// the whole frame.
					Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
							getResources(), effectIcons[selectedPosition]), videoWidth, videoHeight,
							false);
					String path = Environment.getExternalStorageDirectory().getAbsolutePath()
							.toString();
					// A fixed file name in the root of external storage, overwritten on each run.
					File file = new File(path, "fx_filter1.PNG");
					try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
						// compress reports a failed write by returning false.
						if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) throw new IOException(file + " not written");
						fileOutputStream.flush();

					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(this, "Effect could not be applied, Try Again", Toast.LENGTH_SHORT).show();
						return;
					}
					// Set only after the PNG was written, so the cleanup in FfmpegTask deletes the
					// file just made.
					overlayPath = file.getAbsolutePath();
					File OutPutDir = new File(path + "/VideoFilter");
					if (!OutPutDir.exists()) {
						OutPutDir.mkdirs();
					}
					outputPath = OutPutDir.getAbsolutePath() + "/videoEffect.mp4";
					try {
						// Removes output left by an earlier run before this one starts; ffmpeg's
						// -y would also overwrite it.
						new File(outputPath).delete();
					} catch (Exception exception1) {
						exception1.printStackTrace();
					}
					// Built but not used; the command that runs is the array below
					StringBuilder builder = new StringBuilder();
					builder.append("-y -i ").append(videoPath).append(" -i ").append(overlayPath)
							.append(" -filter_complex overlay=main_w-overlay_w:main_h-overlay_h -preset superfast ")
							.append(outputPath);
					String commandLine = "-y -i " + videoPath + " -i " + overlayPath
							+ " -filter_complex overlay=main_w-overlay_w:main_h-overlay_h"
							+ " -s " + 320 + "x" + 240 + " -r " + 25 + " -b:v " + 500 + "k"
							+ " -minrate " + 500 + "k" + " -maxrate " + 500 + "k" + " -vcodec "
							+ "mpeg4" + " -ab " + 48000 + " -ac " + 2 + " -ar " + 22050 + " -c:v "
							+ "libx264" + "" + " -preset " + "superfast" + " " + outputPath;
					String[] commandParts = commandLine.split(" ");
					if (commandParts.length != 0) {
						// The arguments are passed as separate array items, not one string, so
						// paths that contain spaces stay whole, and the first item is the binary
						// path. The output is 320x240 at 25 fps with video held at 500 kbit/s.
						// Audio is 48000 bit/s, 2 channels, sampled at 22050 Hz.
						command = new String[] { FfmpegPathProvider.getFfmpegPath(this), "-y", "-i",
								videoPath, "-i", overlayPath, "-filter_complex",
								"overlay=main_w-overlay_w:main_h-overlay_h", "-s",
								+320 + "x" + 240, "-r", +25 + "", "-b:v", 500 + "k",
								"-minrate", 500 + "k", "-maxrate", 500 + "k", "-vcodec",
								"mpeg4", "-ab", 48000 + "", "-ac", 2 + "", "-ar", 22050 + "",
								"-c:v", "libx264", "-preset", "superfast", outputPath };
						// The task reads the command field, so command must be set before execute.
						new FfmpegTask().execute(new Void[0]);
						return;
					} else {
						Toast.makeText(this, this.getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
					}
				}
				return;
			case R.id.tv_back:

				onBackPressed();
				break;
			default:
				break;

		}

	}

	@SuppressLint("WrongConstant")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_effect);

		// Clears the static selection shared through StorageUtils, so a new screen starts with no
		// effect chosen.
		StorageUtils.selectedEffect = -1;
		Display display = getWindowManager().getDefaultDisplay();
		// The deprecated Display getters return the usable size in pixels; the grid width is
		// worked out from screenWidth.
		this.screenHeight = display.getHeight();
		this.screenWidth = display.getWidth();
		ffmpegRunner = FfmpegRunner.getInstance(EffectsActivity.this);
		try {
			// An error callback and an UnsupportedBinaryException both end in the dialog that finishes
			// the activity.
			this.ffmpegRunner.checkBinary(new BinaryCheckCallback() {
				public final void onFailure() {
					EffectsActivity.this.showUnsupportedDialog();
				}
			});
		} catch (UnsupportedBinaryException parseException) {
			showUnsupportedDialog();
		}

		if (getIntent().getStringExtra("EXTRA_VIDEO_PATH") != null) {
			videoPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			retriever.setDataSource(videoPath);
			durationMs = Double.parseDouble(retriever
					.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
			// If the extra is missing, durationMs and durationRatio stay 0.
			durationRatio = java.lang.Double.parseDouble("" + (durationMs / 100));
		}
		backButton = (ImageView) findViewById(R.id.tv_back);
		doneButton = (ImageView) findViewById(R.id.tv_done);
		progressLayout = (RelativeLayout) findViewById(R.id.progress_back_lay_effect);
		progressBackImage = (ImageView) findViewById(R.id.image_progress_back_effect);
		progressLayout.setAlpha(1.0f);
		// The progress overlay starts hidden.
		progressLayout.setVisibility(View.GONE);
		waveProgress = (WaveProgressView) findViewById(R.id.waveProgressbar_effect);
		waveProgress.setMaxProgress(100);
		videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
		videoView = (VideoView) findViewById(R.id.mVideoView);
		this.filterGrid = ((GridView) findViewById(R.id.filer_gridview));
		overlayView = (ImageView) findViewById(R.id.overlay_iv);
		headingText = (TextView) findViewById(R.id.heading_tv);
		headingText.setText("Effects");
		// The gradient runs from y 0 to y 90 pixels, and CLAMP repeats the end colour below that.
		final LinearGradient linear = new LinearGradient(0, 0, 0, 90,
				Color.parseColor("#E67A3B"), Color.parseColor("#C52DBF"), Shader.TileMode.CLAMP);
		headingText.getPaint().setShader(linear);
		videoView.setVideoURI(Uri.parse(videoPath));
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public final void onPrepared(MediaPlayer mediaPlayer) {
			}
		});
		videoView.requestFocus();
		videoView.start();

		backButton.setOnClickListener(this);
		doneButton.setOnClickListener(this);
		ViewGroup.LayoutParams layoutParams = filterGrid.getLayoutParams();
		// Each column gets 20% of the screen width. For example, a 1080-pixel screen gives 216
		// pixels, times 37 (34 icons plus 3), which is 7992 pixels.
		layoutParams.width = ((int) (0.20 * this.screenWidth))
				* (effectIcons.length + 3);
		// Missing or non-numeric metadata makes parseInt throw a NumberFormatException, which is a
		// subclass of IllegalArgumentException. It is caught here, so the size fields keep
		// whatever value was set before the failure, possibly 0.
		try {
			MediaMetadataRetriever retriever = new MediaMetadataRetriever();
			retriever.setDataSource(videoPath);
			videoHeight = Integer.parseInt(retriever
					.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
			videoWidth = Integer.parseInt(retriever
					.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
		} catch (IllegalArgumentException exception) {
			exception.printStackTrace();
		}

		adapter = new EffectAdapter(this, effectIcons, screenHeight, screenWidth, videoThumbnail);
		filterGrid.setAdapter(adapter);
		// One column per icon puts every icon in a single row.
		filterGrid.setNumColumns(effectIcons.length);
		filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("WrongConstant")
			public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedPosition = position;
				// Keeps the static copy in step with selectedPosition so other classes can read
				// the choice.
				StorageUtils.selectedEffect = position;
				Log.e("Position=", String.valueOf(position));
				overlayView.setVisibility(View.VISIBLE);
				// Matches the preview overlay's height to the video view as it is currently laid
				// out.
				overlayView.getLayoutParams().height = videoView.getHeight();
				overlayView.setImageResource(effectIcons[position]);
				adapter.notifyDataSetChanged();
			}
		});
	}

	final class FfmpegTask extends AsyncTask {
		private ProgressDialog progressDialog;
		Process process = null;

		/**
		 * Drains the process's error stream while it runs, so ffmpeg does not stall on a full
		 * output pipe. It returns once ProcessUtil reports the process finished, or at once if
		 * starting it throws an IOException.
		 */
		private Void runFfmpeg() {
			try {
				ProcessBuilder processBuilder = new ProcessBuilder(new String[] {});
				// command(...) replaces the empty list given to the builder, so command alone
				// decides what runs.
				process = processBuilder.command(command).start();
				BufferedReader reader;
				String line;
				// Poll until the process ends, logging its error output meanwhile
				for (; !ProcessUtil.isProcessCompleted(process);) {
					reader = new BufferedReader(new InputStreamReader(
							process.getErrorStream()));
					while (reader.readLine() != null) {
						line = reader.readLine();
						if (line != null)
							Log.e("process", line);
					}
				}
			} catch (IOException ioException) {
				ioException.printStackTrace();
			}
			return null;
		}

		@Override
		public final Object doInBackground(Object[] params) {
			return runFfmpeg();
		}

		public final void onPreExecute() {
			super.onPreExecute();
			// Pauses the preview and shows a dialog that cannot be cancelled, so the user cannot
			// act until the task ends.
			videoView.pause();
			progressDialog = new ProgressDialog(EffectsActivity.this);
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			Log.d("", "Started command : ffmpeg " + command);
		}

		@SuppressLint("WrongConstant")
		public final void onPostExecute(Object result) {
			super.onPostExecute((Void) result);
			// process is still null if start() threw, and rendered below then comes out false.
			ProcessUtil.destroyProcess(this.process);
			// ffmpeg exits with 0 only once it has written the whole output.
			boolean rendered = this.process != null && this.process.exitValue() == 0;

			if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
				this.progressDialog.dismiss();
			}

			try {
				// The temporary PNG is removed whether or not rendering worked.
				new File(EffectsActivity.this.overlayPath).delete();
			} catch (Exception exception1) {
				exception1.printStackTrace();
			}

			try {
				// Once the output is made, this deletes the source video that was passed in, so the
				// caller's file is gone once the result returns.
				if (rendered) new File(EffectsActivity.this.videoPath).delete();
			} catch (Exception exception2) {
				exception2.printStackTrace();
			}

			// Rebuilds the same VideoFilter folder that onClick used for outputPath.
			File OutPutDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					.toString() + "/VideoFilter");
			if (!OutPutDir.exists()) {
				OutPutDir.mkdirs();
			}

			String finalPath = OutPutDir.getAbsolutePath() + "/videoEffectFinal.mp4";
			Intent intent = EffectsActivity.this.getIntent();
			// The && means renameTo runs only after a successful render. The rename moves
			// videoEffect.mp4 to videoEffectFinal.mp4 in the same folder, and if it fails the
			// result is RESULT_CANCELED even though ffmpeg succeeded.
			if (rendered && new File(EffectsActivity.this.outputPath).renameTo(new File(finalPath))) {
				// Replaces the caller's EXTRA_VIDEO_PATH in the returned intent with the final
				// file.
				intent.putExtra("EXTRA_VIDEO_PATH", finalPath);
				EffectsActivity.this.setResult(RESULT_OK, intent);
			} else {
				Toast.makeText(EffectsActivity.this, "Effect could not be applied, Try Again", Toast.LENGTH_SHORT).show();
				EffectsActivity.this.setResult(RESULT_CANCELED, intent);
			}
			EffectsActivity.this.finish();
			Log.d("", "Finished command : ffmpeg " + EffectsActivity.this.command);
		}

		private FfmpegTask() {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing here and restarting in onResume ties playback to the screen being visible.
		videoView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so playback is started by either call.
		videoView.start();
	}

}
