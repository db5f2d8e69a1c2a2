package com.obnetix.app.ui.custom.gift.adapter

import androidx.fragment.app.Fragment
import com.obnetix.app.ui.custom.gift.PackGiftTabFragment
import com.obnetix.app.ui.custom.gift.giftpage.PackGiftPageFragment

class PackGiftPagerAdapter constructor(
        tabFragment: PackGiftTabFragment,
        giftList: List<Any?>,
        showLightTheme: Boolean
) : BaseGiftPagerAdapter(tabFragment, giftList, showLightTheme) {

    override fun createFragment(position: Int): Fragment {
        // Each page receives its own position plus the full gift list, not a pre-cut sub-list.
        return PackGiftPageFragment.newInstance(position, giftList)
    }

}
