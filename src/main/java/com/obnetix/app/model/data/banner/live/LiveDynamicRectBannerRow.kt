package com.obnetix.app.model.data.banner.live

/**
 * FileName: LiveDynamicRectBannerRow
 */

class LiveDynamicRectBannerRow(val height: Int, val spans: List<LiveDynamicRectBannerSpan>)
