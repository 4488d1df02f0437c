/*
 * Shows one page of a collage-layout picker. newInstance stores the page number in the arguments,
 * onCreate copies it into catNum, and onCreateView builds a three-column grid whose
 * CollageGridAdapter shows the thumbnail array for that page. Pages 1, 2 and 3 map to itemsType1,
 * itemsType2 and itemsType3, and the same number is passed on to the adapter.
 */
package ui.collage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.editor.CollageGridAdapter;
import belriza.videofiltereffect.R;

public final class CollagePagerFragment extends Fragment {
    GridLayoutManager layoutManager;
    /**
     * Page number read from the arguments; only 1, 2 and 3 give the grid an adapter.
     */
    int catNum;
    int screenWidth;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    View rootView;
    /**
     * Fourteen thumbnails, so the three-column grid shows four full rows and a fifth row with two.
     */
    int[] itemsType1 = {R.drawable.collage_thumb_1, R.drawable.collage_thumb_2, R.drawable.collage_thumb_3, R.drawable.collage_thumb_4, R.drawable.collage_thumb_5, R.drawable.collage_thumb_6, R.drawable.collage_thumb_7,
            R.drawable.collage_thumb_8, R.drawable.collage_thumb_9, R.drawable.collage_thumb_10, R.drawable.collage_thumb_11, R.drawable.collage_thumb_12, R.drawable.collage_thumb_13, R.drawable.collage_thumb_14};
    /**
     * Also fourteen, continuing the numbering at 15.
     */
    int[] itemsType2 = {R.drawable.collage_thumb_15, R.drawable.collage_thumb_16, R.drawable.collage_thumb_17, R.drawable.collage_thumb_18, R.drawable.collage_thumb_19, R.drawable.collage_thumb_20, R.drawable.collage_thumb_21,
            R.drawable.collage_thumb_22, R.drawable.collage_thumb_23, R.drawable.collage_thumb_24, R.drawable.collage_thumb_25, R.drawable.collage_thumb_26, R.drawable.collage_thumb_27, R.drawable.collage_thumb_28};
    /**
     * Eighteen thumbnails, which fill exactly six rows of three.
     */
    int[] itemsType3 = {R.drawable.collage_thumb_29, R.drawable.collage_thumb_30, R.drawable.collage_thumb_31, R.drawable.collage_thumb_32, R.drawable.collage_thumb_33, R.drawable.collage_thumb_34, R.drawable.collage_thumb_35,
            R.drawable.collage_thumb_36, R.drawable.collage_thumb_37, R.drawable.collage_thumb_38, R.drawable.collage_thumb_39, R.drawable.collage_thumb_40, R.drawable.collage_thumb_41, R.drawable.collage_thumb_42,
            R.drawable.collage_thumb_43, R.drawable.collage_thumb_44, R.drawable.collage_thumb_45, R.drawable.collage_thumb_46};

    /**
     * position must be 1, 2 or 3 to get a populated grid; 0 or anything above 3 gives a page with
     * no adapter.
     */
    public static CollagePagerFragment newInstance(int position) {
        CollagePagerFragment f = new CollagePagerFragment();
        Bundle b = new Bundle();
        // The key must match the one read in onCreate(), which is where catNum is set before the
        // view is built.
        b.putInt("catNum", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.layout_collage_pager_fragment, container, false);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_dashboard);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        // Three cells per row.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);
        // catNum was set in onCreate, which the fragment lifecycle calls before onCreateView.
        if (catNum == 1) {
            recyclerView.setAdapter(new CollageGridAdapter(itemsType1, getActivity(), display, 1));
        } else if (catNum == 2) {
            recyclerView.setAdapter(new CollageGridAdapter(itemsType2, getActivity(), display, 2));
        } else if (catNum == 3) {
            recyclerView.setAdapter(new CollageGridAdapter(itemsType3, getActivity(), display, 3));
        }
        // Any other catNum falls through and returns the grid with no adapter, so nothing is
        // shown.
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null if the fragment was built without newInstance, and getInt would
        // then throw. A missing key yields 0, which selects no thumbnails.
        Bundle b = getArguments();
        catNum = b.getInt("catNum");
    }

}
