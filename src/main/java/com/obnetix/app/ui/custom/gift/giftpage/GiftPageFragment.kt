/*
 * Gift page that binds regular and lucky-money items and handles taps on them. A tap on a GiftItem
 * that has a gift records the position and forwards the item to the parent GiftTabFragment;
 * re-tapping the selected row does nothing. A tap on the lucky-money item opens the send dialog,
 * clears the stored gift selection, logs the click, turns on voice sending in the host and closes
 * the gift dialog.
 */
package com.obnetix.app.ui.custom.gift.giftpage

import android.os.Bundle
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.ui.custom.gift.GiftBaseDialog
import com.obnetix.app.ui.custom.gift.GiftTabFragment
import com.obnetix.app.ui.custom.gift.adapter.GiftItemViewBinder
import com.obnetix.app.ui.custom.gift.adapter.LuckyMoneyGiftDialogItemProvider
import com.obnetix.app.ui.luckymoney.send.LiveLuckyMoneySendDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.GiftItem
import com.pelmebex.bidding.LuckyMoneyGiftItem
import com.pelmebex.bidding.VoiceSendHost
import kotlin.jvm.JvmStatic

class GiftPageFragment : BaseGiftPageFragment() {

    companion object {
        @JvmStatic
        fun newInstance(pageIndex: Int, showLightTheme: Boolean) =
            GiftPageFragment().apply {
                // These keys must match the ones BaseGiftPageFragment reads in onCreate and
                // initData.
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_INDEX, pageIndex)
                    putBoolean("args_show_light_theme", showLightTheme)
                }
            }
    }

    override fun registerItemProviders() {
        adapter.register(GiftItem::class.java, GiftItemViewBinder(this, showLightTheme))
        adapter.register(
            LuckyMoneyGiftItem::class.java,
            LuckyMoneyGiftDialogItemProvider(this)
        )
    }

    override fun onItemSelected(position: Int) {
        // A detached fragment ignores the tap.
        val context = activity ?: return
        val item = items[position]
        if (item is GiftItem) {
            // A GiftItem with no gift, or the row already selected, leaves the selection
            // unchanged.
            if (item.gift == null || position == selectedIndex)
                return
            selectedIndex = position
            (parentFragment as GiftTabFragment).onGiftItemSelected(item)
        } else if (item is LuckyMoneyGiftItem) {
            val fm = context.supportFragmentManager
            LiveLuckyMoneySendDialog.show(activity as BaseActivity)
            AppPreferences.clearGiftSelection()
            Analytics.trackEvent("LiveLuckMoneyClick", "from", "audience")
            (context as? VoiceSendHost)?.setVoiceSendEnabled(true)
            // Only a fragment with this tag is dismissed; if none is found, nothing is closed.
            fm.findFragmentByTag("GiftBaseDialog")?.let {
                (it as GiftBaseDialog).dismissAllowingStateLoss()
            }
        }
    }
}
