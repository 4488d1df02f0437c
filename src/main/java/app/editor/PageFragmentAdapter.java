/*
 * Serves ViewPager pages from a public fragment list that callers fill; the page count and each
 * page are read straight from that list by index.
 */
package app.editor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PageFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList();

    public PageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
