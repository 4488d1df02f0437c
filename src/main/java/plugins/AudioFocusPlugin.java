package plugins;

import android.content.Context;
import android.media.AudioManager;

import eventbus.Event;
import events.IndexListener;
import events.PrepareListener;
import events.ValuePairListener;
import pluginapi.PluginView;

import java.lang.ref.WeakReference;

/**
 * Plugin to listen to the player life cycle and request or abandon the audio
 * focus.
 * 
 */
public final class AudioFocusPlugin extends PluginView {

    /** Listener to the audio focus system service. **/
    /* package*/ WeakReference<AudioManager.OnAudioFocusChangeListener> focusListener = null;

    /**
     * Abandons the audio focus on value pair events.
     */
    private final ValuePairListener abandonOnPair = new ValuePairListener() {
        @Override
        public void handle(Event event) {
            // Uses the application context to get the audio system service.
            AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Passes the listener that requested focus, or null if none was created or it has been
            // collected.
            audioManager.abandonAudioFocus(focusListener == null ? null : focusListener.get());
        }
    };

    /**
     * Abandons the audio focus on index events.
     */
    private final IndexListener abandonOnIndex = new IndexListener() {
        @Override
        public void handle(Event event) {
            AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Same abandon call as for value pair events, here triggered by index events.
            audioManager.abandonAudioFocus(focusListener == null ? null : focusListener.get());
        }
    };

    /**
     * Listens to the player and requests the audio focus when the video
     * is prepared.
     */
    private final PrepareListener requestOnPrepare = new PrepareListener() {

        @Override
        public void handle(Event event) {
            // The listener is held only weakly and may be collected, so it is recreated when it
            // has been cleared.
            if (focusListener == null || focusListener.get() == null) {
                focusListener = new WeakReference<AudioManager.OnAudioFocusChangeListener>(new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                    }
                });
            }
            AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            // Requests lasting focus on the music stream. Focus changes reach an empty callback
            // and are ignored.
            audioManager.requestAudioFocus(focusListener.get(), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    };

    /**
     * Constructor.
     * 
     * @param ctx context to initialize the parent view (super class).
     */
    public AudioFocusPlugin(Context ctx) {
        super(ctx);
    }

    @Override
    public void onAttached() {
        super.onAttached();

        if (getVideoView() != null) {
            // Registration happens only when a video view is present. onDetached unregisters the
            // same three listeners.
            getVideoView().getEventBus().register(requestOnPrepare, abandonOnPair, abandonOnIndex);
        }
    }

    @Override
    public void onDetached() {

        if (getVideoView() != null) {
            getVideoView().getEventBus().unregister(abandonOnIndex, abandonOnPair, requestOnPrepare);
        }

        super.onDetached();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Focus is also abandoned when the view leaves the window, whether or not any bus event
        // came.
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(focusListener == null ? null : focusListener.get());
        super.onDetachedFromWindow();
    }
}
