/*
 * A runnable demonstration rather than an assertion test: it attaches the audio-focus, countdown,
 * clickable-label, ad-choices and fade plugins to one PlayerView, posts a prepare event, reports
 * progress, sends a touch and clicks the label. It prints what each step changed.
 * PlayerPluginsTest holds the checked versions of these behaviours.
 */
package plugins;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ads.AdInfo;
import events.PrepareEvent;
import player.PlayerView;

/** Attaches the plugins to a PlayerView and drives a few events: mvn test -Dtest=PlayerPluginsExample */
@RunWith(RobolectricTestRunner.class)
public class PlayerPluginsExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerView player = new PlayerView(activity);
        activity.setContentView(player);
        // {{REMAINING_TIME}} is replaced by the time left, so 12000 of 30000 ms should print "Ad:
        // 00:18".
        CountdownView countdown = new CountdownView(activity, "Ad: {{REMAINING_TIME}}");
        ClickableLabel label = new ClickableLabel(activity, "https://ads.example/", new AdInfo(), "browser", "Visit");
        View controls = new View(activity);
        player.addView(controls);
        new AudioFocusPlugin(activity).attach(player);
        countdown.attach(player);
        label.attach(player);
        new AdChoicesOverlay(activity, "https://ads.example/choices", "browser", new float[] {0, 4, 0, 4}).attach(player);
        // Controls are added to the player first so the fader has a view inside it to show and
        // hide.
        new FadeController(controls, FadeController.FadeMode.SHOWING).attach(player);

        player.getEventBus().post(new PrepareEvent());
        System.out.println("prepared: controls visible=" + (controls.getVisibility() == View.VISIBLE));
        player.updateProgress(12000, 30000);
        System.out.println("countdown: " + ((TextView) countdown.getChildAt(0)).getText());
        // A touch makes the fader bring the controls back; the 600 ms idle lets the fade run.
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        System.out.println("touched: controls visible=" + (controls.getVisibility() == View.VISIBLE));
        // Clicking the label should start a view intent for its URL, whose data is printed.
        label.getChildAt(0).performClick();
        System.out.println("label clicked, opens: "
                + Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getData());
    }
}
