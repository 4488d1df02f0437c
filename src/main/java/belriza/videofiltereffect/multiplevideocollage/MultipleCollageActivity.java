/*
 * Fills a view pager with one CollagePagerFragment per layout category, numbered 1 to 3.
 */
package belriza.videofiltereffect.multiplevideocollage;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import app.editor.PageFragmentAdapter;
import belriza.videofiltereffect.R;
import ui.collage.CollagePagerFragment;

/**
 * Collage layout chooser: three pages of layout thumbnails; a tap opens the collage editor.
 */
public class MultipleCollageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_collage);
        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager());
        // Pages are added in category order, so page 0 holds category 1 and page 2 holds category
        // 3.
        for (int category = 1; category <= 3; category++) {
            adapter.fragments.add(CollagePagerFragment.newInstance(category));
        }
        ViewPager pager = findViewById(R.id.collage_pager);
        pager.setAdapter(adapter);
    }
}
