package ui.collage;

import android.os.Bundle;
import android.support.v4.app.e_2;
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

/**
 * Shows one collage category as a grid; the category number arrives in the fragment arguments
 * under "catNum".
 */
public final class CollagePagerFragment extends e_2 {
    GridLayoutManager layoutManager;
    int catNum;
    int screenWidth;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    View rootView;
    int[] itemsType1 = new int[0];
    int[] itemsType2 = new int[0];
    int[] itemsType3 = new int[0];

    public static CollagePagerFragment newInstance(int position) {
        CollagePagerFragment f = new CollagePagerFragment();
        Bundle b = new Bundle();
        // The key must match the one read in b(), which is where catNum is set before the view is
        // built.
        b.putInt("catNum", position);
        f.a(b);
        return f;
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.layout_collage_pager_fragment, container, false);
        Display display = f().getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_dashboard);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        layoutManager = new GridLayoutManager((byte) 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        Display display2 = f().getWindowManager().getDefaultDisplay();
        // Only categories 1, 2 and 3 get an adapter, each with its own item array and the same
        // number as type; any other value leaves the list without an adapter.
        if (catNum == 1) {
            recyclerView.setAdapter(new CollageGridAdapter(itemsType1, f(), display2, 1));
        } else if (catNum == 2) {
            recyclerView.setAdapter(new CollageGridAdapter(itemsType2, f(), display2, 2));
        } else if (catNum == 3) {
            recyclerView.setAdapter(new CollageGridAdapter(itemsType3, f(), display2, 3));
        }
        return rootView;
    }

    @Override
    public final void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle b = h;
        // getInt yields 0 when the key is absent, and 0 matches no category.
        catNum = b.getInt("catNum");
    }

}
