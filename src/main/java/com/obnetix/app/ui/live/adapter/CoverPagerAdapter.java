package com.obnetix.app.ui.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnetix.app.ui.live.LiveShowCoverFragment;

import java.util.List;

/**
 * The cover pages of the live pull screen, one per fragment of the caller's list and in its order.
 * MinFragmentPagerAdapter wraps it for the endless pager.
 */
public class CoverPagerAdapter extends FragmentStatePagerAdapter {

    public List<LiveShowCoverFragment> fragments;

    public CoverPagerAdapter(FragmentManager fm, List<LiveShowCoverFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
