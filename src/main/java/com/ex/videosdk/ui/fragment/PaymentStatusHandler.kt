/*
 * Handles a payment-check result on the activity's UI thread. A paid order shows a success toast;
 * after a one-second loading delay it hides the fragment, notifies its listener, updates unlock
 * state by goods type and refreshes video status. Any other pay state only shows an unpaid toast.
 * Unlock state lives in the fragment's view model as userType, unLockNum and unlockedVideoMap,
 * keyed by video id and then by episode number string.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.util.ToastUtil
import java.util.LinkedHashMap

/**
 * 支付状态查询回调 handler
 * 根据订单支付结果解锁对应剧集或整剧
 */
class PaymentStatusHandler(
    private val fragment: VideoAdvMaskFragment
) : (CheckBean) -> Unit {
    override fun invoke(data: CheckBean) {
        fragment.requireActivity().runOnUiThread {
            // Only pay_state 1 counts as paid; every other value takes the unpaid branch.
            if (data.pay_state == 1) {
                ToastUtil.show("支付成功")
                loadingDelay(1000) {
                    fragment.hide()
                    fragment.mListener?.onClose()
                    // Goods type 1 sets userType to 1 and clears the remaining unlock count; types
                    // other than 1–3 change no state.
                    if (data.goods_type == 1) {
                        fragment.mViewModel.userType = 1
                        fragment.mViewModel.unLockNum = 0
                    } else if (data.goods_type == 2) {
                        if (!data.episode_no_list.isNullOrEmpty()) {
                            // Subtracts one per listed episode, e.g. unLockNum 5 with ["3","4"]
                            // becomes 3.
                            fragment.mViewModel.unLockNum =
                                fragment.mViewModel.unLockNum - data.episode_no_list.size
                            data.episode_no_list.forEach { episodeNo ->
                                val episodeNum = episodeNo.toInt()
                                fragment.mVideoDetail?.let {
                                    // Reuses the existing map for this video, so earlier unlocked
                                    // episodes are kept.
                                    val videoEpisodeMap = if (fragment.mViewModel.unlockedVideoMap.containsKey(it.video_id)) {
                                        fragment.mViewModel.unlockedVideoMap[it.video_id]!!
                                    } else {
                                        val data = LinkedHashMap<String, Int>()
                                        fragment.mViewModel.unlockedVideoMap[it.video_id] = data
                                        data
                                    }
                                    videoEpisodeMap[episodeNum.toString()] = 1
                                }
                            }
                        }
                    } else if (data.goods_type == 3) {
                        fragment.mViewModel.unLockNum = 0
                        fragment.mVideoDetail?.let {
                            val videoEpisodeMap = LinkedHashMap<String, Int>()
                            // Key "-1" marks the whole video unlocked and replaces any per-episode
                            // map.
                            videoEpisodeMap["-1"] = 1
                            fragment.mViewModel.unlockedVideoMap[it.video_id] = videoEpisodeMap
                        }
                    }
                    // Runs for every goods type once state is updated.
                    fragment.mViewModel.changeVideoStatus()
                }
            } else {
                ToastUtil.show("订单未支付")
            }
        }
    }
}
