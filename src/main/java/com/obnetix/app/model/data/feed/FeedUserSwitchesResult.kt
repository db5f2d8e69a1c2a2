/*
 * Gson-mapped result holding a single switch read from need_confirm_insert_qu_coin.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

class FeedUserSwitchesResult(
        @SerializedName("need_confirm_insert_qu_coin")
        var needConfirmInsertQuCoin: Boolean
)
