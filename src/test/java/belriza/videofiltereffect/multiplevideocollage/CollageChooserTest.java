/*
 * Tests the collage chooser activity under Robolectric. It checks that its pager has three pages
 * and that tapping a layout cell starts `CreateMultipleVideoCollageActivity` with that layout's
 * position counted across all pages, then finishes the chooser. It also checks that a rebound grid
 * cell shows its own thumbnail. `shownGrid` fetches and lays out the current page's RecyclerView
 * so its view holders exist.
 */
package belriza.videofiltereffect.multiplevideocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import java.time.Duration;

import app.editor.PageFragmentAdapter;
import belriza.videofiltereffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageChooserTest {

    /**
     * The adapter's `fragments` list gives the current page's fragment. Measuring and laying out
     * at 720×1280 creates the holders the tests click.
     */
    private static RecyclerView shownGrid(MultipleCollageActivity chooser) {
        ViewPager pager = chooser.findViewById(R.id.collage_pager);
        RecyclerView grid = ((PageFragmentAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem())
                .getView().findViewById(R.id.rv_dashboard);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        return grid;
    }

    @Test
    public void aTappedLayoutOpensTheEditorAtItsPositionAcrossThePages() {
        MultipleCollageActivity chooser = Robolectric.setupActivity(MultipleCollageActivity.class);
        ViewPager pager = chooser.findViewById(R.id.collage_pager);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView grid = shownGrid(chooser);
        assertEquals(14, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_grid).performClick();
        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(CreateMultipleVideoCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("position", -1));
        assertTrue(chooser.isFinishing());

        // the second page's layouts follow the first page's 14
        MultipleCollageActivity again = Robolectric.setupActivity(MultipleCollageActivity.class);
        ((ViewPager) again.findViewById(R.id.collage_pager)).setCurrentItem(1);
        // Runs the page change on the main looper before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        shownGrid(again).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_grid).performClick();
        assertEquals(17, shadowOf(again).getNextStartedActivity().getIntExtra("position", -1));

        // the third page holds the rest, layouts 29 to 46: its last item opens the editor at 45
        MultipleCollageActivity last = Robolectric.setupActivity(MultipleCollageActivity.class);
        ((ViewPager) last.findViewById(R.id.collage_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView thirdPage = shownGrid(last);
        // The third page has 18 items (positions 28..45 overall), so 14 + 14 + 18 = 46 layouts in
        // all.
        assertEquals(18, thirdPage.getAdapter().getItemCount());
        // Item 17 may fall outside the 720×1280 area, so the grid is scrolled and laid out again
        // to create its holder.
        thirdPage.scrollToPosition(17);
        thirdPage.layout(0, 0, 720, 1280);
        thirdPage.findViewHolderForAdapterPosition(17).itemView.findViewById(R.id.img_grid).performClick();
        assertEquals(45, shadowOf(last).getNextStartedActivity().getIntExtra("position", -1));
    }

    /** A cell bound again, as when scrolled back to, shows its own layout and leaves the others theirs. */
    @Test
    public void aReboundCellShowsItsOwnLayout() throws Exception {
        RecyclerView grid = shownGrid(Robolectric.setupActivity(MultipleCollageActivity.class));
        grid.getAdapter().bindViewHolder(grid.findViewHolderForAdapterPosition(0), 0);
        for (int position : new int[] {0, 13}) {
            ImageView cell = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_grid);
            // The image arrives later; the test waits up to 200 rounds of a 25 ms real sleep plus
            // a 25 ms virtual main-looper idle.
            for (int wait = 0; wait < 200 && cell.getDrawable() == null; wait++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
            String shown = shadowOf(((BitmapDrawable) cell.getDrawable()).getBitmap()).getDescription();
            // The trailing space keeps `collage_thumb_1` from matching `collage_thumb_14`; cell 0
            // expects thumb 1 and cell 13 expects thumb 14.
            assertTrue(shown, shown.contains("drawable/collage_thumb_" + (position + 1) + " "));
        }
    }
}
