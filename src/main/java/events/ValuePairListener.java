/*
 * Subscriber base that reports ValuePairEvent as its type through a final override.
 */
package events;

import eventbus.Subscriber;

public abstract class ValuePairListener extends Subscriber<ValuePairEvent> {
    @Override
    public final Class<ValuePairEvent> getEventType() {
        return ValuePairEvent.class;
    }
}
