package plugins;

import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import eventbus.Event;
import events.IndexListener;
import events.PrepareListener;
import events.TouchEvent;
import events.TouchListener;
import events.ValuePairListener;
import pluginapi.Plugin;
import player.PlayerView;

/**
 * Fades a view in and out in response to player events.
 */
@TargetApi(12)
public final class FadeController implements Plugin {

    /**
     * fade effect
     */
    public static final class FadeMode {
        /**
         * The prepare listener also sets mode to 0, a value outside these three constants.
         */
        public static final int SHOWING = 1;
        public static final int HIDDEN = 2;
        public static final int PINNED = 3;
        /**
         * A list of all possible modes.
         */
        @SuppressWarnings("unused")
        private static final int[] ALL_MODES = new int[]{SHOWING,
                HIDDEN, PINNED};

        /**
         * Protected Constructor
         */
        protected FadeMode() {
        }
    }

    /**
     * Listens to prepare events
     */
    private final PrepareListener prepareListener = new PrepareListener() {

        @Override
        public void handle(Event event) {

            // When autoHideEnabled is false, prepare events leave the view as it is.
            if (autoHideEnabled) {
                // Pinned or persistent views fade out over DURATION and then become GONE. Setting
                // mode to 0 lets later value pair events show the view again.
                if (mode == FadeMode.PINNED || persistent) {

                    mode = 0;
                    view.animate().alpha(0F).setDuration(DURATION)
                            .setListener(new FadeOutListener(FadeController.this));

                } else {
                    // Hides the view at once without changing mode.
                    applyState(0, View.GONE);
                }
            }
        }
    };

    /**
     * Listens to index events
     */
    private final IndexListener playStartListener = new IndexListener() {

        @Override
        public void handle(Event event) {
            // Any index event makes the view fully visible and cancels pending fade-outs.
            applyState(1, View.VISIBLE);
        }
    };

    /**
     * Responds to touch events
     */
    private final TouchListener touchListener = new TouchListener() {

        @Override
        public void handle(Event event) {

            TouchEvent touchEvent = (TouchEvent) event;

            // Touches are ignored while the controller is not attached to a player.
            if (player != null) {
                if (touchEvent.event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Drops any pending fade-out, so the 3000 ms delay restarts from this touch.
                    handler.removeCallbacksAndMessages(null);
                    fadeIn(new FadeInEndListener(FadeController.this));
                }
            }
        }
    };

    /**
     * Current mode of the fader.
     */
    int mode;
    /**
     * Whether the view hides itself automatically.
     */
    public boolean autoHideEnabled = true;
    /**
     * If set to true, the view fades out on prepare instead of hiding at once
     */
    final boolean persistent;
    /**
     * If set to true, the view doesn't fade out after being touched
     */
    final boolean noFade;
    /**
     * The view to fade in \ out
     */
    View view;
    /**
     * The player
     */
    PlayerView player;

    /**
     * Runnables run on the looper of the thread that built the controller. Passing null to
     * removeCallbacksAndMessages clears everything posted to it.
     */
    final Handler handler = new Handler();

    /**
     * Create the {@code FadeController} plugin.
     */
    public FadeController(View view, int mode) {
        // persistent and noFade both default to false.
        this(view, mode, false);
    }

    /**
     * Create the {@code FadeController} plugin.
     */
    public FadeController(View view, int mode, boolean persistent) {
        this(view, mode, persistent, false);
    }

    /**
     * Create the {@code FadeController} plugin.
     */
    public FadeController(View view, int mode, boolean persistent,
                          boolean noFade) {

        this.persistent = persistent;
        this.noFade = noFade;
        attachView(view, mode);
    }

    /**
     * applies state
     */
    final void applyState(int alpha, int visibility) {
        // Pending fade-outs are removed first so they cannot undo the state set here.
        handler.removeCallbacksAndMessages(null);
        view.clearAnimation();
        view.animate().cancel();
        view.setAlpha(alpha);
        view.setVisibility(visibility);
    }

    /**
     * makes view fade in
     */
    public void fadeIn(AnimatorListenerAdapter listener) {
        // The view is made visible before animating, and alpha rises from its current value to 1.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1F).setDuration(DURATION).setListener(listener);
    }

    /**
     * Sets the view to fade and its initial mode.
     */
    public void attachView(View view, int mode) {
        this.mode = mode;

        this.view = view;
        view.clearAnimation();
        // HIDDEN starts at alpha 0 and GONE. Any other mode starts fully visible.
        view.setAlpha(mode == FadeMode.HIDDEN ? 0F : 1F);
        view.setVisibility(mode == FadeMode.HIDDEN ? View.GONE : View.VISIBLE);
    }

    @Override
    public void attach(PlayerView player) {
        this.player = player;
        // detach unregisters these same four listeners.
        player.getEventBus().register(playStartListener, prepareListener, touchListener,showListener);
    }

    @Override
    public void detach(PlayerView player) {

        // After detach the view is left fully visible and no fade-out is pending.
        applyState(1, View.VISIBLE);

        player.getEventBus().unregister(showListener,touchListener,prepareListener, playStartListener);
        this.player = null;
    }

    /**
     * Listens to value pair events
     */
    private final ValuePairListener showListener = new ValuePairListener() {

        @Override
        public void handle(Event event) {
            // Value pair events show the view at once, without animation, unless mode is HIDDEN.
            if (mode != FadeMode.HIDDEN) {
                view.setAlpha(1F);
                view.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Durations of the fader animation
     */
    static final int DURATION = 500;
}
