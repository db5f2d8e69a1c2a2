package com.pelmebex.bidding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obnetix.app.R;

/**
 * The app's look of a pull-to-refresh spinner, applied to each list's SwipeRefreshLayout.
 */
public final class SwipeRefreshHelper {
    private SwipeRefreshHelper() {
    }

    public static void setup(SwipeRefreshLayout layout) {
        if (layout != null) {
            layout.setColorSchemeResources(R.color.main_color);
        }
    }
}
