/*
 * Event holding one int progress amount in ValueEvent's inherited value field.
 */
package events;

public class ProgressEvent extends ValueEvent {

    public ProgressEvent(int progress) {
        super(progress);
    }
}
