/*
 * Abstract event holding a single mutable public int for its subclasses.
 */
package events;

import eventbus.Event;

public abstract class ValueEvent extends Event {
    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}
