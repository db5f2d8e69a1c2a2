package com.ex.videosdk.service.listener.open

import android.app.Activity
import android.view.ViewGroup

/** The app's own ad SDK, as the SDK's custom ad adapters drive it. */
interface OnCustomAdvListener {
    fun initAdv(activity: Activity, version: String, listener: OnCustomAdvInitListener)

    fun loadBannerAdv(activity: Activity, placementId: String, listener: OnCustomBannerAdvListener)

    fun loadNativeExpressAdv(
        activity: Activity,
        placementId: String,
        container: ViewGroup?,
        width: Int,
        height: Int,
        listener: OnCustomNativeExpressAdvListener
    )

    fun loadRewardVideoAdv(
        activity: Activity,
        placementId: String,
        posId: String,
        params: String,
        listener: OnCustomRewardVideoAdvListener
    )

    fun showRewardVideoAd()
}
