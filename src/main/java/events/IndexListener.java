/*
 * Subscriber base whose event type is locked to IndexEvent by a final override.
 */
package events;

import eventbus.Subscriber;

public abstract class IndexListener extends Subscriber<IndexEvent> {
    @Override
    public final Class<IndexEvent> getEventType() {
        return IndexEvent.class;
    }
}
