/*
 * Handles a failed verification request by showing a network-error message, logging it and making
 * the fail-tip layout visible; the fragment's binding must be an EvsFragmentVideoAdvMaskBinding or
 * the cast throws.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.util.ToastUtil
import com.lanmelor.videosdk.AdLogger

class MotivationCheckFailed(private val fragment: VideoAdvMaskFragment) : () -> Unit {

    override fun invoke() {
        ToastUtil.show("验证失败，网络异常")
        AdLogger.log("VideoAdvMaskFragment onReward motivationCheckTask request fail error")
        (fragment.viewBinding as EvsFragmentVideoAdvMaskBinding).layoutVideoAdvOutFailTip.visible()
    }

}
