/*
 * Spaces grid items evenly by giving each item a share of the gap based on its column. position %
 * spanCount gives the column, which holds when every item spans one column and rows fill in order.
 * drawVerticalGap controls whether top and bottom insets are set at all.
 */
package com.obnetix.app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public boolean drawVerticalGap = true;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setDrawVerticalGap(boolean drawVerticalGap) {
        this.drawVerticalGap = drawVerticalGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges, each column's left and right insets and each pair of neighbouring insets
            // sum to spacing. With spanCount 3 and spacing 30: column 0 gets left 30 and right 10,
            // column 1 gets 20 and 20, column 2 gets 10 and 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
        } else {
            // Without edges, the outer sides get 0. With spanCount 3 and spacing 30: column 0 gets
            // left 0 and right 20, column 1 gets 10 and 10, column 2 gets 20 and 0; neighbours
            // still add to 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
        }

        if (drawVerticalGap) {
            if (includeEdge) {
                // Only the first row gets a top inset, while every item gets a bottom one, so
                // consecutive rows are separated by exactly spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, every row but the first gets the gap above it and no item gets a
                // bottom inset.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
