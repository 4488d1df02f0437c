/*
 * Walks every field of the generated raw-resource class by reflection and resolves each name to a
 * resource id. Resources whose name contains "overlay" are copied as .mp4 files into a folder on
 * external storage, and the media scanner is asked to index each new file. The constructor creates
 * the target folder, and doInBackground does the copying off the main thread. doInBackground also
 * fills the static resourceIds table, in the same order as R.raw's fields, and that table stays
 * filled after the task ends.
 */
package belriza.videofiltereffect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

// Copies the bundled overlay videos from the raw resources to external storage
public final class VideoCopyTask extends AsyncTask {
    /**
     * Null until doInBackground runs; indexed in parallel with fileNames.
     */
    public static int[] resourceIds;
    String[] fileNames;
    Context context;
    File outputDir;

    public VideoCopyTask(Context context) {
        this.context = context;
        // The folder name comes from a string resource. mkdir creates only this last level and
        // returns false, without throwing, if it cannot.
        this.outputDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), this.context.getResources().getString(R.string.default_videos));
        if (!this.outputDir.exists()) {
            this.outputDir.mkdir();
        }
    }

    public final Object doInBackground(Object[] params) {
        int i;
        Field[] rawFields = R.raw.class.getFields();
        VideoCopyTask.resourceIds = new int[rawFields.length];
        this.fileNames = new String[rawFields.length];
        i = 0;
        while (i < rawFields.length) {
            // An IOException on one resource is caught at the end of this block, so the loop goes
            // on with the next field.
            try {
                this.fileNames[i] = rawFields[i].getName();
                // Looked up by name rather than by reading the field's value; getIdentifier
                // returns 0 when no raw resource has that name.
                VideoCopyTask.resourceIds[i] = this.context.getResources().getIdentifier(this.fileNames[i], "raw", this.context.getPackageName());
                String outputName = this.fileNames[i] + ".mp4";
                // The test runs on the name with its added suffix. A resource named overlay_01
                // becomes overlay_01.mp4 and is copied; any other resource gets an id but no file.
                if (outputName.contains("overlay")) {
                    File file = new File(this.outputDir, outputName);
                    // A file that already exists is left as it is, so each overlay is copied only
                    // on the first run.
                    if (!file.exists()) {
                        try (InputStream inputStream = this.context.getResources().openRawResource(VideoCopyTask.resourceIds[i]);
                             FileOutputStream fileOutputStream = new FileOutputStream(new File(this.outputDir, outputName))) {
                            // Copies in 1 KB chunks. count is the number of bytes actually read,
                            // so the last partial chunk is written at its exact length.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int count = inputStream.read(buffer, 0, buffer.length);
                                if (count == -1) {
                                    // Closing here, before the broadcast, ensures the file is
                                    // fully written when the scanner is told about it. The
                                    // automatic close at the end of the try then has nothing left
                                    // to do.
                                    inputStream.close();
                                    fileOutputStream.close();
                                    this.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, count);
                            }
                        }
                    }
                }
            } catch (IOException ex) {
            }
            i = i + 1;
        }
        return null;
    }

    public final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
    }

    public final void onPreExecute() {
        super.onPreExecute();
    }
}
