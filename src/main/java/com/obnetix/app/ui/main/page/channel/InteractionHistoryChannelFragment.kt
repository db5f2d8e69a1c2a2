/*
 * A live show channel page that inherits its loading and layout from LiveShowChannelFragment and
 * changes only its channel tag, which positions it displays, and the analytics event it logs on
 * resume.
 */
package com.obnetix.app.ui.main.page.channel

import android.os.Bundle
import com.pelmebex.bidding.Analytics

class InteractionHistoryChannelFragment : LiveShowChannelFragment() {

    companion object {

        /**
         * The id and name go into the arguments Bundle, so the framework restores them when it
         * recreates the fragment.
         */
        fun newInstance(liveShowChannelId: String, liveShowChannelName: String): InteractionHistoryChannelFragment {
            val fragment = InteractionHistoryChannelFragment()
            val data = Bundle()
            data.putString(ARG_LIVE_SHOW_CHANNEL_ID, liveShowChannelId)
            data.putString(ARG_LIVE_SHOW_CHANNEL_NAME, liveShowChannelName)
            fragment.arguments = data
            return fragment
        }
    }

    override fun getChannelTag(): String {
        return "interactionHistoryChannel"
    }

    override fun shouldDisplay(position: Int): Boolean {
        // Nothing is displayed when the first page is of type 2
        return if (pages.isNotEmpty() && getPageType(pages[0]) == 2) {
            false
        } else {
            // This branch also runs when pages is empty, so pages[0] is never read then; only
            // positions 0 and 1 display, e.g. position 2 returns false.
            position == 0 || position == 1
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent("InteractionHistoryChannelShow")
    }
}
