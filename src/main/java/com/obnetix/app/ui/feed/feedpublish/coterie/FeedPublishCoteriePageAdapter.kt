/*
 * Supplies the two pages of the coterie picker to a ViewPager2. Position 0 builds
 * FeedPublishMyCoterieFragment, position 1 builds FeedPublishDiscoverCoterieFragment, and any
 * other position throws.
 */
package com.obnetix.app.ui.feed.feedpublish.coterie

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeedPublishCoteriePageAdapter(val activity: FeedPublishSelectCoterieActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FeedPublishMyCoterieFragment.newInstance()
            1 -> FeedPublishDiscoverCoterieFragment.newInstance()
            else -> throw RuntimeException("wrong position: $position")
        }
    }
}
