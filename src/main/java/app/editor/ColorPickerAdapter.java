/*
 * Supplies a row of colour swatches and applies the tapped colour as the collage background.
 * getView inflates a swatch row or reuses one, paints it, stores the row position in the view tag,
 * and sets a click listener. 110 ms after a tap, the listener asks the centre-lock scroll view to
 * highlight that item. It then rebuilds the collage border drawable from the activity's corner,
 * border and inlay seek bars with the new colour, and records that colour as the activity's
 * backgroundColor. The context must be a CreateMultipleVideoCollageActivity for a click to
 * succeed.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.multiplevideocollage.CreateMultipleVideoCollageActivity;
import belriza.videofiltereffect.util.CenterLockHorizontalScrollview;

import java.util.ArrayList;

public final class ColorPickerAdapter extends BaseAdapter {


    private Context context;
    private CenterLockHorizontalScrollview scrollView;
    private LayoutInflater inflater;
    private ArrayList<Integer> colors;
    /**
     * Stays black until the first tap.
     */
    private int selectedColor = Color.BLACK;
    private int selectionMode;

    public ColorPickerAdapter(Context context, ArrayList<Integer> colors, CenterLockHorizontalScrollview scrollView) {
        this.context = context;
        this.colors = colors;
        // Always 1 here; it is passed unchanged to highlightItem.
        selectionMode = 1;
        this.scrollView = scrollView;


    }

    public final int getCount() {
        return colors.size();
    }

    public final Object getItem(int position) {
        // Returns the position itself, not the colour stored there.
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ColorViewHolder holder;
        if (convertView == null) {
            try {
                // The inflater is taken from the host Activity; a failed cast is only printed.
                inflater = ((Activity) context).getLayoutInflater();
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder = new ColorViewHolder();
            convertView = inflater.inflate(R.layout.single_colorview, parent, false);
            holder.colorView = convertView.findViewById(R.id.color_view);
            convertView.setTag(holder);
        } else {
            holder = (ColorViewHolder) convertView.getTag();
        }
        holder.colorView.setVisibility(View.VISIBLE);
        holder.colorView.setBackgroundColor(colors.get(position));
        // This replaces the holder in the tag with the row position, which the click listener
        // reads back to find the tapped colour.
        convertView.setTag(Integer.valueOf(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View item) {
                final int pos = (Integer) item.getTag();
                // The 110 ms delay means the highlight and the background change happen after the
                // tap, not inside it.
                item.postDelayed(new Runnable() {
                    public final void run() {
                        scrollView.highlightItem(context, pos, selectionMode);
                        selectedColor = colors.get(pos);
                        Log.e("Color Clicked=", selectedColor + "");
                        CreateMultipleVideoCollageActivity vcActivity = (CreateMultipleVideoCollageActivity) context;
                        int color = selectedColor;
                        // The border drawable is rebuilt from the current progress of all three
                        // seek bars, so only the colour changes.
                        vcActivity.collageImage.setBackground(vcActivity.createCollageBorder(vcActivity.cornerSeekBar.getProgress(), vcActivity.borderSeekBar.getProgress(), vcActivity.inlaySeekBar.getProgress(), color));
                        vcActivity.backgroundColor = color;
                    }
                }, 110);
            }
        });
        return convertView;
    }

    final class ColorViewHolder {
        View colorView;

        private ColorViewHolder() {
        }
    }
}
