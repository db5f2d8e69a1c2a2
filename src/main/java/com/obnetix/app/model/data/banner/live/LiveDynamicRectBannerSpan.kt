package com.obnetix.app.model.data.banner.live

/**
 * FileName: LiveDynamicRectBannerSpan
 */

class LiveDynamicRectBannerSpan(val text: String, val color: String, val bold: Boolean)
