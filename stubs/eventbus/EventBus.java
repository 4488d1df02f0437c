// Stand-in for the ad player SDK's event bus: dispatches each posted event to the subscribers of its type.
package eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers events synchronously, in registration order, to every subscriber whose event type
 * the event is an instance of.
 */
public class EventBus {

    private final List<Subscriber<?>> subscribers = new CopyOnWriteArrayList<>();

    public void register(Subscriber<?>... added) {
        for (Subscriber<?> subscriber : added) {
            if (!subscribers.contains(subscriber)) {
                subscribers.add(subscriber);
            }
        }
    }

    public void unregister(Subscriber<?>... removed) {
        for (Subscriber<?> subscriber : removed) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Event event) {
        for (Subscriber<?> subscriber : subscribers) {
            if (subscriber.getEventType().isInstance(event)) {
                subscriber.handle(event);
            }
        }
    }
}
