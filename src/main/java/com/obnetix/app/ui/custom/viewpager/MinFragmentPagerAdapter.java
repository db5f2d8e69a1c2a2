/*
 * Pads a wrapped adapter with few pages: one page becomes four copies of item 0, and two or three
 * pages repeat once, so the pager always has at least four pages when the wrapped adapter has any.
 */
package com.obnetix.app.ui.custom.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

public class MinFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be set before the pager asks for a count or an item.
     */
    private FragmentStatePagerAdapter wrappedAdapter;

    public MinFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setWrappedAdapter(FragmentStatePagerAdapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getCount() {
        int wrappedCount = wrappedAdapter.getCount();
        if (wrappedCount == 1) {
            return 4;
        } else if (wrappedCount == 2 || wrappedCount == 3) {
            return wrappedCount * 2;
        } else {
            return wrappedCount;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return wrappedAdapter.isViewFromObject(view, object);
    }

    @Override
    public Fragment getItem(int position) {
        int wrappedCount = wrappedAdapter.getCount();
        if (wrappedCount == 1) {
            return wrappedAdapter.getItem(0);
        } else if (wrappedCount == 2 || wrappedCount == 3) {
            // The position wraps around, e.g. with 3 items the count is 6 and position 4 maps to
            // item 1.
            return wrappedAdapter.getItem(position % wrappedCount);
        } else {
            return wrappedAdapter.getItem(position);
        }
    }
}
