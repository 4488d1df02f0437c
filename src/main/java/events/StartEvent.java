/*
 * Event type with no fields; its class alone identifies it.
 */
package events;

import eventbus.Event;

public class StartEvent extends Event {

}
