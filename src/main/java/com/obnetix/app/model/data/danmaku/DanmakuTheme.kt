package com.obnetix.app.model.data.danmaku

import com.google.gson.annotations.SerializedName

/**
 * 弹幕特效
 *
 * @param text 主题内容，id 为空时表示默认弹幕样式
 * @param id 主题 id
 */
class DanmakuTheme(val id: String?, @SerializedName("icon_url") val iconUrl: String, val price: Int, val text: String)
