// Stand-in for the blur library: captures a view, blurs it off the main thread and hands the
// result back on the main thread.
package jp.wasabeef.blurry.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlurTask {

    public interface Callback {
        void done(BitmapDrawable drawable);
    }

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private final Resources resources;
    private final BlurFactor factor;
    private final Callback callback;
    private final Bitmap capture;
    private final View view;

    public BlurTask(View view, BlurFactor factor, Callback callback) {
        this.view = view;
        this.resources = view.getResources();
        this.factor = factor;
        this.callback = callback;
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        capture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(capture));
    }

    /**
     * The blur runs on whichever thread calls this, and executor is left unused, unlike the
     * library's task, which blurs on its own thread pool.
     */
    public void blurAndDeliver() {
        final BitmapDrawable drawable = new BitmapDrawable(resources, Blur.of(view.getContext(), capture, factor));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(drawable);
            }
        });
    }
}
