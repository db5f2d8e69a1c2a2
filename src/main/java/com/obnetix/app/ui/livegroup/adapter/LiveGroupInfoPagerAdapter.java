/*
 * Serves a fixed list of fragments to a ViewPager by index, with the page count equal to the list
 * size; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, others
 * stay STARTED.
 */
package com.obnetix.app.ui.livegroup.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LiveGroupInfoPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public LiveGroupInfoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside the list throws, so the list must not shrink while the pager uses it.
        return fragments.get(position);
    }
}
