/*
 * Final event type with no fields; only its class identifies it.
 */
package events;

import eventbus.Event;

public final class ErrorEvent extends Event {

}
