package com.obnetix.app.model.data.banner.live

/**
 * FileName: RemovedDynamicRectBanner
 */

class RemovedDynamicRectBanner(val id: String)
