/*
 * Backpack gift page that binds PackGiftItem rows. A tap on a valid pack item records the position
 * and passes the item to the parent PackGiftTabFragment.
 */
package com.obnetix.app.ui.custom.gift.giftpage

import android.os.Bundle
import com.obnetix.app.ui.custom.gift.PackGiftTabFragment
import com.obnetix.app.ui.custom.gift.adapter.PackGiftItemViewBinder
import com.pelmebex.bidding.PackGiftItem
import kotlin.jvm.JvmStatic

class PackGiftPageFragment : BaseGiftPageFragment() {

    companion object {
        @JvmStatic
        fun newInstance(pageIndex: Int, showLightTheme: Boolean) =
            PackGiftPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_INDEX, pageIndex)
                    putBoolean("args_show_light_theme", showLightTheme)
                }
            }
    }

    override fun registerItemProviders() {
        adapter.register(PackGiftItem::class.java, PackGiftItemViewBinder(this, showLightTheme))
    }

    override fun onItemSelected(position: Int) {
        val item = items[position]
        // Invalid packs and other item types are ignored, and re-tapping the selected row does
        // nothing.
        if (item is PackGiftItem && item.pack.isValid) {
            if (position == selectedIndex)
                return
            selectedIndex = position
            (parentFragment as PackGiftTabFragment).onGiftItemSelected(item)
        }
    }
}
