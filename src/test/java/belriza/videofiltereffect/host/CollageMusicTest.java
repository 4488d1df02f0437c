/*
 * Drives the collage screen under Robolectric to check its music tab. Each test builds the
 * activity over a fresh temporary storage folder, switches to a music list, opens the trimmer
 * dialog from the first row and checks what becomes the activity's music. Inputs are generated
 * with ffmpeg through Device.run, and results are read back through Device.probe and the private
 * fields hasAudio, audioPath and audioPlayer. The await helper alternates real sleeps with
 * advancing the main looper, so that both work on other threads and callbacks posted to the main
 * looper can make progress.
 */
package belriza.videofiltereffect.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.multiplevideocollage.CreateMultipleVideoCollageActivity;
import belriza.videofiltereffect.util.StorageUtils;
import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The collage's music tab: a track chosen, trimmed in the trimmer dialog and made the collage's music. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Device.Retriever.class, Device.Video.class})
public class CollageMusicTest {
    // Gives each test its own folder, which is removed afterwards, so storage and generated media
    // never leak between tests.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Kept so a test can drive the lifecycle, as the first test does when it pauses, stops and
    // destroys the screen.
    private ActivityController<CreateMultipleVideoCollageActivity> screen;
    private CreateMultipleVideoCollageActivity activity;

