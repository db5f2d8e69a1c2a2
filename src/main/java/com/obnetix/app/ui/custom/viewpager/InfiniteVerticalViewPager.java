package com.obnetix.app.ui.custom.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Vertical pager for an InfinitePagerAdapter: it starts far from position 0 so it can be paged
 * both ways, and getCurrentItem answers the wrapped adapter's position. getRealCurrentItem
 * answers the pager's own position, the one page-change callbacks report.
 */
public class InfiniteVerticalViewPager extends VerticalViewPager {

    public InfiniteVerticalViewPager(Context context) {
        super(context);
    }

    public InfiniteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        super.setCurrentItem(getOffsetAmount() + (item % getRealCount()), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0 || !(adapter instanceof InfinitePagerAdapter)) {
            return super.getCurrentItem();
        }
        return super.getCurrentItem() % ((InfinitePagerAdapter) adapter).getRealCount();
    }

    public int getRealCurrentItem() {
        return super.getCurrentItem();
    }

    private int getRealCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof InfinitePagerAdapter) {
            return ((InfinitePagerAdapter) adapter).getRealCount();
        }
        return adapter.getCount();
    }

    private int getOffsetAmount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof InfinitePagerAdapter) {
            // A multiple of the real count, so the offset itself maps to item 0.
            return ((InfinitePagerAdapter) adapter).getRealCount() * 100;
        }
        return 0;
    }
}
