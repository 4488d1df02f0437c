package layout;

import android.view.ViewGroup;

/**
 * Lays a screen's root out again, with its children, when the screen comes back to the front.
 */
public final class RootLayoutUpdater {
    public static void update(ViewGroup root) {
        if (root != null) {
            root.requestLayout();
            root.invalidate();
        }
    }
}
