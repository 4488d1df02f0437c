/*
 * Shows a grid of collage layout thumbnails, loaded from drawable ids, and opens the collage
 * editor for the tapped layout. The constructor keeps the ids, the context and the mode, and reads
 * the screen size once. Each bind sizes the cell from that width and loads the image with Picasso.
 * A tap turns the adapter position into a layout index across all modes, starts
 * CreateMultipleVideoCollageActivity with it as the "position" extra, and finishes the host, which
 * must be a MultipleCollageActivity.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import belriza.videofiltereffect.R;
import belriza.videofiltereffect.multiplevideocollage.CreateMultipleVideoCollageActivity;
import belriza.videofiltereffect.multiplevideocollage.MultipleCollageActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class CollageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int[] imageIds;
    private GridViewHolder gridHolder;
    Context context;

    private int screenWidth;
    private int screenHeight;
    private Display display;
    int mode;


    /**
     * category is kept as mode, which picks the index offset applied on tap. Screen size is read
     * once here, so cell sizes do not follow later size changes.
     */
    public CollageGridAdapter(int[] images, Context ctx, Display disp, int category) {


        imageIds = images;
        context = ctx;
        display = disp;
        mode = category;
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder only comes back for the same
        // position.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the most recently created holder; binding and clicks use the holder
        // they are given.
        gridHolder = new GridViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.single_collage_grid_lay, parent, false));
        return gridHolder;
    }

    @Override
    public final int getItemCount() {
        return imageIds.length;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        GridViewHolder gridHolder = (GridViewHolder) holder;
        // Makes the thumbnail visible again whenever a row re-enters the window.
        if (gridHolder.thumbnail != null) {
            gridHolder.thumbnail.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder gridHolder = (GridViewHolder) holder;
        // The cell is square at 30% of screen width; for a 1080 px screen that is 324 px.
        gridHolder.thumbnail.getLayoutParams().height = (int) (screenWidth * 0.3d);
        gridHolder.thumbnail.getLayoutParams().width = (int) (screenWidth * 0.3d);
        RequestCreator request = Picasso.with(this.context).load(imageIds[position]);
        // Picasso decodes at 40% of screen width, 432 px in that example, which is larger than the
        // cell the image is drawn into.
        request.resize((int) (screenWidth * 0.4d), (int) (screenWidth * 0.4d)).into(gridHolder.thumbnail, null);
    }


    public final class GridViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;


        private GridViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_grid);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Modes other than 1, 2 or 3 also get no offset; for example, mode 3 with a
                    // tap on position 5 sends 33.
                    int pos = getAdapterPosition();
                    // each mode's layouts follow the 14 layouts of every preceding mode
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode == 3) {
                                pos += 14;
                                pos += 14;
                            }
                        } else {
                            pos += 14;
                        }
                    }
                    Intent intent = new Intent(context, CreateMultipleVideoCollageActivity.class);
                    intent.putExtra("position", pos);
                    // The context is cast to MultipleCollageActivity to finish it, so any other
                    // kind of context throws here after the editor has been started.
                    context.startActivity(intent);
                    ((MultipleCollageActivity)context).finish();
                }
            });
        }
    }
}
