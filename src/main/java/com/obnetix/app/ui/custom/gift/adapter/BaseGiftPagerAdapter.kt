/*
 * Base adapter for paging a gift list with ViewPager2 at eight gifts per page. Subclasses supply
 * the fragment for each page.
 */
package com.obnetix.app.ui.custom.gift.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obnetix.app.ui.custom.gift.BaseGiftTabFragment

abstract class BaseGiftPagerAdapter(
    tabFragment: BaseGiftTabFragment<*>,
    var giftList: List<Any>,
    val showLightTheme: Boolean
) : FragmentStateAdapter(tabFragment) {

    companion object {
        const val pageSize = 8
    }

    override fun getItemCount(): Int {
        // Page count is rounded up: 17 gifts give 2 full pages plus 1 partial page, so 3 pages. 16
        // gifts give 2 pages, and an empty list gives 0.
        val remainder = giftList.size % pageSize
        return if (remainder == 0) {
            giftList.size / pageSize
        } else {
            (giftList.size / pageSize) + 1
        }
    }
}
