/*
 * Holds shared intent and argument key constants, plus enums that name the home tabs and the
 * content kinds.
 */
package com.ex.videosdk.ui

object PageParamCons {

    const val DEFAULT_SELECT_TAB: String = "defaultSelectTab" //要选择的主页面 tab

    const val ISFROMRECOMMEND: String = "isFromRecommend"

    const val MENU_ID: String = "menuId"

    const val ADVPOSITION: String = "advPosition"

    const val RECOMMENDPOSITION: String = "recommendPosition"

    const val VIDEO_INFO: String = "VideoId"

    const val VIDEODETAIL: String = "videoDetail"

    /**
     * Ordinals follow declaration order (Recommend 0, TV 1, Chasing 2), which is the reverse of
     * the home pager order. Pager positions therefore match ordinals only for TV.
     */
    enum class HomePageTab(title: String, index: Int) {
        Recommend("\u63a8\u8350", 0),  //推荐
        TV("\u5267\u5355", 1),         //剧单
        Chasing("\u5728\u8ffd", 2)     //在追
    }

    enum class ContentType(title: String, index: Int) {
        VIDEO("\u89c6\u9891", 0),
        ADV("\u5e7f\u544a", 1)
    }
}
