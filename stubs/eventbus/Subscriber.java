// Stand-in for the ad player SDK's event bus: a listener for one type of event.
package eventbus;

/**
 * Receives the events of its type from the bus it is registered with.
 */
public abstract class Subscriber<T extends Event> {

    /** The type of event, subtypes included, that this subscriber receives. **/
    public abstract Class<T> getEventType();

    /** Called on the posting thread for each event of the subscriber's type. **/
    public abstract void handle(Event event);
}
