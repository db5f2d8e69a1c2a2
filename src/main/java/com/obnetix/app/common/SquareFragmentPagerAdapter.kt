package com.obnetix.app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A FragmentPagerAdapter that can hand back the page fragment it already added for a position,
 * found the way FragmentPagerAdapter tags its pages (container id and item id).
 */
abstract class SquareFragmentPagerAdapter(
    private val fragmentManager: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fragmentManager, behavior) {

    /** The page fragment shown at [position] in [container], or null while it is not added. */
    fun findFragment(container: ViewPager, position: Int): Fragment? =
        fragmentManager.findFragmentByTag("android:switcher:" + container.id + ":" + getItemId(position))

    fun getFragment(container: ViewPager, position: Int): Fragment? = findFragment(container, position)
}
