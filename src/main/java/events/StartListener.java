/*
 * Subscriber base locked to StartEvent by a final getEventType override.
 */
package events;

import eventbus.Subscriber;

public abstract class StartListener extends Subscriber<StartEvent> {
    @Override
    public final Class<StartEvent> getEventType() {
        return StartEvent.class;
    }
}
