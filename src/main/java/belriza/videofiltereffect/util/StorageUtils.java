package belriza.videofiltereffect.util;

import android.os.Environment;

import java.io.File;

/**
 * Paths on external storage, the file and free-space tests the editors run before they start,
 * and the grid choice the effect and filter screens share with their adapters.
 */
public final class StorageUtils {
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String baseDirectory = rootPath;
    public static String outputFolder = rootPath;
    /** Chosen cell of the effects grid, -1 for none. */
    public static int selectedEffect = -1;
    /** Chosen cell of the filter grid, -1 for none. */
    public static int selectedFilter = -1;

    /** True when path names an existing file. */
    public static boolean isValidPath(String path) {
        return isNotEmpty(path) && new File(path).isFile();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /** True when the storage holds more free space than the video at path takes. */
    public static boolean hasEnoughSpace(String path) {
        long size = isValidPath(path) ? new File(path).length() : 0;
        return Environment.getExternalStorageDirectory().getUsableSpace() > size;
    }
}
