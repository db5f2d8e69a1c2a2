/*
 * Pager adapter that serves a fixed array of fragments supplied by the caller, by index. The
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT mode resumes only the visible page.
 */
package com.obnetix.app.ui.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager Adapter for user profile.
 */

public class UserProfilePageAdapter extends FragmentPagerAdapter {
    public Fragment[] pages;

    public UserProfilePageAdapter(FragmentManager fm, Fragment[] pages) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Fragment getItem(final int position) {
        // Returns the stored instance, not a new one, and expects position to lie between 0 and
        // length minus 1.
        return pages[position];
    }
}
