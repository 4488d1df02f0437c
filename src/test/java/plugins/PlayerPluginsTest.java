/*
 * Checks each player plugin against a PlayerView hosted in a fresh activity. Plugins attach to the
 * player and react to events posted on its event bus, to progress updates, or to touches. Timed
 * behaviour is advanced by idling the main looper with idle. The tests cover audio focus, the
 * countdown text, the clickable label, the expanding ad-choices view and the fade controller in
 * its normal and persistent modes.
 */
package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioManager;

import ads.AdInfo;
import eventbus.Event;
import eventbus.Subscriber;
import events.IndexEvent;
import events.PrepareEvent;
import events.UriEvent;
import events.ValuePairEvent;
import player.PlayerView;

@RunWith(RobolectricTestRunner.class)
public class PlayerPluginsTest {
    private Activity activity;
    private PlayerView player;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new PlayerView(activity);
        activity.setContentView(player);
    }

    /**
     * A single tap point at (1, 1), used as a touch on the player or the ad-choices view.
     */
    private static MotionEvent down() {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
    }

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent nextStarted() {
        // Reads started activities from the application, where intents opened by the plugins are
        // recorded.
        return Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void audioFocusIsRequestedOnPrepareAndAbandonedOnIndexAndPairEvents() {
        AudioFocusPlugin plugin = new AudioFocusPlugin(activity);
        plugin.attach(player);
        ShadowAudioManager audio = Shadows.shadowOf(
                (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE));

        player.getEventBus().post(new PrepareEvent());
        // The plugin keeps one listener; the same instance must be passed both when focus is
        // requested and when it is abandoned.
        AudioManager.OnAudioFocusChangeListener listener = plugin.focusListener.get();
        assertSame(listener, audio.getLastAudioFocusRequest().listener);
        assertEquals(AudioManager.STREAM_MUSIC, audio.getLastAudioFocusRequest().streamType);
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, audio.getLastAudioFocusRequest().durationHint);

        // An index event and a value-pair event must each abandon focus with that listener.
        player.getEventBus().post(new IndexEvent(1));
        assertSame(listener, audio.getLastAbandonedAudioFocusListener());
        player.getEventBus().post(new ValuePairEvent(1, 2));
        assertSame(listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void countdownShowsTheRemainingTime() {
        CountdownView countdown = new CountdownView(activity, "Ad ends in {{REMAINING_TIME}}");
        // An empty template shows the time alone.
        CountdownView plain = new CountdownView(activity, "");
        countdown.attach(player);
        plain.attach(player);
        TextView text = (TextView) countdown.getChildAt(0);

        // 90000 - 15000 = 75000 ms left, shown as 01:15.
        player.updateProgress(15000, 90000);
        assertEquals("Ad ends in 01:15", text.getText().toString());
        assertEquals("01:15", ((TextView) plain.getChildAt(0)).getText().toString());
        // Progress beyond the duration gives a negative remainder, which must show as 00:00 rather
        // than a negative time.
        player.updateProgress(95000, 90000);
        assertEquals("00:00", text.getText().toString());

        countdown.detach(player);
        // Once detached, an update that would show 01:30 must leave the text unchanged.
        player.updateProgress(0, 90000);
        assertEquals("00:00", text.getText().toString());
    }

    @Test
    public void clickableLabelPostsAUriEventAndOpensItsUrl() {
        final int[] posted = {0};
        // Counts UriEvents on the bus so the test can see the label posts exactly one per click.
        player.getEventBus().register(new Subscriber<UriEvent>() {
            @Override
            public Class<UriEvent> getEventType() {
                return UriEvent.class;
            }

            @Override
            public void handle(Event event) {
                posted[0]++;
            }
        });
        ClickableLabel label = new ClickableLabel(activity, "https://ads.example/landing",
                new AdInfo(), "browser", "Learn more");
        label.attach(player);
        View text = label.getChildAt(0);

        assertTrue(text.performClick());
        assertEquals(1, posted[0]);
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://ads.example/landing"), opened.getData());

        label.detach(player);
        // After detach the label has no click listener, so performClick returns false and nothing
        // is posted.
        assertFalse(text.performClick());
        assertEquals(1, posted[0]);
    }

    @Test
    public void adChoicesLabelExpandsOnTapOpensItsUrlWhenExpandedAndCollapsesLater() {
        AdChoicesOverlay overlay = new AdChoicesOverlay(activity, "https://ads.example/choices",
                "browser", new float[] {0, 4, 0, 4});
        overlay.attach(player);
        // Runs pending layout so the collapsed width is measured before the first tap.
        idle(0);
        AdChoicesOverlay.AdChoicesView choices = (AdChoicesOverlay.AdChoicesView) overlay.getChildAt(0);
        int collapsedWidth = choices.getWidth();

        // The first tap only expands the label; no URL is opened while collapsed.
        choices.dispatchTouchEvent(down());
        assertNull(nextStarted());
        idle(400);
        assertTrue(choices.labelView.getWidth() > 0);
        // Once expanded, the view has grown by exactly the label's width.
        assertEquals(collapsedWidth + choices.labelView.getWidth(), choices.getWidth());

        choices.dispatchTouchEvent(down());
        // A tap while expanded opens the choices URL.
        assertEquals(Uri.parse("https://ads.example/choices"), nextStarted().getData());

        // Without further taps the view collapses again, and the next tap only expands it.
        idle(3400);
        assertFalse(choices.expanded);
        assertEquals(collapsedWidth, choices.getWidth());
        assertEquals(0, choices.labelView.getWidth());
        choices.dispatchTouchEvent(down());
        assertNull(nextStarted());
    }

    @Test
    public void fadeControllerHidesOnPrepareAndFadesInOnTouch() {
        View controls = new View(activity);
        player.addView(controls);
        FadeController fader = new FadeController(controls, FadeController.FadeMode.SHOWING);
        fader.attach(player);

        // In SHOWING mode, prepare hides the controls at once: GONE with zero alpha.
        player.getEventBus().post(new PrepareEvent());
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(0f, controls.getAlpha(), 0f);

        // A touch shows the controls and fades them in over DURATION.
        player.dispatchTouchEvent(down());
        assertEquals(View.VISIBLE, controls.getVisibility());
        idle(FadeController.DURATION + 100);
        assertEquals(1f, controls.getAlpha(), 0f);
        idle(2000);
        // A second touch 2000 ms later restarts the hide timer, so 2000 ms after it the controls
        // are still visible.
        player.dispatchTouchEvent(down());
        idle(2000);
        assertEquals(View.VISIBLE, controls.getVisibility());
        // With no more touches, the controls fade out to zero alpha and end GONE.
        idle(3000 + FadeController.DURATION);
        assertEquals(0f, controls.getAlpha(), 0f);
        assertEquals(View.GONE, controls.getVisibility());
    }

    @Test
    public void persistentFadeControllerFadesOutOnPrepare() {
        View controls = new View(activity);
        player.addView(controls);
        // The third argument gives the persistent mode, where prepare runs a fade-out rather than
        // hiding at once.
        new FadeController(controls, FadeController.FadeMode.SHOWING, true).attach(player);

        player.getEventBus().post(new PrepareEvent());
        // The view stays visible while the fade-out runs and becomes GONE only once it ends.
        assertEquals(View.VISIBLE, controls.getVisibility());
        idle(FadeController.DURATION + 100);
        assertEquals(0f, controls.getAlpha(), 0f);
        assertEquals(View.GONE, controls.getVisibility());
        // A value-pair event shows the view again right away.
        player.getEventBus().post(new ValuePairEvent(0, 0));
        assertEquals(View.VISIBLE, controls.getVisibility());

        // an index event during the fade-out shows the view for good
        player.getEventBus().post(new PrepareEvent());
        // Posted while the new fade-out is still running, so it cancels the fade and leaves the
        // view visible at full alpha.
        player.getEventBus().post(new IndexEvent(1));
        idle(FadeController.DURATION);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(1f, controls.getAlpha(), 0f);
    }
}
