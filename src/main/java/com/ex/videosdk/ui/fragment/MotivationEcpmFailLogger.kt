/*
 * Stateless no-argument action that writes one fixed failure message to AdLogger on each call.
 */
package com.ex.videosdk.ui.fragment

import com.lanmelor.videosdk.AdLogger

/**
 * onReward 中 updateMotivationEcpm 失败时打印日志的 action
 */
object MotivationEcpmFailLogger : () -> Unit {
    override fun invoke() {
        AdLogger.log("VideoAdvMaskFragment onReward updateMotivationEcpm fail")
    }
}
