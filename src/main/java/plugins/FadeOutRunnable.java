package plugins;

/**
 * Fades the controlled view out unless fading is disabled.
 */
/* package */final class FadeOutRunnable implements Runnable {

	/**
	 * Listener that scheduled this runnable
	 */
	final FadeInEndListener listener;

	/**
	 * Constructor
	 * @param listener
	 */
	FadeOutRunnable(FadeInEndListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		// The flags are read when the delay runs out, not when it was scheduled. A change within
		// the 3000 ms therefore still applies.
		if (!listener.controller.noFade
				&& listener.controller.autoHideEnabled) {
			listener.controller.view
					.animate()
					.alpha(0F)
					.setDuration(FadeController.DURATION)
					.setListener(new FadeOutListener(listener.controller));
		}
	}

}
