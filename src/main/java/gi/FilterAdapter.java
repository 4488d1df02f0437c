package gi;

import android.content.Context;
import android.graphics.Bitmap;

import adapter.EffectAdapter;
import belriza.videofiltereffect.util.StorageUtils;

/**
 * Grid cells for the filter screen: the frame pictures over the video's thumbnail, the chosen one
 * (StorageUtils.selectedFilter) marked as EffectAdapter marks its own.
 */
public class FilterAdapter extends EffectAdapter {
    public FilterAdapter(Context context, Integer[] pictures, int screenHeight, int screenWidth, Bitmap thumbnail) {
        super(context, pictures, screenHeight, screenWidth, thumbnail);
    }

    @Override
    protected int selectedPosition() {
        return StorageUtils.selectedFilter;
    }
}
