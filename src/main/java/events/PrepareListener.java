/*
 * Subscriber base whose final getEventType always reports PrepareEvent as its type.
 */
package events;

import eventbus.Subscriber;

public abstract class PrepareListener extends Subscriber<PrepareEvent> {
    @Override
    public final Class<PrepareEvent> getEventType() {
        return PrepareEvent.class;
    }
}
