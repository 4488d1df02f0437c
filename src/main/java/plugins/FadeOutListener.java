package plugins;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the faded view once the fade out has ended.
 */
/* package */final class FadeOutListener extends AnimatorListenerAdapter {

	/**
	 * Controller owning the faded view
	 */
	final FadeController controller;

	FadeOutListener(FadeController controller) {
		this.controller = controller;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// GONE is set only after the fade ends, so the view stays laid out while it is still
		// visible.
		controller.view.setVisibility(View.GONE);
	}
}
