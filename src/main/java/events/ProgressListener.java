/*
 * Subscriber base bound to ProgressEvent; the final getEventType stops subclasses from changing
 * it.
 */
package events;

import eventbus.Subscriber;

public abstract class ProgressListener extends Subscriber<ProgressEvent> {
    @Override
    public final Class<ProgressEvent> getEventType() {
        return ProgressEvent.class;
    }
}
