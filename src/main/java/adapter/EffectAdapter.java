/*
 * Builds the square cells of an effect or frame grid, each a frame layout with the video's
 * thumbnail underneath and one picture drawn over it. A recycled cell keeps both layers and only
 * gets its picture and background set again, so scrolling creates no new views. The background
 * shows through the padding as a coloured frame, and which position gets it comes from
 * selectedPosition, a hook that subclasses point at another stored choice.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import belriza.videofiltereffect.util.StorageUtils;

/**
 * Grid cells for the effects screen: each picture over the video's thumbnail, the chosen one
 * (StorageUtils.selectedEffect) framed in the accent colour.
 */
public class EffectAdapter extends BaseAdapter {
    private final Context context;
    private final Integer[] pictures;
    private final Bitmap thumbnail;
    private final int cellSize;

    public EffectAdapter(Context context, Integer[] pictures, int screenHeight, int screenWidth, Bitmap thumbnail) {
        this.context = context;
        this.pictures = pictures;
        this.thumbnail = thumbnail;
        // Cells are a fifth of the screen width on each side, for example 1080 px wide gives 216
        // px cells.
        this.cellSize = (int) (screenWidth * 0.20);
    }

    /**
     * FilterAdapter overrides this to read the filter grid's choice instead; getView calls it for
     * every cell it binds.
     */
    protected int selectedPosition() {
        return StorageUtils.selectedEffect;
    }

    @Override
    public int getCount() {
        return pictures.length;
    }

    @Override
    public Object getItem(int position) {
        return pictures[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on convertView being a cell this adapter built earlier.
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            // A sixteenth of the side, 13 px for a 216 px cell, is left as the ring where the
            // selection colour shows.
            cell.setPadding(cellSize / 16, cellSize / 16, cellSize / 16, cellSize / 16);
            ImageView video = new ImageView(context);
            video.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The thumbnail is set only when the cell is created, since every cell shows the same
            // one.
            video.setImageBitmap(thumbnail);
            video.setBackgroundColor(Color.DKGRAY);
            cell.addView(video);
            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.FIT_XY);
            cell.addView(picture);
        }
        ((ImageView) cell.getChildAt(1)).setImageResource(pictures[position]);
        // Cells that are not chosen are reset to transparent, otherwise a recycled cell would keep
        // an earlier frame colour.
        cell.setBackgroundColor(position == selectedPosition() ? Color.parseColor("#E67A3B") : Color.TRANSPARENT);
        return cell;
    }
}
