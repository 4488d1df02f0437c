/*
 * Same flow as FileTrimTask, but the source is a raw resource. FileHandler.copyRawResource writes
 * resId to targetPath in the background, and onPostExecute then starts AudioEditor.cutAudio on
 * that file with the stored start, length, duration and volume. The indicator is shown in
 * onPreExecute and hidden before the ffmpeg chain begins.
 */
package audio.editor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.allevex.AudioTrimmer;

import belriza.videofiltereffect.util.FileHandler;

import java.io.IOException;

public final class ResourceTrimTask extends AsyncTask {
    final AudioEditor audioEditor;
    final int resId;
    final String targetPath;
    final Context context;
    final float duration;
    final String startTime;
    final int length;
    final float volume;

    public ResourceTrimTask(
            AudioEditor audioEditor,
            int resId, String targetPath, Context context, float duration,
            String startTime, int length, float volume) {
        this.audioEditor = audioEditor;
        this.resId = resId;
        this.targetPath = targetPath;
        this.context = context;
        this.duration = duration;
        this.startTime = startTime;
        this.length = length;
        this.volume = volume;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        try {
            // A failed copy is only logged; onPostExecute still passes targetPath to cutAudio.
            FileHandler.copyRawResource(resId, targetPath, context);
        } catch (IOException e) {
            Log.e("SaveAudio_Excp=", "" + e.getMessage());
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        AudioTrimmer.getInstance().setProgressVisible(false);
        // targetPath becomes cutAudio's input, so it must differ from cutAudio's fixed output file
        // collage_trimmed_audio.mp3. cutAudio deletes that file before trimming, which would
        // remove the input.
        audioEditor.cutAudio(context, targetPath, duration, startTime, length, volume);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        AudioTrimmer.getInstance().setProgressVisible(true);
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        AudioTrimmer.getInstance().setProgressVisible(true);
    }
}
