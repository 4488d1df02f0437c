/*
 * Drives the editing screens end to end under Robolectric with native graphics, using real ffmpeg
 * and ffprobe processes both to make input clips and to measure results. video() writes a
 * test-pattern clip into external storage and registers its duration and size with the shadow
 * metadata retriever, which answers from metadata added this way. pixel() samples one colour of a
 * frame so tests can check that an edit changed or kept part of the picture. Each test opens a
 * screen with the path as EXTRA_VIDEO_PATH, acts on its views, then pumps the main looper through
 * waitFor until the screen finishes. Tests share storage, so repeated names such as work.mp4 are
 * overwritten.
 */
package belriza.videofiltereffect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import belriza.videofiltereffect.AppConfig;
import belriza.videofiltereffect.R;
import belriza.videofiltereffect.WebActivity;
import belriza.videofiltereffect.multiplevideocollage.MultipleCollageActivity;

import com.sun.net.httpserver.HttpServer;

import fileserver.FileServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The video-editing path, each job through the screens the program joins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingPathTest {
    /**
     * Runs an external command with its error stream merged into its output. It reads the whole
     * output before waiting, so a full pipe cannot stall the process. It fails with that output as
     * the message when the exit code is not zero, and returns the output trimmed, such as
     * ffprobe's bare duration.
     */
    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        // The output is the assertion's message, so a failing ffmpeg run shows its own error text.
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString().trim();
    }

    /** A test-pattern video made with ffmpeg, its metadata known to the device. */
    private static String video(String name, int seconds) throws Exception {
        // The clip goes into the same external storage the app reads and writes.
        String path = new File(Environment.getExternalStorageDirectory(), name).getPath();
        // The smptebars source gives a fixed colour pattern at 160x120 and 10 frames a second for
        // the given length. -y overwrites an existing file, which matters because tests reuse
        // names.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "smptebars=s=160x120:r=10:d=" + seconds, "-pix_fmt", "yuv420p", path);
        DataSource source = DataSource.toDataSource(path);
        // The duration is in milliseconds as a string, e.g. 2 seconds gives "2000". The width and
        // height match the generated 160x120 clip.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + "");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        return path;
    }

    /** The RGB of the pixel at (x, y) of the 320x240 frame at one second. */
    private static int[] pixel(String path, int x, int y) throws Exception {
        // -ss 1 seeks to one second. The frame is scaled to 320x240 whatever the clip's size, then
        // cropped to the single pixel at (x, y), so x must lie in 0..319 and y in 0..239. It is
        // written to standard output as three raw rgb24 bytes.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", path, "-vf",
                "scale=320:240,crop=1:1:" + x + ":" + y, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // The error stream is not read; -v error keeps it down to errors only.
        byte[] rgb = process.getInputStream().readAllBytes();
        process.waitFor();
        // & 255 turns Java's signed bytes into 0..255, e.g. byte -1 becomes 255. An empty output
        // fails here with an index exception.
        return new int[]{rgb[0] & 255, rgb[1] & 255, rgb[2] & 255};
    }

    /** How far apart two colours are, the largest difference of a channel. */
    private static int distance(int[] a, int[] b) {
        // Example: (200, 10, 10) against (180, 60, 5) gives channel differences 20, 50 and 5, so
        // the distance is 50. Tests treat above 40 as changed and below 16 as kept.
        return Math.max(Math.abs(a[0] - b[0]), Math.max(Math.abs(a[1] - b[1]), Math.abs(a[2] - b[2])));
    }

    /**
     * Polls up to 1200 times with 50 ms sleeps, about a minute of real time. Between polls it
     * idles the main looper, so callbacks posted by background work run. The final assertion fails
     * the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, String videoPath) {
        // setup() takes the activity through create, start and resume, with the path under the
        // extra key the editing screens read.
        return Robolectric.buildActivity(screen, new Intent().putExtra("EXTRA_VIDEO_PATH", videoPath)).setup().get();
    }

    private static void pick(Activity editor, int position) {
        AdapterView<?> grid = editor.findViewById(R.id.filer_gridview);
        // No view is passed, and the position doubles as the item id.
        grid.performItemClick(null, position, position);
    }

    /** Done with nothing chosen is refused; with a picture chosen the result holds it burnt in. */
    private static String edit(Activity editor, int position, String refusal) throws Exception {
        // The first Done comes before anything is chosen and must be refused with the given toast
        // while the screen stays open. Only after pick() does Done finish the screen with
        // RESULT_OK and the new path.
        editor.findViewById(R.id.tv_done).performClick();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        pick(editor, position);
        editor.findViewById(R.id.tv_done).performClick();
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH");
    }

    @Test
    public void homeOffersItsChoicesAndCopiesTheBundledClips() throws Exception {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView apps = home.findViewById(R.id.rv_apps);
        // The home screen's rv_apps list holds exactly two entries.
        assertEquals(2, apps.getAdapter().getItemCount());
        // The bundled clips are copied in the background; the appearance of overlay0.mp4 marks
        // that work as done.
        waitFor(() -> new File(Environment.getExternalStorageDirectory(), ".VideoFilterOverLay/overlay0.mp4").isFile());

        // The last one opened is the first one read back.
        for (int choice : new int[]{R.id.btn_privacy, R.id.btn_my_creation, R.id.btn_collage}) {
            home.findViewById(choice).performClick();
        }
        assertEquals(MultipleCollageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(bdayMyCreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_edit_video).performClick();
        // Edit opens a picker for a result, which must be an ACTION_PICK intent.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked clip is made before the result is delivered, so the file and its metadata
        // exist when the home screen handles it.
        String path = video("picked.mp4", 1);
        // A file Uri is delivered as the picker's answer, and the trimmer must be started next
        // with that same path.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        Intent trim = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoCompressAndLimitActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(path, trim.getStringExtra("EXTRA_VIDEO_PATH"));
    }

    @Test
    public void trimmerCutsAtMostTheLimitAndOpensTheEditor() throws Exception {
        // 31 seconds is longer than the trimmer keeps.
        VideoCompressAndLimitActivity trimmer = open(VideoCompressAndLimitActivity.class, video("long.mp4", 31));
        // The Save button is the second child of the timeline's fifth child. Its label is checked
        // before the click, so a changed layout fails on the label rather than on a wrong button.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) trimmer.findViewById(R.id.timeLine)).getChildAt(4);
        assertEquals("Save", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        waitFor(trimmer::isFinishing);
        Intent editor = shadowOf(trimmer).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), editor.getComponent().getClassName());
        // ffprobe prints only the container's duration in seconds, e.g. "29.000000".
        String duration = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                editor.getStringExtra("EXTRA_VIDEO_PATH"));
        // The 31-second input must come out at 29 seconds, give or take 0.2.
        assertEquals(29.0, Double.parseDouble(duration), 0.2);
    }

    @Test
    public void playPauseFollowsThePlayer() throws Exception {
        // Playback starts at once, so the button first shows the pause icon; each click toggles
        // it.
        StartActivity start = open(StartActivity.class, video("work.mp4", 2));
        ImageView button = start.findViewById(R.id.play_pause);
        // getCreatedFromResId tells which drawable resource the image came from.
        assertEquals(R.drawable.ic_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.ic_play, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void effectsBurnsTheChosenPictureIn() throws Exception {
        String input = video("work.mp4", 2);
        // The centre of the frame is sampled before the edit and compared with the same point
        // afterwards.
        int[] before = pixel(input, 160, 120);
        // Grid entry 5 is the picture chosen.
        String output = edit(open(EffectsActivity.class, input), 5, "Please select atleast one effect");
        assertTrue(output.endsWith("VideoFilter/videoEffectFinal.mp4"));
        assertTrue(distance(before, pixel(output, 160, 120)) > 40);
    }

    @Test
    public void filterBurnsTheChosenPictureIn() throws Exception {
        String input = video("work.mp4", 2);
        // Here the top-left corner is the point compared, and grid entry 1 is the picture chosen.
        int[] before = pixel(input, 0, 0);
        String output = edit(open(FilterActivity.class, input), 1, "Please select atleast one filter effect");
        assertTrue(output.endsWith("VideoFilter/videoFilterFinal.mp4"));
        assertTrue(distance(before, pixel(output, 0, 0)) > 40);
    }

    /** Done when nothing can be made keeps the video: no run, or the caller gets no result. */
    @Test
    public void editorsKeepTheVideoWhenNothingIsMade() throws Exception {
        // This clip has a duration but no width, set just below.
        String sizeless = video("sizeless.mp4", 2);
        // Clearing the width means the editor cannot get the video's size.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(sizeless), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, null);
        String[] pictures = {"fx_filter1.PNG", "fx_filter.PNG"};
        Class<?>[] editors = {EffectsActivity.class, FilterActivity.class};
        for (int n = 0; n < 2; n++) {
            // A directory is made at this name in storage, so nothing can be written as a file
            // there while it exists. It is deleted before the broken-video case.
            File picture = new File(Environment.getExternalStorageDirectory(), pictures[n]);
            picture.mkdir();
            for (String input : new String[]{video("work.mp4", 2), sizeless}) {
                Activity editor = open(editors[n].asSubclass(Activity.class), input);
                pick(editor, 1);
                // New dialogs are counted, so any dialog opened by Done is noticed.
                int dialogs = ShadowDialog.getShownDialogs().size();
                editor.findViewById(R.id.tv_done).performClick();
                // Done must open no dialog and leave the screen open, for both the normal clip and
                // the sizeless one.
                assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
                assertFalse(editor.isFinishing());
            }
            picture.delete();

            String broken = video("broken.mp4", 2);
            // The file keeps its registered metadata, but its content becomes 1000 zero bytes that
            // no decoder can read.
            Files.write(Paths.get(broken), new byte[1000]);
            Activity editor = open(editors[n].asSubclass(Activity.class), broken);
            pick(editor, 1);
            editor.findViewById(R.id.tv_done).performClick();
            waitFor(editor::isFinishing);
            // Here Done runs but fails, so the screen finishes cancelled and the input file must
            // still be there.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
            assertTrue(new File(broken).isFile());
        }
    }

    @Test
    public void frameOffersFramesOnlyAndReturnsTheFramedVideo() throws Exception {
        String input = video("work.mp4", 2);
        FrameActivity frame = open(FrameActivity.class, input);
        // The frame screen's grid holds exactly eight entries.
        assertEquals(8, ((AdapterView<?>) frame.findViewById(R.id.filer_gridview)).getCount());
        int[] middle = pixel(input, 160, 120);
        int[] corner = pixel(input, 0, 0);
        String output = edit(frame, 6, "Please select atleast one filter effect");
        // Grid entry 6 must leave the centre nearly unchanged (under 16) while changing the corner
        // by more than 40, as a border would.
        assertTrue(distance(middle, pixel(output, 160, 120)) < 16);
        assertTrue(distance(corner, pixel(output, 0, 0)) > 40);
    }

    @Test
    public void fxDownloadsAMissingClipThenBlendsIt() throws Exception {
        // The served tree is storage/server, so the clip is reached under effects/videos.
        File server = new File(Environment.getExternalStorageDirectory(), "server/effects/videos");
        server.mkdirs();
        // The served clip is plain white, 160x120 and three seconds long, so blending it visibly
        // brightens the picture.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=white:s=160x120:r=10:d=3", new File(server, "New_Live_Effect_02.mp4").getPath());
        // Files under storage/server are served on port 80 until the finally block stops the
        // server.
        HttpServer files = FileServer.start(server.getParentFile().getParentFile(), 80);
        try {
            String input = video("work.mp4", 2);
            // A point near the bottom right is sampled before and after the blend.
            int[] before = pixel(input, 300, 220);
            FxOverlayActivity fx = open(FxOverlayActivity.class, input);
            AdapterView<?> list = fx.findViewById(R.id.horizontal_list_view);
            // With only the one white clip served, entry 2 must report a failed download and entry
            // 1 a completed one.
            list.performItemClick(null, 2, 2);
            waitFor(() -> "Downloading Fail, Try Again".equals(ShadowToast.getTextOfLatestToast()));
            list.performItemClick(null, 1, 1);
            waitFor(() -> "Downloading Complete,Press Done to apply FxEffect".equals(ShadowToast.getTextOfLatestToast()));
            // Done right after downloading, with nothing applied yet, must only ask for a tap,
            // leaving the screen open and the input in place.
            fx.findViewById(R.id.tv_done).performClick();
            waitFor(() -> "Tap the fxVideo to apply it, then press Done".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!fx.isFinishing() && new File(input).isFile());
            // Tapping entry 1 again applies the downloaded clip, which writes the preview file.
            list.performItemClick(null, 1, 1);
            File preview = new File(Environment.getExternalStorageDirectory(), "VideoFilter/videoFxOvarlay.mp4");
            waitFor(preview::isFile);
            fx.findViewById(R.id.tv_done).performClick();
            waitFor(fx::isFinishing);
            String output = shadowOf(fx).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH");
            assertEquals(preview.getPath(), output);
            // The result is the preview file itself, and the blend must move the sampled pixel by
            // more than 40.
            assertTrue(distance(before, pixel(output, 300, 220)) > 40);

            // A second pass starts from the first one's result.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(output), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
            // The first result's duration is registered just above, because the shadow retriever
            // knows only metadata added to it.
            FxOverlayActivity again = open(FxOverlayActivity.class, output);
            ((AdapterView<?>) again.findViewById(R.id.horizontal_list_view)).performItemClick(null, 1, 1);
            // The test waits until a dialog has been shown and is no longer showing, marking the
            // end of the second pass's work.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
            again.findViewById(R.id.tv_done).performClick();
            waitFor(again::isFinishing);
            assertTrue(new File(shadowOf(again).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH")).isFile());
        } finally {
            // stop(0) closes the server at once, and the finally block does so even when an
            // assertion fails.
            files.stop(0);
        }
    }

    @Test
    public void shareSavesTheVideoAndOpensTheShareScreen() throws Exception {
        String input = video("work.mp4", 2);
        StartActivity start = open(StartActivity.class, input);
        // Share saves first, before anything else is started.
        start.findViewById(R.id.tv_share).performClick();
        File saved = new File(AppConfig.savedVideoPath);
        // The saved file goes into a folder named after the app_name string in storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), start.getString(R.string.app_name)), saved.getParentFile());
        // The name must be Video_ followed by digits, the file must be non-empty, and the input
        // must be gone, so it was moved rather than copied.
        assertTrue(saved.getName().matches("Video_\\d+\\.mp4") && saved.length() > 0 && !new File(input).exists());
        // The share screen starts only after background work, so the test waits for the started
        // intent.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(bdayVideoShareActivity.class.getName(), next.getComponent().getClassName());

        bdayVideoShareActivity share = Robolectric.buildActivity(bdayVideoShareActivity.class, next).setup().get();
        share.findViewById(R.id.btn_share_video).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and its stream must be the
        // saved file's Uri.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        share.findViewById(R.id.btn_home).performClick();
        // The home button leads back to SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
