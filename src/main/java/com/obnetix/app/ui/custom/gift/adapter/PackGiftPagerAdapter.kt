package com.obnetix.app.ui.custom.gift.adapter

import androidx.fragment.app.Fragment
import com.obnetix.app.ui.custom.gift.PackGiftTabFragment
import com.obnetix.app.ui.custom.gift.giftpage.PackGiftPageFragment

class PackGiftPagerAdapter constructor(
        tabFragment: PackGiftTabFragment,
        giftList: List<Any>,
        showLightTheme: Boolean
) : BaseGiftPagerAdapter(tabFragment, giftList, showLightTheme) {

    override fun createFragment(position: Int): Fragment {
        // Each page receives its index and theme; it reads its eight items from the tab fragment.
        return PackGiftPageFragment.newInstance(position, showLightTheme)
    }

}
