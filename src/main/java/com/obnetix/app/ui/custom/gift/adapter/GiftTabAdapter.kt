/*
 * Supplies the gift dialog's tabs: one GiftTabFragment for each list in giftTabList, plus, when
 * supportPackGift is true, a final PackGiftTabFragment. Each item ID is the hash code of the tab's
 * list. containsItem accepts exactly those IDs, so FragmentStateAdapter can match saved fragments
 * to tabs.
 */
package com.obnetix.app.ui.custom.gift.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obnetix.app.ui.custom.gift.GiftBaseDialog
import com.obnetix.app.ui.custom.gift.GiftTabFragment
import com.obnetix.app.ui.custom.gift.PackGiftTabFragment
import com.pelmebex.bidding.PackGiftItem

class GiftTabAdapter(
    dialog: GiftBaseDialog,
    private val supportPackGift: Boolean,
    private val giftTabList: List<List<Any>>,
    private val packGiftList: List<PackGiftItem>,
    private val showLightTheme: Boolean
) : FragmentStateAdapter(dialog) {

    fun notifyPackGiftChanged() {
        notifyItemChanged(getPackGiftPosition())
    }

    /**
     * The pack tab is always last. For example, with three gift lists it sits at position 3 and
     * itemCount is 4. Calling this without pack support throws, so notifyPackGiftChanged throws as
     * well.
     */
    fun getPackGiftPosition(): Int {
        if (supportPackGift) {
            return giftTabList.size
        }
        throw IllegalArgumentException("wrong invoke")
    }

    override fun containsItem(itemId: Long): Boolean {
        return giftTabList.any { it.hashCode().toLong() == itemId } ||
            (supportPackGift && packGiftList.hashCode().toLong() == itemId)
    }

    override fun createFragment(position: Int): Fragment {
        if (supportPackGift && position == itemCount - 1) {
            return PackGiftTabFragment.newInstance(position, showLightTheme)
        }
        return GiftTabFragment.newInstance(position, showLightTheme)
    }

    override fun getItemCount(): Int {
        return if (supportPackGift) giftTabList.size + 1 else giftTabList.size
    }

    override fun getItemId(position: Int): Long {
        if (supportPackGift && position == itemCount - 1) {
            // A list's hashCode is computed from its elements. The pack tab's ID therefore changes
            // whenever its contents change, and FragmentStateAdapter treats that as a new item.
            return packGiftList.hashCode().toLong()
        }
        return giftTabList[position].hashCode().toLong()
    }
}
