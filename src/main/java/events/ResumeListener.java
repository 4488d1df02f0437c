/*
 * Subscriber base whose final getEventType always returns ResumeEvent's class.
 */
package events;

import eventbus.Subscriber;

public abstract class ResumeListener extends Subscriber<ResumeEvent> {
	@Override
	public final Class<ResumeEvent> getEventType() {
		return ResumeEvent.class;
	}
}
