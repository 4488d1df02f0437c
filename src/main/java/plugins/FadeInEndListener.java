package plugins;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Schedules the fade out once the fade in has ended.
 */
/* package */final class FadeInEndListener extends AnimatorListenerAdapter {

	/**
	 * Controller owning the faded view
	 */
	final FadeController controller;

	FadeInEndListener(FadeController controller) {
		this.controller = controller;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The fade-out starts 3000 ms after the fade-in ends, unless the controller's handler is
		// cleared first.
		controller.handler.postDelayed(new FadeOutRunnable(this), 3000);
	}
}
