package events;

import eventbus.Event;

/**
 * A simple event without data.
 * 
 */
public class SimpleEvent extends Event {

}
