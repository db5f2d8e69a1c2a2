/*
 * Serves a fixed list of invitation fragments to a ViewPager, one page per list entry, in list
 * order.
 */
package com.obnetix.app.ui.livegroup.invitation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LiveGroupInvitationPagerAdapter extends FragmentPagerAdapter {

    public List<LiveGroupInvitationFragment> pages;

    public LiveGroupInvitationPagerAdapter(FragmentManager fm, List<LiveGroupInvitationFragment> pages) {
        // Only the visible page is resumed; the others stop at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

}
