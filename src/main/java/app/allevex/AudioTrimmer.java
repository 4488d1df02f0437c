/*
 * Shows a reusable dialog that previews one song, taken from a file path or a raw resource, and
 * lets the user pick a start and end range and a volume before sending it to the collage activity.
 * showTrimmer builds the views, creates a fresh MediaPlayer and reads the duration in whole
 * seconds. The play button rebuilds the player on its first press. Once the player is prepared, a
 * 100 ms runnable keeps the position views in step with it. Done releases the player and either
 * returns the song untouched or starts a trim task. The player, the playing flag and needsPrepare
 * are shared with the listener classes, which write them directly.
 */
package app.allevex;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import audio.editor.AudioEditor;
import audio.editor.FileTrimTask;
import audio.editor.ResourceTrimTask;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.multiplevideocollage.CreateMultipleVideoCollageActivity;
import belriza.videofiltereffect.util.StorageUtils;

import java.io.IOException;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class AudioTrimmer implements View.OnClickListener {
    /**
     * Created lazily by getInstance, so every caller shares one trimmer, and its state carries
     * over between dialogs.
     */
    private static AudioTrimmer instance;
    ImageView closeButton;
    public Dialog dialog;
    ImageView doneButton;
    ImageView muteButton;
    ImageView deleteButton;
    ImageView unmuteButton;
    ImageView playPauseButton;
    SeekBar volumeSeekBar;
    SeekBar progressSeekBar;
    TextView currentTimeView;
    TextView rangeView;
    TextView totalTimeView;

    private String filePath;

    RangeSeekBar rangeSeekBar;
    private AudioManager audioManager;

    private Context context;
    private int resourceId;

    /**
     * endLabel is the full length, and minLabel and maxLabel are the selected start and end, all
     * as mm:ss. Done compares them to decide whether any trim is needed.
     */
    private String endLabel = "";
    private String maxLabel = "";
    private String minLabel = "00:00";

    ProgressBar progressBar;
    /**
     * Whole seconds from integer division: a 125,900 ms track gives 125.
     */
    private long durationSeconds = 0L;
    private long positionSeconds = 0L;

    /**
     * True means the next play press must reset the player and load the source again. Close and
     * done set it back to true after releasing the player.
     */
    private boolean needsPrepare = true;
    /**
     * Value 1 selects filePath as the source. Any other value selects resourceId.
     */
    private int sourceType = 0;

    /**
     * Stays 0 until the range bar is moved, because showTrimmer does not set it.
     */
    private int trimLengthMs = 0;
    /**
     * Handed to the trim task on done. Mute sets it to 0, unmute to 1.5, and the volume bar to
     * progress / 10.
     */
    private float volume = 1.0F;

    boolean playing = false;

    MediaPlayer mediaPlayer = new MediaPlayer();
    private int currentSecond = 0;
    Handler handler = new Handler();

    /**
     * The static synchronized modifier and the inner block lock the same class monitor, so two
     * threads cannot both see null and create two trimmers.
     */
    public static synchronized AudioTrimmer getInstance() {
        synchronized (AudioTrimmer.class) {
            if (instance == null) {
                instance = new AudioTrimmer();
            }
            return instance;
        }
    }

    /**
     * Reposts itself every 100 ms even when the player is null. Only closeTrimmer and the done
     * branch remove it. Progress is set in whole seconds, matching the maximum that showTrimmer
     * gives the seek bar.
     */
    Runnable progressUpdater = new Runnable() {
        @Override public final void run() {
            if (AudioTrimmer.this.mediaPlayer != null) {
                try {
                    AudioTrimmer.this.currentSecond = AudioTrimmer.this.mediaPlayer.getCurrentPosition() / 1000;
                    AudioTrimmer.this.progressSeekBar.setProgress(AudioTrimmer.this.currentSecond);
                    AudioTrimmer.this.currentTimeView.setText(AudioTrimmer.formatTime(AudioTrimmer.this.currentSecond));
                } catch (Exception e) {
                    Log.e("TRimAud_Excep=", String.valueOf(e));
                }
            }
            AudioTrimmer.this.handler.postDelayed(this, 100);
        }
    };

    /**
     * Minutes wrap at 60, so hours are dropped: 65 gives "01:05", and 3725 gives "02:05".
     */
    private static String formatTime(long seconds) {
        String secondsString = String.valueOf((int) seconds % 60);
        String minutesString = String.valueOf(((int) seconds / 60) % 60);

        return (minutesString.length() < 2 ? "0" + minutesString : minutesString)
                + ":"
                + (secondsString.length() < 2 ? "0" + secondsString : secondsString);
    }

    /**
     * A player in the wrong state can throw here. The exception is logged and playing then keeps
     * its old value.
     */
    private void pausePlayback() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
                playing = false;
            } catch (Exception e) {
                Log.e("StopMusicExcp", String.valueOf(e));
            }
        }
    }

    /**
     * Refuses only when a dialog is already showing and the context is null. Otherwise it replaces
     * every view, the player and the labels. Any exception, such as a bad window token, is logged
     * and the dialog may stay hidden.
     */
    public final void showTrimmer(Context context, int resourceId, String filePath, int sourceType) {
        if (dialog != null && dialog.isShowing() && context == null) {
            Log.e("NULL_DIALOG", "in DismissDialogClass");
        } else {
            try {
                this.context = context;
                this.resourceId = resourceId;
                this.sourceType = sourceType;
                this.filePath = filePath;
                // A new dialog starts paused, on the whole track, at full volume.
                minLabel = "00:00";
                playing = false;
                volume = 1.0F;

                // Not cancelable, so the back key cannot dismiss it.
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_music_trimmer_layout);
                dialog.setCancelable(false);

                closeButton = (ImageView) dialog.findViewById(R.id.iv_close);
                closeButton.setOnClickListener(this);

                deleteButton = (ImageView) dialog.findViewById(R.id.iv_delete);
                deleteButton.setOnClickListener(this);

                doneButton = (ImageView) dialog.findViewById(R.id.iv_done);
                doneButton.setOnClickListener(this);

                muteButton = (ImageView) dialog.findViewById(R.id.iv_mute_audio);
                muteButton.setOnClickListener(this);

                playPauseButton = (ImageView) dialog.findViewById(R.id.iv_play_pause_audio);
                playPauseButton.setOnClickListener(this);

                unmuteButton = (ImageView) dialog.findViewById(R.id.iv_unmute_audio);
                unmuteButton.setOnClickListener(this);

                progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);

                rangeSeekBar = (RangeSeekBar) dialog.findViewById(R.id.sb_audio_range);
                volumeSeekBar = (SeekBar) dialog.findViewById(R.id.sb_mute_audio);
                progressSeekBar = (SeekBar) dialog.findViewById(R.id.sb_play_audio);

                currentTimeView = (TextView) dialog.findViewById(R.id.tv_current_audio_time);
                rangeView = (TextView) dialog.findViewById(R.id.tv_range);
                totalTimeView = (TextView) dialog.findViewById(R.id.tv_total_audio_time);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Sized against the screen: a 1080 by 1920 display gives an 864 by 1152 dialog.
                dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8D), (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6D));

                boolean fromFile = sourceType == 1;
                // Releases the player left from an earlier dialog before its reference is
                // replaced.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }

                // An IOException breaks out of this block and skips the seek bar and label setup,
                // but the volume bar is still set up and the dialog is still shown.
                playerSetup:
                {
                    if (fromFile) {
                        try {
                            mediaPlayer.setDataSource(context, Uri.parse("file:///" + filePath));
                            // The duration comes from the metadata retriever because prepareAsync
                            // returns before the player knows the length.
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource(filePath);

                            mediaPlayer.prepareAsync();
                            durationSeconds = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                            positionSeconds = 0L;
                        } catch (IOException e) {
                            Log.e("TrimAudExcp=", "" + e.getMessage());
                            break playerSetup;
                        }
                    } else {
                        // MediaPlayer.create returns a player that is already prepared, so its
                        // duration can be read at once.
                        mediaPlayer = MediaPlayer.create(context, resourceId);
                        durationSeconds = mediaPlayer.getDuration() / 1000;
                        positionSeconds = mediaPlayer.getCurrentPosition() / 1000;
                    }

                    progressSeekBar.setMax((int) durationSeconds);
                    mediaPlayer.seekTo(0);
                    totalTimeView.setText(AudioTrimmer.formatTime(durationSeconds));

                    // The range runs from 0 to the duration in seconds, the same units as the
                    // progress bar, so one value can be copied to the other.
                    rangeSeekBar.setRangeValues(0, durationSeconds);
                    maxLabel = AudioTrimmer.formatTime(durationSeconds);
                    endLabel = AudioTrimmer.formatTime(durationSeconds);
                    rangeView.setText("00:00" + " - " + endLabel);
                }

                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                // Mirrors the system music stream: its maximum and current value come from
                // AudioManager, not from the player.
                volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

                progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public final void onProgressChanged(SeekBar seekBar, int progress, boolean user) {
                        // The runnable's own setProgress calls arrive with user false, so they do
                        // not seek the player back to where it already is.
                        if (user) {
                            try {
                                if (mediaPlayer != null && user) {
                                    mediaPlayer.seekTo(progress * 1000);
                                }
                            } catch (Exception e) {
                                Log.e("SeekAud=", String.valueOf(e));
                            }
                        }
                    }

                    @Override public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                rangeSeekBar.setOnRangeSeekBarChangeListener(new org.florescu.android.rangeseekbar.RangeSeekBar.OnRangeSeekBarChangeListener() {
                    @Override
                    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                        // Choosing 10 to 40 gives a trimLengthMs of 30000, moves the progress bar
                        // to 10, and seeks the player to 10000 ms.
                        int seconds = (Integer) rangeSeekBar.getSelectedMinValue();
                        int endSeconds = (Integer) rangeSeekBar.getSelectedMaxValue();
                        trimLengthMs = (endSeconds - seconds) * 1000;
                        progressSeekBar.setProgress(seconds);
                        mediaPlayer.seekTo(seconds * 1000);
                        minLabel = AudioTrimmer.formatTime(seconds);
                        maxLabel = AudioTrimmer.formatTime(endSeconds);
                        rangeView.setText(minLabel + " - " + maxLabel);
                    }
                });

                volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public  final void onProgressChanged(SeekBar seekBar, int progress, boolean user) {
                        if (user) {
                            // Changes the device-wide music volume. Flag 0 shows no system volume
                            // panel.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                            seekBar.setProgress(progress);
                            // 7 gives 0.7 and 15 gives 1.5, the unmute value.
                            volume = (float) progress / 10;
                        }
                    }

                    @Override public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // The show call is skipped if the dialog is already on screen.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                Log.e("Exception", "WindowManager$BadTokenException        " + e.getMessage());
            }

        }
    }

    public final void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only hides the dialog. Unlike closeTrimmer, it keeps the player and the polling running.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.e("Error_Dia_DismissExcp", String.valueOf(e));
            }
        }
    }

    /**
     * Order matters: the player is released and nulled before polling is removed, so the runnable
     * cannot touch a released player. The context must be a CreateMultipleVideoCollageActivity, or
     * the cast fails.
     */
    public final void closeTrimmer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        mediaPlayer = null;
        handler.removeCallbacks(progressUpdater);
        needsPrepare = true;
        dialog.dismiss();
        ((CreateMultipleVideoCollageActivity) context).hideSongList();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Mute, play/pause and unmute are matched by the nested ifs. Every other id falls into the
        // switch.
        if (id != R.id.iv_mute_audio) {
            if (id != R.id.iv_play_pause_audio) {
                if (id != R.id.iv_unmute_audio) {
                    switch (id) {
                        case R.id.iv_close:
                            closeTrimmer();
                            break;
                        case R.id.iv_delete:
                            // Playback is paused first so the song does not keep playing behind
                            // the confirmation dialog.
                            pausePlayback();
                            DismissDialog.getInstance().show(this.context, this.context.getResources().getString(R.string.warning), this.context.getResources().getString(R.string.audio_trim_msg), this.context.getResources().getString(R.string.yes_delete), this.context.getResources().getString(R.string.empty));
                            break;
                        case R.id.iv_done:
                            if (mediaPlayer != null) {
                                mediaPlayer.reset();
                                mediaPlayer.release();
                            }

                            // Done always releases the player and stops polling before it hands
                            // the song on, so playing it again needs a new showTrimmer.
                            mediaPlayer = null;
                            handler.removeCallbacks(progressUpdater);
                            needsPrepare = true;
                            // A range that starts at 00:00 and ends at the full length counts as
                            // untouched, even after moving the handles and back, and the source
                            // goes through as is. Otherwise, for 10 to 40 the task gets start
                            // label "00:10" and length 30 seconds.
                            if (minLabel.equalsIgnoreCase("00:00") && maxLabel.equalsIgnoreCase(endLabel)) {
                                ((CreateMultipleVideoCollageActivity) context).onMediaSelected(filePath, resourceId, false);
                            } else if (sourceType == 1) {
                                // The file source and the resource source each use their own task.
                                // Both write to the same audio_to_trim.mp3 under the base
                                // directory.
                                new FileTrimTask(AudioEditor.getInstance(), filePath, StorageUtils.baseDirectory + "/audio_to_trim.mp3", context, durationSeconds, minLabel, trimLengthMs / 1000, volume).execute(null, null, null);
                            } else {
                                new ResourceTrimTask(AudioEditor.getInstance(), resourceId, StorageUtils.baseDirectory + "/audio_to_trim.mp3", context, durationSeconds, minLabel, trimLengthMs / 1000, volume).execute(null, null, null);
                            }
                            break;
                    }
                } else {
                    // Only the value handed to the trim task changes here. The preview player is
                    // not touched.
                    volume = 1.5F;
                }
            } else {
                // The icon is set before the state changes: the play icon while paused, the pause
                // icon while playing.
                if (playing) {
                    playPauseButton.setImageResource(R.mipmap.play_music);
                    pausePlayback();
                } else {
                    playPauseButton.setImageResource(R.mipmap.pause_music);
                    // First press after showTrimmer: the player is reset and loaded again. For a
                    // file source, prepareAsync returns at once, and TrimPreparedListener later
                    // starts playback and polling.
                    if (needsPrepare) {
                        needsPrepare = false;
                        boolean fromFile = sourceType == 1;
                        try {
                            if (mediaPlayer != null) {
                                mediaPlayer.reset();
                            }

                            if (fromFile) {
                                mediaPlayer.setDataSource(context, Uri.parse("file:///" + filePath));
                                mediaPlayer.prepareAsync();
                            } else {
                                // MediaPlayer.create returns a new player, already prepared, and
                                // replaces the one just reset.
                                mediaPlayer = MediaPlayer.create(context, resourceId);
                            }
                            if (mediaPlayer != null) {
                                mediaPlayer.setOnPreparedListener(new TrimPreparedListener(this));
                                mediaPlayer.setOnCompletionListener(new TrimCompletionListener(this));
                            }
                        } catch (IOException e) {
                            Log.e("TrimAudExcp=", "" + e.getMessage());
                        }
                    } else {
                        // Later presses resume the existing player and post the runnable again.
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            playing = true;
                            handler.postDelayed(progressUpdater, 100);
                        }
                    }
                }
            }
        } else {
            // Like unmute, this only sets the volume sent to the trim task.
            volume = 0.0F;
        }
    }
}
