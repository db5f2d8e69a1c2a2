/*
 * A single Gson-mapped flag saying whether inserting a coin needs confirmation first.
 */
package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

class FeedConfirmInsertQuCoin(
        @SerializedName("need_confirm_insert_qu_coin") val needConfirmInsertQuCoin: Boolean
)
