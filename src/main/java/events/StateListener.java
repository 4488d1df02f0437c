/*
 * Subscriber base that reports StateEvent and does not allow that type to be overridden.
 */
package events;

import eventbus.Subscriber;

public abstract class StateListener extends Subscriber<StateEvent>
{

	@Override
	public final Class<StateEvent> getEventType()
	{
		return StateEvent.class;
	}

}
