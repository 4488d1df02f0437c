/*
 * Event pairing the inherited int value with a second mutable int.
 */
package events;

public class ValuePairEvent extends ValueEvent {

    public int secondValue;

    public ValuePairEvent(int firstValue, int secondValue) {
        super(firstValue);
        this.secondValue = secondValue;
    }
}
