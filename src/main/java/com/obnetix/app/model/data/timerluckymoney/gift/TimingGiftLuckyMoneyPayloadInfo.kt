/*
 * Gson wrapper mapping the current_timing_gift_red_envelopes key to a list of running gift timing
 * entries.
 */
package com.obnetix.app.model.data.timerluckymoney.gift

import com.google.gson.annotations.SerializedName

class TimingGiftLuckyMoneyPayloadInfo(
        @SerializedName("current_timing_gift_red_envelopes")
        val currentTimingGiftLuckyMoneyList: List<CurrentTimingGiftLuckyMoneyInfo>)
