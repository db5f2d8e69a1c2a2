/*
 * Holds how long the charge reminder tip stays shown, read from charge_remind_ttl; it defaults to
 * 0.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AppConfigLiveChatConfig(

        // charge-remindTip 显示多长时间后进行隐藏
        @SerializedName("charge_remind_ttl")
        var chargeRemindTTL: Int = 0
) : RealmObject()
