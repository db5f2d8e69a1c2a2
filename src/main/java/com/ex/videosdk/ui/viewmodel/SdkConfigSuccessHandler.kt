/*
 * Stores a loaded SDKConfig in the app view model and indexes its mediums by ad_platform. It then
 * notifies the optional listener.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener

internal class SdkConfigSuccessHandler(
    private val callback: OnApiCallbackListener<SDKConfig>?
) : (SDKConfig) -> Unit {
    override fun invoke(it: SDKConfig) {
        ViewModelHolder.getAppViewModel().config.value = it
        // A later medium with the same ad_platform replaces an earlier one. A null list adds
        // nothing.
        it.mediums?.forEach { medium ->
            it.mediumAdPlatformMap[medium.ad_platform] = medium
        }
        callback?.onSuccess(it)
    }
}
