/*
 * Binds three parallel lists (store links, titles and image addresses) into RecyclerView rows.
 * Glide loads each row's thumbnail, and a tap opens the row's link with an ACTION_VIEW intent. The
 * lists are read by the same position, and the item count comes from links alone. A titles or
 * imageUrls list shorter than links therefore throws when that row binds.
 */
package belriza.videofiltereffect;

import com.bumptech.glide.Glide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public final class AppStoreAdapter extends RecyclerView.Adapter {
    private static LayoutInflater inflater;
    ArrayList<String> links = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> imageUrls = new ArrayList<>();
    Context context;
    SparseBooleanArray selectedItems;

    public AppStoreAdapter(Context context, ArrayList<String> links, ArrayList<String> imageUrls, ArrayList<String> titles) {
        this.context = context;
        this.links = links;
        this.titles = titles;
        this.imageUrls = imageUrls;
        // The size is only an initial capacity; the array starts empty.
        this.selectedItems = new SparseBooleanArray(this.links.size());
    }

    @Override
    public final int getItemCount() {
        return this.links.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_appstore_splash, parent, false);
        AppViewHolder viewHolder = new AppViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        holder.titleView.setText(this.titles.get(position));
        // Selecting the title lets a marquee-ellipsized TextView scroll its text; without marquee
        // in the layout it changes nothing visible.
        holder.titleView.setSelected(true);
        Glide.with(this.context).load(imageUrls.get(position)).centerCrop().crossFade().into(holder.thumbnailView);
        // The listener keeps the position given at bind time, so if the lists change order the
        // rows must be rebound to open the right link.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Uri marketLink = Uri.parse(AppStoreAdapter.this.links.get(position));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketLink);
                try {
                    AppStoreAdapter.this.context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AppStoreAdapter.this.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Asks for a garbage collection on every bind; the runtime may ignore the request.
        System.gc();
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * Runs during construction, before the holder is attached to any position, so it holds
         * RecyclerView.NO_POSITION (-1).
         */
        public int itemType = getAdapterPosition();
        public ImageView thumbnailView;
        public TextView titleView;

        public AppViewHolder(View itemView) {
            super(itemView);
            this.thumbnailView = itemView.findViewById(R.id.img_thumbnail);
            this.titleView = itemView.findViewById(R.id.tv_title);
        }
    }


}
