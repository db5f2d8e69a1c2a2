/*
 * Shows one page of gift items inside a GiftBaseDialog. newInstance stores the tab index and theme
 * flag in the arguments. initData loads that index's gift group from the parent dialog, and a
 * selection is reported back to the dialog with the same index.
 */
package com.obnetix.app.ui.custom.gift

import android.os.Bundle
import com.obnetix.app.ui.custom.gift.adapter.BaseGiftPagerAdapter
import com.obnetix.app.ui.custom.gift.adapter.GiftPagerAdapter
import com.pelmebex.bidding.GiftItem

class GiftTabFragment : BaseGiftTabFragment<GiftItem>() {

    companion object {

        fun newInstance(tabIndex: Int, showLightTheme: Boolean): GiftTabFragment {

            val args = Bundle().apply {
                putInt("args_tab_index", tabIndex)
                putBoolean("args_show_light_theme", showLightTheme)
            }

            return GiftTabFragment().apply {
                arguments = args
            }
        }
    }

    override fun initData() {
        val dialog = parentFragment as? GiftBaseDialog
        tabIndex = requireArguments().getInt("args_tab_index")
        // Both !! throw if the fragment is not a child of a GiftBaseDialog or the dialog has no
        // group for this index.
        val gifts = dialog!!.giftGroups[tabIndex]!!
        setItems(gifts)
    }

    override fun onGiftItemSelected(giftDialogItem: GiftItem) {
        val dialog = parentFragment as? GiftBaseDialog
        // The safe call means a selection is silently dropped when the parent is not a
        // GiftBaseDialog.
        dialog?.selectGift(tabIndex, giftDialogItem.gift)
    }

    override fun createAdapter(): BaseGiftPagerAdapter {
        return GiftPagerAdapter(this, items, showLightTheme)
    }
}
