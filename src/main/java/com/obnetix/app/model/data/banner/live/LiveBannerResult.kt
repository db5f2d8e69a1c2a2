package com.obnetix.app.model.data.banner.live

/**
 * FileName: LiveBannerResult
 */
class LiveBannerResult(val banners: List<LiveImageBanner>)
