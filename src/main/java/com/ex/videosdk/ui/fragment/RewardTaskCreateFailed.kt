/*
 * Handles failure to create a reward-ad task: clears flag 4 in the shared rewardVideoStatus (for
 * example, 6 becomes 2), then shows a message.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.util.ToastUtil

object RewardTaskCreateFailed : () -> Unit {

    override fun invoke() {
        // 任务创建失败，清除状态位 4
        VideoAdvMaskFragment.rewardVideoStatus = VideoAdvMaskFragment.rewardVideoStatus and 4.inv()
        ToastUtil.show("广告任务创建失败！")
    }

}
