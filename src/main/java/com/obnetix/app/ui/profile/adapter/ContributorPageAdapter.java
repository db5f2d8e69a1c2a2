/*
 * Pages through a caller-supplied list of fragments, using its size as the page count and
 * returning the stored fragment at each position.
 */
package com.obnetix.app.ui.profile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContributorPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public ContributorPageAdapter(FragmentManager fm, ArrayList<Fragment> sessions) {
        // With this behavior only the visible page's fragment is resumed, while off-screen ones
        // stay at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = sessions;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so changes to the held
        // list are shown instead of stale fragments.
        return POSITION_NONE;
    }

}
