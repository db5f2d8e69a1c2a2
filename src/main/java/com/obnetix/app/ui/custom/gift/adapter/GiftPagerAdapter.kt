/*
 * Creates one GiftPageFragment per page. Each fragment receives only its page index and the theme
 * flag, not the gift list.
 */
package com.obnetix.app.ui.custom.gift.adapter

import androidx.fragment.app.Fragment

import com.obnetix.app.ui.custom.gift.GiftTabFragment
import com.obnetix.app.ui.custom.gift.giftpage.GiftPageFragment

class GiftPagerAdapter(
    tabFragment: GiftTabFragment,
    giftList: List<Any>,
    showLightTheme: Boolean
) : BaseGiftPagerAdapter(tabFragment, giftList, showLightTheme) {

    override fun createFragment(position: Int): Fragment {
        return GiftPageFragment.newInstance(position, showLightTheme)
    }
}
