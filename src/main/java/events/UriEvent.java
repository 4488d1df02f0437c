package events;

import android.net.Uri;

import eventbus.Event;

/**
 * UriEvent represents a Uri on the EventBus
 * 
 */
public class UriEvent extends Event {
	/** uri **/
	private final Uri uri;

	/**
	 * Constructor
	 * 
	 * @param uri
	 *            Uri opened
	 */
	public UriEvent(Uri uri) {
		// Holds the opened Uri as passed in.
		this.uri = uri;
	}

	/**
	 * @return the Uri opened
	 */
	public Uri getUri() {
		return uri;
	}
}
