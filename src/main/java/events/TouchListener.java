package events;

import eventbus.Subscriber;

/**
 * TouchListener receives touch events from the VideoView
 * 
 */
public abstract class TouchListener extends Subscriber<TouchEvent> {
	/**
	 * getEventType is final, so subclasses stay bound to TouchEvent.
	 */
	@Override
	public final Class<TouchEvent> getEventType() {
		return TouchEvent.class;
	}
}
