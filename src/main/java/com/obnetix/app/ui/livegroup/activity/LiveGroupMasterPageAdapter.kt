/*
 * Hands a fixed, prebuilt array of fragments to a ViewPager by index, and only the visible page is
 * resumed.
 */
package com.obnetix.app.ui.livegroup.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LiveGroupMasterPageAdapter(val fm: FragmentManager, val pages: Array<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        // The position must lie within the bounds of pages.
        return pages[position]
    }
}
