/*
 * Checks that Done renders the collage with a real ffmpeg binary at /usr/bin/ffmpeg on the host
 * and hands the file on to StartActivity. editorWithClips opens a layout and pushes generated
 * one-colour clips into its first slots through the trimmer's result path. save taps Done and
 * polls the main looper until a start intent appears. pixel reads back one pixel of the output so
 * the tests can tell which clip landed where. The last test shows that an unfilled slot stops the
 * save with a toast.
 */
package belriza.videofiltereffect.multiplevideocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.activities.StartActivity;
import belriza.videofiltereffect.util.StorageUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CollageSaveTest {
    /**
     * One solid colour per slot, indexed by slot minus one, so a sampled pixel shows which slot's
     * clip is at that spot.
     */
    private static final String[] COLOURS = {"red", "green", "blue", "yellow", "magenta", "cyan"};

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void device() {
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        StorageUtils.rootPath = storage.getRoot().getPath();
        // Registers block counts for the storage root so the output path can be made; with no
        // stats registered, FileHandlerTest shows the output path is null.
        ShadowStatFs.registerStats(storage.getRoot(), 1 << 20, 1 << 19, 1 << 19);
        // Each player source reports one second, matching the generated clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens the editor on a layout and fills its first slots with one-second clips, as the trimmer returns them. */
    private CreateMultipleVideoCollageActivity editorWithClips(int layout, int clips) throws Exception {
        CreateMultipleVideoCollageActivity editor = Robolectric.buildActivity(CreateMultipleVideoCollageActivity.class,
                new Intent().putExtra("position", layout)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Slots are filled from 1 upward; any slots past `clips` stay empty.
        for (int slot = 1; slot <= clips; slot++) {
            File clip = new File(storage.getRoot(), "trimmed" + slot + ".mp4");
            // ffmpeg's lavfi colour source writes a one-second 320x240 clip in that slot's colour,
            // for example green for slot 2.
            Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "color=c=" + COLOURS[slot - 1] + ":s=320x240:d=1", "-pix_fmt", "yuv420p", clip.getPath()).start();
            assertEquals(0, ffmpeg.waitFor());
            // The path the editor copies slot clips to: slot 2 gives
            // VideoFilter/videosCollagePath22.mp4.
            String inSlot = storage.getRoot() + "/VideoFilter/videosCollagePath" + slot + slot + ".mp4";
            // Gives the slot file a 1000 ms duration for MediaMetadataRetriever, which Robolectric
            // does not read from the file.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(inSlot),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
            // Request code is 111111 times the slot, so slot 2 sends 222222, the code the editor
            // maps to its second slot.
            editor.onActivityResult(111111 * slot, Activity.RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_PATH", clip.getPath()));
        }
        return editor;
    }

    /** Taps Done and waits for the ffmpeg run to hand its result to StartActivity. */
    private static File save(CreateMultipleVideoCollageActivity editor) throws InterruptedException {
        editor.findViewById(R.id.tv_done).performClick();
        // Polls for up to 1200 rounds of 50 ms, about a minute, because ffmpeg runs off the main
        // thread and posts its result back to the looper.
        for (int i = 0; i < 1200 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        return new File(next.getStringExtra("EXTRA_VIDEO_PATH"));
    }

    @Test
    public void doneSavesTheCollageAndOpensStartActivityWithIt() throws Exception {
        File saved = save(editorWithClips(0, 2));
        assertTrue(saved.getPath(), saved.length() > 0);
        assertTrue(saved.getParentFile().equals(new File(storage.getRoot(), "VideoFilter")));
        // the command was built once ("Here=" names the branch that built it)
        assertEquals(1, ShadowLog.getLogsForTag("Here=").size());
    }

    @Test
    public void eachLayoutFamilyIsSavedByTheCommandForItsSlots() throws Exception {
        // Each pair is a layout position and how many slots it has, so every slot of the layout is
        // filled before saving.
        int[][] layoutsAndSlots = {{2, 3}, {4, 4}, {7, 5}, {43, 5}, {45, 5}, {5, 6}};
        for (int[] family : layoutsAndSlots) {
            File saved = save(editorWithClips(family[0], family[1]));
            assertTrue("layout " + family[0], saved.length() > 0);
        }
    }

    /** The colour of one pixel of the saved video's first frame, as red, green and blue. */
    private static byte[] pixel(File video, int x, int y) throws Exception {
        // Converts the first frame to RGB and crops it to the single pixel at (x, y), so standard
        // output carries exactly three bytes.
        Process ffmpeg = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-i", video.getPath(), "-vf",
                "format=rgb24,crop=1:1:" + x + ":" + y, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        return ffmpeg.getInputStream().readAllBytes();
    }

    /** Layouts 25, 36 and 37 lay their rows edge to edge: a point below the upper tiles shows the next clip. */
    @Test
    public void rowsFollowEachOtherWithNoGap() throws Exception {
        // layout, x, y, and the clip expected there: yellow is slot 4, magenta slot 5
        Object[][] points = {{25, 80, 160, "yellow"}, {36, 240, 100, "yellow"}, {37, 240, 140, "magenta"}};
        for (Object[] point : points) {
            byte[] rgb = pixel(save(editorWithClips((int) point[0], 5)), (int) point[1], (int) point[2]);
            boolean yellow = point[3].equals("yellow");
            // Bytes are masked with 0xff to read 0 to 255. Yellow needs red and green above 200
            // with blue low; magenta needs red and blue above 200 with green low.
            assertTrue("layout " + point[0], (rgb[0] & 0xff) > 200 && ((rgb[1] & 0xff) > 200) == yellow
                    && ((rgb[2] & 0xff) > 200) != yellow);
        }
    }

    @Test
    public void doneWithAnEmptySlotAsksForMediaAndSavesNothing() throws Exception {
        // Layout 4 has four slots but only three are filled.
        CreateMultipleVideoCollageActivity editor = editorWithClips(4, 3);
        editor.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Select Media for all frames", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
