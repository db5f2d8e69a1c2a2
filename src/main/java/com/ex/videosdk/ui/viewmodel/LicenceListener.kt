/*
 * Relays Tencent player callbacks to AppViewModel. A licence loaded with result 0 marks the model
 * initialised and runs success, while any other result shows a toast.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.util.ToastUtil
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener

class LicenceListener(val model: AppViewModel,val success:()->Unit):TXLiveBaseListener() {
    override fun onLog(level: Int, source: String?, content: String?) {
    }

    override fun onUpdateNetworkTime(errCode: Int, errMsg: String?) {
        if (errCode != 0) {
            // Any non-zero code requests again at once, with no limit or delay.
            TXLiveBase.updateNetworkTime()
        }
    }

    override fun onLicenceLoaded(result: Int, reason: String?) {
        if (result == 0) {
            model.isTxVideoInit = true
            success()
        } else {
            ToastUtil.show("播放器初始化失败： $result:$reason")
        }
    }
}
