/*
 * Subscriber base tied to SizeEvent through a final getEventType override.
 */
package events;

import eventbus.Subscriber;

public abstract class SizeListener extends Subscriber<SizeEvent> {
    @Override
    public final Class<SizeEvent> getEventType() {
        return SizeEvent.class;
    }
}
