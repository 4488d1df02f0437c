// Stand-in for the ad player SDK's player: a plain host view for the plugin views that carries the event bus.
package player;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import eventbus.EventBus;
import events.ProgressEvent;
import events.TouchEvent;

/**
 * Hosts plugin views on top of each other and carries the bus the plugins listen on. It plays
 * nothing itself: the playback position and duration are reported to it with updateProgress.
 */
public class PlayerView extends FrameLayout {

    private final EventBus eventBus = new EventBus();
    private int duration;
    private int currentPosition;

    public PlayerView(Context context) {
        super(context);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    /** Length of the video in milliseconds. **/
    public int getDuration() {
        return duration;
    }

    public int getCurrentPositionInMillis() {
        return currentPosition;
    }

    /** Takes the playback position and duration, in milliseconds, and posts a ProgressEvent. **/
    public void updateProgress(int positionInMillis, int durationInMillis) {
        currentPosition = positionInMillis;
        duration = durationInMillis;
        eventBus.post(new ProgressEvent(positionInMillis));
    }

    /** Every touch on the player reaches the bus as a TouchEvent before the views get it. **/
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        eventBus.post(new TouchEvent(this, event));
        return super.dispatchTouchEvent(event);
    }
}
