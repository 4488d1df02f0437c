/*
 * Tests the multiple-video collage editor end to end on Robolectric. A stub media provider
 * resolves picked content URIs to files in a temporary folder that stands in for external storage.
 * The main test fills slot one with a video: chooser dialog, gallery pick, then the trimmer
 * activity, whose result is fed back into the editor. It then exercises the colour strip, the
 * corner bar, play/pause and the discard dialog. Further tests cover an undecodable photo and
 * tooltips that appear only on the first visit.
 */
package belriza.videofiltereffect.multiplevideocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.activities.VideoCompressAndLimitActivity;
import belriza.videofiltereffect.util.CollageDataHolder;
import belriza.videofiltereffect.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorTest {
    /** The media store: answers every query with the one picked file. */
    public static class PickedMedia extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test can only
         * hand it the picked file through a shared field. Each test sets it before registering the
         * provider.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column holding the file path, which is the column the editor reads to turn the
            // picked URI into a file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void device() {
        // Both the platform storage root and the app's own root point at the temporary folder, so
        // slot files such as VideoFilter/videosCollagePath11.mp4 are created inside it and removed
        // after each test.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        StorageUtils.rootPath = storage.getRoot().getPath();
        // Every media source reports a 3000 ms duration with no preparation delay, so the slot
        // players can prepare without real decoding.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Both storage permissions are granted up front so the editor's permission checks pass and
        // the pickers open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static CreateMultipleVideoCollageActivity open(int position) {
        // The "position" extra chooses the collage layout. Zero is the layout whose first slot is
        // mcf1.
        CreateMultipleVideoCollageActivity editor = Robolectric.buildActivity(CreateMultipleVideoCollageActivity.class,
                new Intent().putExtra("position", position)).setup().get();
        // Runs work the editor posted during setup, such as tooltip placement, before the caller
        // inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly. contentEquals
     * compares the CharSequence, so styled text also matches.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aSlotTakesATrimmedVideoTheStripAndBarsRedrawTheBorderAndBackAsksFirst() throws Exception {
        CreateMultipleVideoCollageActivity editor = open(0);
        View content = editor.findViewById(android.R.id.content);
        // The first visit to a layout shows the "Tap Here" tooltip. The last test relies on it
        // being gone on the next visit.
        assertTrue(showsText(content, "Tap Here"));

        // slot 1: video chooser, gallery, then the trimmer
        editor.findViewById(R.id.mcf1).performClick();
        // The chooser offers video and photo; the video entry should start a gallery pick for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.video_tv).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File clip = storage.newFile("clip.mp4");
        new FileOutputStream(clip).close();
        PickedMedia.path = clip.getPath();
        Robolectric.setupContentProvider(PickedMedia.class, "media");
        // Request code 1111 is the gallery-video result the editor expects; it should start the
        // trimmer with the resolved path.
        editor.onActivityResult(1111, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/1")));
        Intent trim = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(VideoCompressAndLimitActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(clip.getPath(), trim.getStringExtra("EXTRA_VIDEO_PATH"));
        VideoCompressAndLimitActivity trimmer = Robolectric.buildActivity(VideoCompressAndLimitActivity.class, trim).setup().get();
        // Finishes the trimmer as if trimming had produced the clip itself, so its result intent
        // can be replayed into the editor.
        trimmer.getResult(Uri.fromFile(clip));
        assertEquals(Activity.RESULT_OK, shadowOf(trimmer).getResultCode());
        Intent trimmed = shadowOf(trimmer).getResultIntent();
        // The trimmer carries the slot's request code: 111111 for slot one. The editor uses this
        // code to know which slot the trimmed clip belongs to.
        assertEquals(111111, trim.getIntExtra("requestCode", 0));
        editor.onActivityResult(111111, Activity.RESULT_OK, trimmed);
        // Slot files are named with the slot number written twice, so slot one is
        // videosCollagePath11.mp4.
        File inSlot = new File(Environment.getExternalStorageDirectory(), "VideoFilter/videosCollagePath11.mp4");
        assertTrue(inSlot.exists());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.vv1).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.img1).getVisibility());

        // colour strip: the tapped colour becomes the border colour
        editor.findViewById(R.id.iv_tab_color_picker).performClick();
        // The colour strip is the first child of the scroll view; child 2 is the third colour in
        // CollageDataHolder's list.
        ViewGroup strip = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.color_scrollView_tab1)).getChildAt(0);
        strip.getChildAt(2).performClick();
        // Lets posted work triggered by the tap run before the chosen colour is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals((int) CollageDataHolder.instance.colors.get(2), editor.backgroundColor);
        Drawable border = editor.collageImage.getBackground();
        editor.cornerSeekBar.setProgress(30);
        // Moving the corner bar should install a new background drawable, not alter the old one in
        // place.
        assertNotSame(border, editor.collageImage.getBackground());

        // play/pause drives the clips
        editor.findViewById(R.id.iv_tab_play_pause).performClick();
        // The editor starts out playing, so the first tap pauses and the second resumes.
        assertFalse(editor.isPlaying);
        editor.findViewById(R.id.iv_tab_play_pause).performClick();
        assertTrue(editor.isPlaying);

        // back asks; no gives the screen back undimmed, yes leaves
        editor.onBackPressed();
        Dialog discard = ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        // While the discard dialog shows, the root card is dimmed to 0.2 alpha. Answering no must
        // restore it to full opacity.
        assertEquals(0.2f, editor.findViewById(R.id.cardview_root).getAlpha(), 0f);
        discard.findViewById(R.id.btn_dismiss_no).performClick();
        assertEquals(1f, editor.findViewById(R.id.cardview_root).getAlpha(), 0f);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss_yes).performClick();
        assertTrue(editor.isFinishing());
    }

    /** A picked photo that does not decode goes into its slot as a blank picture, without a crash. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoThatDoesNotDecodeLeavesItsSlotBlank() throws Exception {
        CreateMultipleVideoCollageActivity editor = open(0);
        editor.findViewById(R.id.mcf1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_tv).performClick();
        // The photo request code is read from the started intent rather than fixed, so the test
        // follows whatever code the editor uses for photos.
        int requestCode = shadowOf(editor).getNextStartedActivityForResult().requestCode;
        File photo = storage.newFile("photo.jpg");
        // The file exists but holds text, so decoding it as a bitmap fails.
        Files.write(photo.toPath(), "not a picture".getBytes());
        PickedMedia.path = photo.getPath();
        Robolectric.setupContentProvider(PickedMedia.class, "media");
        editor.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Even with nothing decoded, the slot switches to its image view and hides its video view.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.img1).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.vv1).getVisibility());
    }

    @Test
    public void tooltipsShowOnTheFirstVisitOnly() {
        // The first open uses up the first-visit state for layout 1; only the second editor is
        // checked.
        open(1);
        CreateMultipleVideoCollageActivity second = open(1);
        assertFalse(showsText(second.findViewById(android.R.id.content), "Tap Here"));
    }
}
