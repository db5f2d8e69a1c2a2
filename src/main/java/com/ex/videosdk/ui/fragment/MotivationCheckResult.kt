/*
 * Handles the reward-verification response. State 1 unlocks the returned episode list, using the
 * ecpm captured at construction. Any other state shows a failure message and makes the fail-tip
 * layout visible.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.databinding.EvsFragmentVideoAdvMaskBinding
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.util.ToastUtil

class MotivationCheckResult(
    private val fragment: VideoAdvMaskFragment,
    private val ecpm: Int
) : (CheckTaskBean) -> Unit {

    override fun invoke(it: CheckTaskBean) {
        if (it.state == 1) {
            fragment.doUnlockEvent(ecpm = ecpm, ids = it.unlock_episode_list)
        } else {
            ToastUtil.show("验证失败")
            (fragment.viewBinding as EvsFragmentVideoAdvMaskBinding).layoutVideoAdvOutFailTip.visible()
        }
    }

}
