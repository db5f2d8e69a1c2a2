/*
 * Groups three first-action rewards, each read by Gson from its own snake_case key, and reports
 * whether any of them should be shown.
 */
package com.obnetix.app.model.data.newbieguides

import com.google.gson.annotations.SerializedName

class NewbieGuidesLuckyMoneyRewardsResult(@SerializedName("first_watch_live_show")
                                          var firstWatchLiveShow: NewbieGuidesLuckyMoneyRewards,
                                          @SerializedName("first_send_text_chat")
                                          var firstSendTextChat: NewbieGuidesLuckyMoneyRewards,
                                          @SerializedName("first_share_live_show")
                                          var firstShareLiveShow: NewbieGuidesLuckyMoneyRewards) {
    fun hasNewbieGuidesLuckyMoney(): Boolean {
        // Short-circuits at the first visible reward, so only all three being false yields false.
        return firstWatchLiveShow.visible ||
                firstSendTextChat.visible ||
                firstShareLiveShow.visible
    }
}
