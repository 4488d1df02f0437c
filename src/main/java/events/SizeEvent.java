/*
 * Event carrying a width and height pair, both final and set once in the constructor.
 */
package events;

import eventbus.Event;

public class SizeEvent extends Event {

    public final int width;
    public final int height;

    public SizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
