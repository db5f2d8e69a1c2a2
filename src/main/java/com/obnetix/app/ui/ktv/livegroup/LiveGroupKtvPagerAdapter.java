/*
 * Supplies a view pager with two pages built once in the constructor: position 0 is the
 * recommended list for the given live id, position 1 is the user's own list, and both get the same
 * preview flag.
 */
package com.obnetix.app.ui.ktv.livegroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupKtvPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public LiveGroupKtvPagerAdapter(FragmentManager fm, String liveId, boolean previewMode) {
        super(fm);

        fragments = new ArrayList<>();
        fragments.add(LiveGroupRecommendKtvFragment.newInstance(liveId, previewMode));
        fragments.add(LiveGroupMyKtvFragment.newInstance(previewMode));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance made in the constructor rather than a new one, so position must be
        // 0 or 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
