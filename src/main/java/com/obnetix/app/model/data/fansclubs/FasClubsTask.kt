/*
 * One task entry parsed by Gson; behavior holds one of the BEHAVIOR_ codes, current is the
 * progress so far, and btnText comes from btn_text.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class FasClubsTask(
        @SerializedName("icon_url")
        val iconUrl: String,
        val title: String,
        val description: String,
        /**
         * 0 关闭对话框
         * 1 打开礼物面板
         * 2 打开分享面板
         */
        val behavior: Int,
        @SerializedName("btn_text")
        val btnText: String,
        /**
         * 目前进度。
         */
        val current: Int
)
