/*
 * Supplies the two pages of the short-play list pager, creating a new fragment for a position each
 * time the pager asks for one.
 */
package com.obnetix.app.ui.shortplay.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShortPlayPageAdapter(val activity: ShortPlayListActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 is history and 1 is purchased, matching the indicator titles; any other position
     * throws.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            0 -> {
                fragment = ShortPlayHistoryFragment.newInstance()
            }
            1 -> {
                fragment = ShortPlayPurchasedFragment.newInstance()
            }
            else -> {
                throw RuntimeException("wrong position: ${position}")
            }
        }
        return fragment
    }
}
