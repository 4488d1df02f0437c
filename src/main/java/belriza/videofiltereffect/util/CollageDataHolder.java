package belriza.videofiltereffect.util;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Holds the colour list the collage screen's colour strip shows, shared through instance.
 */
public final class CollageDataHolder {

    public static CollageDataHolder instance = null;

    public ArrayList<Integer> colors = new ArrayList<>();

    public CollageDataHolder() {
        int[] colors = {Color.BLACK, Color.WHITE, Color.RED, Color.parseColor("#ff054e"), Color.YELLOW,
                Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY};
        for (int color : colors) {
            this.colors.add(color);
        }
    }
}
