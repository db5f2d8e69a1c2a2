/*
 * Pages a list of title groups through a ViewPager, creating one LivePublishTitleFragment per
 * group, and every page gets the same dark-mode flag. Only the current fragment is resumed.
 * refreshFragments looks up the fragment for each position in the container and asks it to redraw
 * its list.
 */
package com.obnetix.app.ui.liveshow.publishtitle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.common.SquareFragmentPagerAdapter
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem

class LivePublishTitlePagerAdapter(
    fm: FragmentManager,
    private val titlePagesDataList: MutableList<ArrayList<LivePublishTitleSelectItem>>,
    private val isDarkMode: Boolean,
    private val container: ViewPager
) : SquareFragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = titlePagesDataList.size

    override fun getItem(position: Int): Fragment {
        return LivePublishTitleFragment.newInstance(titlePagesDataList[position], isDarkMode)
    }

    fun refreshFragments() {
        for (i in 0 until count) {
            // If a position has no LivePublishTitleFragment here, for example null, that position
            // is skipped.
            val fragment = findFragment(container, i)
            if (fragment is LivePublishTitleFragment) {
                fragment.refresh()
            }
        }
    }
}
