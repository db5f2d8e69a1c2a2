/*
 * Pager adapter that turns each list in pages into one PublishTitleSelectFragment page, built from
 * that list and the shared darkStyle flag, so the page count is pages.size(). refreshFragments
 * goes over every position and fetches whatever fragment viewPager currently holds there. It then
 * asks each PublishTitleSelectFragment it finds to refresh its adapter; that lookup is the only
 * use of viewPager here.
 */
package com.obnetix.app.ui.liveshow.publishtitle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.BaseFragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class TitlePagerAdapter extends BaseFragmentPagerAdapter {

    @NonNull
    public final List<ArrayList<LivePublishTitleSelectItem>> pages;
    public final boolean darkStyle;
    @NonNull
    public final ViewPager viewPager;

    public TitlePagerAdapter(
            @NonNull FragmentManager fm,
            @NonNull List<ArrayList<LivePublishTitleSelectItem>> titlePagesDataList,
            boolean darkStyle,
            @NonNull ViewPager container) {
        super(fm, 1);

        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(titlePagesDataList, "titlePagesDataList");
        Intrinsics.checkNotNullParameter(container, "container");

        this.pages = titlePagesDataList;
        this.darkStyle = darkStyle;
        this.viewPager = container;
    }

    public final void refreshFragments() {
        int count = getCount();
        for (int i = 0; i < count; i++) {
            // Anything that is not a PublishTitleSelectFragment, null included, fails the
            // instanceof test and is skipped rather than created.
            Fragment fragment = getFragment(viewPager, i);
            if (fragment instanceof PublishTitleSelectFragment) {
                ((PublishTitleSelectFragment) fragment).refreshAdapter();
            }
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Creates a new fragment on every call from pages.get(i); an i outside 0..getCount()-1
        // throws IndexOutOfBoundsException.
        return PublishTitleSelectFragment.Companion.newInstance(pages.get(i), darkStyle);
    }
}
