package com.obnetix.app.model.data.chat

import com.google.gson.annotations.SerializedName

/**
 * 保驾护航无法申请时的错误信息。
 */
class GuardianAngelErrorInfo(@SerializedName("placeholder_visible") val placeHolderVisible: Boolean,
                             @SerializedName("contribution_diff") val contributionDiff: Int?)
