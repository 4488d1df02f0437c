/*
 * Builds a timestamped output video path in a folder on external storage after a free-space check,
 * and copies raw app resources to a file path in 1 KB chunks. getOutputVideoPath stores the chosen
 * folder and file in instance fields, so each call replaces the previous result.
 */
package belriza.videofiltereffect.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileHandler {

	public static FileHandler instance = null;

	final String TAG = "VideoFilter";
	File videoDir;
	File outputFile = null;

	/**
	 * for singleton implementation
	 * 
	 * @return
	 */
	public static FileHandler getInstance() {
		return (instance == null) ? new FileHandler() : instance;
	}

	public String getOutputVideoPath() {
		videoDir = new File(Environment.getExternalStorageDirectory()
				+ File.separator + TAG);

		// When the space check fails, outputFile is set to null, so the method returns null rather
		// than a path.
		if (hasEnoughSpace(videoDir)) {
			// setting directory in storage

			if (videoDir.exists() || videoDir.mkdirs()) {

			} else {
				// Reached only when the folder is absent and mkdirs fails; exists()
				// short-circuits, so mkdirs runs only for a missing folder.
				Log.d("MyApp", "failed to create directory");
				return null;
			}

			try {
				// The name is the current epoch milliseconds plus a fixed suffix, as in
				// <millis>_video_collage.mp4; two calls in the same millisecond produce the same
				// name.
				outputFile = new File(videoDir.getPath() + File.separator
						+ System.currentTimeMillis() + "_video_collage.mp4");
			} catch (Exception e) {
				Log.e("FileHandler", "=GetCollageOutputVideoFilePathException");
			}

			try {
				Log.e("FileHandler==:", "" + outputFile);
			} catch (Exception e) {
				Log.e("FileHandler", "=GetCollageOutputVideoFilePathException");
			}
		} else {
			outputFile = null;
		}

		return outputFile == null ? null : outputFile.getAbsolutePath();
	}

	/**
	 * Utitlies method to check SDcard's free space
	 * 
	 * @param { File }
	 * @return { boolean } availabe
	 */
	private static boolean hasEnoughSpace(File storageDir) {
		Boolean availabe = false;
		long free = 0;
		try {
			StatFs statFs = new StatFs(Environment
					.getExternalStorageDirectory().getPath());
			// Free bytes are block size times available blocks, widened to long before multiplying
			// so the product cannot overflow int, then cut down to whole megabytes; e.g. 4096 ×
			// 262144 = 1073741824 bytes gives 1024.
			free = ((long) statFs.getBlockSize() * (long) statFs
					.getAvailableBlocks()) / 1048576;

			// Both sides are truncated to whole megabytes, so the check passes only when free
			// megabytes exceed the folder's File.length in megabytes.
			long size = new File(storageDir.getAbsolutePath()).length() / 1048576;

			if (free > size) {
				availabe = true;
			} else {
				availabe = false;
			}
		} catch (Exception exception) {
			Log.e("chackSizeExcp", exception + "");
			// falls back to the free space read before the failure
			availabe = free < 0;
		}

		return availabe;
	}

	/**
	 * method to copy raw resource from Res to SDCard
	 * 
	 * @param inputRawVideoId
	 * @param outPath
	 * @param context
	 * @throws IOException
	 */
	public static void copyRawResource(int inputRawVideoId, String outPath,
			Context context) throws IOException {

		// A null context skips the copy and creates no output file.
		if (context != null) {
			byte[] buff = new byte[1024];
			int read = 0;

			// try-with-resources closes both streams even when a read or write throws, and the
			// IOException then reaches the caller.
			try (InputStream inputStream = context.getResources().openRawResource(
					inputRawVideoId);
					FileOutputStream fileOutputStream = new FileOutputStream(outPath)) {
				// Each pass reads at most 1024 bytes and writes only the count read; the loop ends
				// when read returns -1 at the end of the stream.
				while ((read = inputStream.read(buff)) > 0) {
					fileOutputStream.write(buff, 0, read);
				}
			}
		}
	}
}
