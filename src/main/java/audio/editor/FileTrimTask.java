/*
 * Copies an audio file to a target path on a background thread. Then, on the UI thread, it hands
 * that copy to AudioEditor.cutAudio together with the start, length, duration and volume it was
 * given. The progress indicator is shown before the copy and hidden just before the ffmpeg chain
 * starts, which shows it again itself.
 */
package audio.editor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.allevex.AudioTrimmer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Raw AsyncTask, so the parameter, progress and result types are all Object; doInBackground always
 * returns null.
 */
public final class FileTrimTask extends AsyncTask {
    final AudioEditor audioEditor;
    final String sourcePath;
    final String targetPath;
    final Context context;
    final float duration;
    final String startTime;
    final int length;
    final float volume;

    public FileTrimTask(
            AudioEditor audioEditor,
            String sourcePath, String targetPath, Context context, float duration,
            String startTime, int length, float volume) {
        this.audioEditor = audioEditor;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.context = context;
        this.duration = duration;
        this.startTime = startTime;
        this.length = length;
        this.volume = volume;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        File sourceFile = new File(sourcePath);
        File targetFile = new File(targetPath);

        Log.e("audioPath=", "" + sourcePath);

        FileInputStream inStream;
        try {
            inStream = new FileInputStream(sourceFile);
            FileOutputStream outStream = new FileOutputStream(targetFile);
            // Copies in 1 KB chunks; read returns -1 at the end of the file, which ends the loop.
            // The local length below shadows the field, and onPostExecute still reads the field as
            // the trim length.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }
            inStream.close();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        AudioTrimmer.getInstance().setProgressVisible(false);
        // Runs on the UI thread after doInBackground returns, so cutAudio reads the target only
        // after the copy loop has ended.
        audioEditor.cutAudio(context, targetPath, duration, startTime, length, volume);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        AudioTrimmer.getInstance().setProgressVisible(true);
    }
}
