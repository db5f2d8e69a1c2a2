/*
 * Hands a fixed list of already created fragments to a pager by position, letting only the visible
 * page reach the resumed state.
 */
package com.obnetix.app.ui.feed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PageAdapter(val fragmentManager: FragmentManager, private val pages: List<Fragment>) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return pages.size
    }

    /**
     * Returns the same instance from the list every time. A position outside the list throws.
     */
    override fun getItem(position: Int): Fragment = pages[position]

}
