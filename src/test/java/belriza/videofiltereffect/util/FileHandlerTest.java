/*
 * Checks FileHandler's collage output path, which exists only once storage reports free space and
 * then lies in a newly created VideoFilter folder, and its copy of a raw resource.
 */
package belriza.videofiltereffect.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import belriza.videofiltereffect.R;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class FileHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void outputPathIsANewMp4InTheVideoFilterFolderWhenStorageHasRoom() {
        File storage = Environment.getExternalStorageDirectory();
        // No StatFs figures are registered yet, so the free-space check fails: no path is returned
        // and no folder is made.
        assertNull(FileHandler.getInstance().getOutputVideoPath());
        assertFalse(new File(storage, "VideoFilter").exists());

        // 1000 blocks with 800 free and available is enough room for the path to be handed out.
        ShadowStatFs.registerStats(storage, 1000, 800, 800);
        File output = new File(FileHandler.getInstance().getOutputVideoPath());
        assertEquals(new File(storage, "VideoFilter"), output.getParentFile());
        assertTrue(output.getParentFile().isDirectory());
        assertTrue(output.getName().endsWith("_video_collage.mp4"));
    }

    @Test
    public void copiesARawResourceByteForByte() throws Exception {
        File out = new File(context.getCacheDir(), "beautiful.mp3");
        // With no context the resource cannot be opened, so no file may be written.
        FileHandler.copyRawResource(R.raw.beautiful, out.getPath(), null);
        assertFalse(out.exists());

        FileHandler.copyRawResource(R.raw.beautiful, out.getPath(), context);
        // Compares against the source file in the module's res/raw folder; this relies on tests
        // running from the module directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/raw/beautiful.mp3")),
                Files.readAllBytes(out.toPath()));
    }
}
