package com.obnetix.app.model.data.liveshow

/**
 * 请求数据模型 - 直播话题列表获取
 */
class LiveShowRecommendTitleRequest(val title: String)
