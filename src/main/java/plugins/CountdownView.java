package plugins;

import android.content.Context;
import android.widget.TextView;

import eventbus.Event;
import eventbus.Subscriber;
import events.ProgressEvent;
import pluginapi.PluginView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A player plugin that adds a countdown label to display the remaining time.
 * 
 */
public final class CountdownView extends PluginView {

    /**
     * Listens to the player progress and updates the countdown label based
     * on the current playback time.
     */
    private final Subscriber<ProgressEvent> progressListener = new Subscriber<ProgressEvent>() {

        // This subscriber is anonymous, so its event type is declared here rather than inherited.
        @Override
        public Class<ProgressEvent> getEventType() {
            return ProgressEvent.class;
        }

        @Override
        public void handle(Event event) {
            if (getVideoView() != null) {
                // Remaining time is duration minus position. For example, 90000 - 15000 = 75000
                // ms, shown as 01:15.
                countdownText.setText(toTimeString(getVideoView()
                        .getDuration()
                        - getVideoView().getCurrentPositionInMillis()));
            }
        }
    };

    /** Template used to compute the time label. **/
    private final String template;
    /** Reference to the UI element. **/
    private final TextView countdownText;

    /**
     * Constructor.
     * 
     * @param context
     *            a context to gain access to system services and create the
     *            views resources.
     * @param template
     *            template for the time label.
     */
    public CountdownView(Context context, String template) {
        super(context);

        countdownText = new TextView(context);

        this.template = template;

        addView(countdownText);
    }

    @Override
    public void onAttached() {
        super.onAttached();

        if (getVideoView() != null) {
            // The label updates only if a video view was present when the view was attached.
            getVideoView().getEventBus().register(progressListener);
        }
    }

    @Override
    public void onDetached() {
        if (getVideoView() != null) {
            getVideoView().getEventBus().unregister(progressListener);
        }

        super.onDetached();
    }

    /**
     * Sets the color of the countdown text
     * 
     * @param color
     *            to set to the countdown text.
     */
    public void setCountdownTextColor(int color) {
        countdownText.setTextColor(color);
    }

    /**
     * Converts a millisecond representation of time to a human readable string.
     * 
     * @param ms
     *            number of milliseconds to convert.
     * @return human readable representation of the given millisecond time.
     */
    private String toTimeString(long ms) {
        // Zero or negative remaining time, such as a position past the duration, shows 00:00.
        if (ms <= 0) {
            return "00:00";
        }
        // Minutes are not capped at 60. For example, 3723000 ms shows as 62:03.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);
        // ms % 60000 keeps the part below one minute. For example, 75999 % 60000 = 15999, which
        // truncates to 15 s.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms
                % (1000 * SECONDS_IN_A_MINUTE));
        String timeString;
        // template must not be null. A template without {{REMAINING_TIME}} is shown unchanged.
        if (template.isEmpty()) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            timeString = String.format(Locale.US, "%02d:%02d", minutes,
                    seconds);
        } else {
            timeString = template.replace(
                    "{{REMAINING_TIME}}",
                    String.format(Locale.US, "%02d:%02d", minutes,
                            seconds));
        }
        return timeString;
    }

    /** Auxiliary constant to ease time conversion. **/
    private static final int SECONDS_IN_A_MINUTE = 60;
}