    // The media files are added to Device.store before the activity is built, so they are in place
    // when the screen first reads the device's audio. The tab is clicked and the looper idled so
    // the chosen list is showing before the test acts.
    private void open(int tab, File... media) throws Exception {
        File storage = folder.newFolder();
        Device.setUp(RuntimeEnvironment.getApplication(), storage, Collections.emptyList());
        // as in a new process, whose StorageUtils starts on this storage
        StorageUtils.rootPath = StorageUtils.baseDirectory = StorageUtils.outputFolder = storage.getPath();
        for (File file : media) {
            Device.store.add(file.getPath());
        }
        screen = Robolectric.buildActivity(CreateMultipleVideoCollageActivity.class,
                new Intent().putExtra("position", 0)).setup();
        activity = screen.get();
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row's add button: the trimmer dialog opens. */
    private Dialog addFirstRow() {
        // Idling after the click runs any posted work that shows the dialog, so getLatestDialog
        // returns the trimmer rather than an older dialog.
        firstRow().findViewById(R.id.iv_right_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A finger across the range bar from one percent of its width to another. */
    private static void drag(Dialog trimmer, float from, float to) {
        View bar = trimmer.findViewById(R.id.sb_audio_range);
        long time = SystemClock.uptimeMillis();
        // Both events carry the same timestamp and there are no move events between them. For
        // example, from 1f to 0.5f presses at the bar's right edge and releases at its middle.
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 1200 rounds of 25 ms, about 30 seconds, and stops early once the condition
        // holds.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private boolean hasMusic() {
        // Reads the private field by name, so renaming hasAudio in the activity breaks this
        // helper.
        return ReflectionHelpers.getField(activity, "hasAudio");
    }

    private double musicSeconds() {
        String path = ReflectionHelpers.getField(activity, "audioPath");
        // The probed duration is in milliseconds, so a 3000 ms trimmed file gives 3.0 seconds.
        return Integer.parseInt(Device.probe(path).get(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000.0;
    }

    @Test
    public void builtInTrackTrimmedToTheChosenRangeBecomesTheMusic() throws Exception {
        open(R.id.tv_music_tracks);
        Dialog trimmer = addFirstRow();
        // The built-in track starts fully selected, as 00:00 to 00:06. Dragging the end handle
        // from the full width to half leaves about 3 seconds, which the assertion below checks.
        assertEquals("00:00 - 00:06", ((android.widget.TextView) trimmer.findViewById(R.id.tv_range)).getText().toString());
        drag(trimmer, 1f, 0.5f);
        trimmer.findViewById(R.id.iv_done).performClick();
        await(this::hasMusic);

        assertFalse(trimmer.isShowing());
        assertEquals(3.0, musicSeconds(), 0.1);

        // paused when the screen goes away, the music player is still released
        MediaPlayer music = ReflectionHelpers.getField(activity, "audioPlayer");
        screen.pause().stop().destroy();
        // END is the state a released player reaches, so this checks the player was released while
        // going through the lifecycle.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    /** Layout 0 with two 12 s clips and a 14 s device mp3 kept whole: the saved collage has the music and all 12 s. */
    @Test
    public void musicKeptWholeIsSavedWithTheWholeCollage() throws Exception {
        File song = new File(folder.getRoot(), "song.mp3");
        Device.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=14", "-c:a", "libmp3lame", song.getPath());
        open(R.id.tv_galary, song);
        addFirstRow().findViewById(R.id.iv_done).performClick();
        await(this::hasMusic);
        for (int slot = 1; slot <= 2; slot++) {
            File clip = new File(folder.getRoot(), "clip" + slot + ".mp4");
            Device.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=320x240:d=12", "-pix_fmt", "yuv420p", clip.getPath());
            // Fills slots 1 and 2 by sending each clip to onActivityResult, with a request code
            // that scales with the slot number.
            activity.onActivityResult(111111 * slot, Activity.RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_PATH", clip.getPath()));
        }
        activity.findViewById(R.id.tv_done).performClick();
        // Peeks first, so that getNextStartedActivity below still finds the started intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Map<Integer, String> saved = Device.probe(shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_VIDEO_PATH"));
        // The 14 s music is kept whole, yet the saved video is expected to last 12 s, the length
        // of the clips, within half a second.
        assertEquals(12.0, Device.duration(saved) / 1000.0, 0.5);
        assertEquals("yes", saved.get(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
    }

    /** A device mp3 trimmed by FileTrimTask; opened again and kept whole it is handed on as it is. */
    @Test
    public void deviceMp3TrimmedThenKeptWhole() throws Exception {
        File song = new File(folder.getRoot(), "song.mp3");
        Device.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=10", "-c:a", "libmp3lame", song.getPath());
        open(R.id.tv_galary, song);
        Dialog trimmer = addFirstRow();
        // Moving the start handle to 30 % of a 10 s track cuts 3 s, leaving the 7 s checked below.
        drag(trimmer, 0f, 0.3f);
        trimmer.findViewById(R.id.iv_done).performClick();
        await(this::hasMusic);
        assertEquals(7.0, musicSeconds(), 0.1);

        // Clearing the flag makes the next await wait for the new result; otherwise it would
        // return at once on the earlier true.
        ReflectionHelpers.setField(activity, "hasAudio", false);
        activity.findViewById(R.id.tv_galary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addFirstRow().findViewById(R.id.iv_done).performClick();
        await(this::hasMusic);
        assertEquals(10.0, musicSeconds(), 0.1);
    }

    /** The music list's first row, laid out as after a frame. */
    private View firstRow() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_add_music);
        // With zero (unspecified) measure specs and an explicit 720x1280 layout, the RecyclerView
        // binds its rows without a real frame. Without this, findViewHolderForAdapterPosition
        // would find no holder.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static int icon(View root) {
        // Works only when the view is an ImageView whose drawable was created from a resource id.
        return shadowOf(((android.widget.ImageView) root).getDrawable()).getCreatedFromResId();
    }

    /** A track played to its end, in either list or in the trimmer, plays again on the next tap. */
    @Test
    public void aTrackPlayedToItsEndPlaysAgainOnTheNextTap() throws Exception {
        File song = new File(folder.getRoot(), "song.mp3");
        Device.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=4", "-c:a", "libmp3lame", song.getPath());
        open(R.id.tv_music_tracks, song);
        for (int tab : new int[] {R.id.tv_music_tracks, R.id.tv_galary}) {
            activity.findViewById(tab).performClick();
            firstRow().findViewById(R.id.iv_play).performClick();
            // Eight seconds of looper time is longer than the 4 s track, so playback reaches its
            // end before the second tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
            firstRow().findViewById(R.id.iv_play).performClick();
            // The pause icon after the second tap shows that the track is playing again.
            assertEquals(R.mipmap.pause_music, icon(firstRow().findViewById(R.id.iv_play)));
        }
        View play = addFirstRow().findViewById(R.id.iv_play_pause_audio);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.pause_music, icon(play));
    }

    /** A file ffmpeg cannot trim closes the trimmer with a message; another add opens it again. */
    @Test
    public void addAfterAFailedTrimOpensTheTrimmer() throws Exception {
        File wave = new File(folder.getRoot(), "wave.mp3");
        // The file holds WAV data under an .mp3 name; the test expects ffmpeg to fail on it and
        // the trimmer to close.
        Device.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=10", "-c:a", "pcm_s16le", "-f", "wav", wave.getPath());
        open(R.id.tv_galary, wave);
        Dialog trimmer = addFirstRow();
        drag(trimmer, 0f, 0.3f);
        trimmer.findViewById(R.id.iv_done).performClick();
        await(() -> !trimmer.isShowing());

        Dialog again = addFirstRow();
        // Checks that a new dialog opens, not the closed trimmer reused.
        assertTrue(again != trimmer && again.isShowing());
    }

    @Test
    public void deleteConfirmedClosesTheTrimmerWithoutMusic() throws Exception {
        open(R.id.tv_music_tracks);
        Dialog trimmer = addFirstRow();
        trimmer.findViewById(R.id.iv_delete).performClick();
        // The latest dialog is now the delete confirmation shown over the trimmer.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss_yes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(trimmer.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_music_layout).getVisibility());
        assertFalse(hasMusic());
    }
}
