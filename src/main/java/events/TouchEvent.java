package events;

import android.view.MotionEvent;
import android.view.View;

import eventbus.Event;

/**
 * TouchEvent represents a touch event on the VideoView
 * 
 */
public class TouchEvent extends Event {
	/** view **/
	private final View view;
	/** motionEvent **/
	public final MotionEvent event;

	/**
	 * view is private with no getter; listeners can read only the public MotionEvent.
	 */
	public TouchEvent(View view, MotionEvent event) {
		this.view = view;
		this.event = event;
	}
}
