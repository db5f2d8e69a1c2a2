package com.obnetix.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.common.multitypes.LoadMoreDiffDataCallback;
import com.pelmebex.bidding.NoMoreState;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules the app's lists rest on: the grid spacing of the live/feed grids, and the load-more diff
 * that always rebinds the footer.
 */
@RunWith(RobolectricTestRunner.class)
public class ListRulesTest {

    /** Offsets (left, top, right, bottom) of the item at each position of a grid. */
    private static Rect[] offsets(GridSpacingItemDecoration decoration, int count) {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        Rect[] result = new Rect[count];
        for (int i = 0; i < count; i++) {
            View item = new View(RuntimeEnvironment.getApplication());
            item.setTag(i);
            result[i] = new Rect();
            decoration.getItemOffsets(result[i], item, parent, new RecyclerView.State());
        }
        return result;
    }

    @Test
    public void gridSpacingGivesEqualColumnsWithAndWithoutEdges() {
        Rect[] edge = offsets(new GridSpacingItemDecoration(3, 30, true), 6);
        assertEquals(new Rect(30, 30, 10, 30), edge[0]);
        assertEquals(new Rect(20, 30, 20, 30), edge[1]);
        assertEquals(new Rect(10, 30, 30, 30), edge[2]);
        // Only the first row gets the top edge.
        assertEquals(new Rect(30, 0, 10, 30), edge[3]);

        Rect[] inner = offsets(new GridSpacingItemDecoration(3, 30, false), 6);
        assertEquals(new Rect(0, 0, 20, 0), inner[0]);
        assertEquals(new Rect(10, 0, 10, 0), inner[1]);
        assertEquals(new Rect(20, 0, 0, 0), inner[2]);
        // Rows after the first are parted by a gap on top.
        assertEquals(new Rect(0, 30, 20, 0), inner[3]);

        GridSpacingItemDecoration noGap = new GridSpacingItemDecoration(2, 30, true);
        noGap.setDrawVerticalGap(false);
        Rect[] flat = offsets(noGap, 2);
        assertEquals(new Rect(30, 0, 15, 0), flat[0]);
        assertEquals(new Rect(15, 0, 30, 0), flat[1]);
    }

    @Test
    public void loadMoreDiffKeepsEqualItemsAndAlwaysReplacesTheFooter() {
        NoMoreState footer = new NoMoreState();
        LoadMoreDiffDataCallback diff = new LoadMoreDiffDataCallback(
                Arrays.<Object>asList("a", "b", footer), Arrays.<Object>asList("a", "c", footer));
        assertTrue(diff.areItemsTheSame(0, 0));
        assertTrue(diff.areContentsTheSame(0, 0));
        assertFalse(diff.areItemsTheSame(1, 1));
        assertFalse(diff.areItemsTheSame(2, 2));
    }
}
