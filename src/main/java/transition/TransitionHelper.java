package transition;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import jp.wasabeef.blurry.Blurry;

/**
 * Takes the blurred overlay off a view group, fading it out.
 */
public final class TransitionHelper {

    public static void begin(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root);
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (Blurry.TAG.equals(child.getTag())) {
                root.removeViewAt(i);
            }
        }
    }
}
