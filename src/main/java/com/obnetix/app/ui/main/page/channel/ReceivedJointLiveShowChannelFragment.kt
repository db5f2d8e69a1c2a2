/*
 * Channel feed for interaction history. It reuses the parent's arguments and card requests,
 * changes the page name and the top spacing, and logs a page view on every resume.
 */
package com.obnetix.app.ui.main.page.channel

import android.os.Bundle
import com.pelmebex.bidding.Analytics

class ReceivedJointLiveShowChannelFragment : LiveShowChannelFragment() {

    companion object {

        fun newInstance(liveShowChannelId: String,
            liveShowChannelName: String): ReceivedJointLiveShowChannelFragment {

            val fragment = ReceivedJointLiveShowChannelFragment()
            val bundle = Bundle().apply {
                putString(ARG_LIVE_SHOW_CHANNEL_ID, liveShowChannelId)
                putString(ARG_LIVE_SHOW_CHANNEL_NAME, liveShowChannelName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * If the first item spans 2, no position gets top spacing. Otherwise only positions 0 and 1
     * do.
     */
    override fun isTopSpaced(position: Int): Boolean {
        return if (itemList.items.isNotEmpty() && getItemSpanSize(itemList.getItem(0)) == 2) {
            false
        } else position == 0 || position == 1
    }

    override fun getPageName(): String = "interactionHistoryChannel"

    override fun onResume() {
        // Fires on every resume, including returns from other screens, not only the first display.
        super.onResume()
        Analytics.trackPageView("InteractionHistoryChannelShow")
    }
}
