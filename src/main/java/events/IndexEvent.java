/*
 * Event carrying one int index, kept in ValueEvent's public value field.
 */
package events;

public class IndexEvent extends ValueEvent {

    public IndexEvent(int index) {
        super(index);
    }
}
