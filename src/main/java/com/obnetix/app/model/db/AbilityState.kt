/*
 * Stores one ability's state as a Realm record keyed by key. Gson maps snake_case JSON fields such
 * as cost_per_min and disable_tip onto the camelCase properties.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The default arguments give Realm the no-argument constructor it needs. A new instance is visible
 * and available, with every amount at zero and no payer or tip.
 */
open class AbilityState(
        @PrimaryKey var key: String = "",
        var visible: Boolean = true,
        var available: Boolean = true,
        var price: Int = 0, // 几朵钻石
        @SerializedName("cost_per_min")
        var costPerMin: Int = 0, // 多少朵钻石 / 分钟 / 人
        @SerializedName("income_per_min")
        var incomePerMin: Int = 0,
        @SerializedName("payer_id")
        var payerUserId: String? = null,

        // 用于指定客户端在某个能力不工作的情况下应该给予什么样的弹框
        @SerializedName("disable_tip")
        var disableTip: String? = null, // 不允许聊天/交互的弹窗提示
        @SerializedName("disable_tip_view")
        var disableTipView: Int? = null // 不允许聊天的弹窗样式
) : RealmObject() {

    companion object {
        /**
         * These tip-style codes are named for disableTipView. Nothing here limits that field to 0
         * or 1, and it may be null.
         */
        const val DISABLE_TIP_VIEW_TOAST = 0
        const val DISABLE_TIP_VIEW_DIALOG = 1
    }
}
