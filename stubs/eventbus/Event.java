// Stand-in for the ad player SDK's event bus: the base of every event posted on it.
package eventbus;

/**
 * Something that happened in the player; its class tells the bus which subscribers get it.
 */
public abstract class Event {
}
