// Stand-in for the scalable video view: a view that owns a MediaPlayer for its clip and shows the
// clip's first frame (or a plain fill while none is loaded).
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

public class ScalableVideoView extends View {

    private MediaPlayer player;
    private Bitmap frame;

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    private MediaPlayer player() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    public void setDataSource(String path) throws IOException {
        player().reset();
        player().setDataSource(path);
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime(0);
            retriever.release();
        } catch (RuntimeException e) {
            frame = null;
        }
        invalidate();
    }

    /** Prepares the clip; the listener hears when it is ready. */
    public void prepareAsync(MediaPlayer.OnPreparedListener listener) throws IOException, IllegalStateException {
        player().setOnPreparedListener(listener);
        player().prepareAsync();
    }

    /** Whether the clip is playing. */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Pauses. */
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /** Starts. */
    public void start() {
        player().start();
    }

    /** Stops. */
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /** Releases the player. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setLooping(boolean looping) {
        player().setLooping(looping);
    }

    /** CENTER_CROP, the only type, is how onDraw always draws. */
    public void setScalableType(ScalableType scalableType) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) {
            // centre crop: scale to cover the view, cut what overflows
            float scale = Math.max((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
            int w = Math.round(getWidth() / scale), h = Math.round(getHeight() / scale);
            int x = (frame.getWidth() - w) / 2, y = (frame.getHeight() - h) / 2;
            canvas.drawBitmap(frame, new Rect(x, y, x + w, y + h), new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
