package com.pelmebex.bidding

import androidx.fragment.app.FragmentManager
import com.obnetix.app.model.data.share.ShareWrapper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Told how a share goes (ShareManager): each step with its event (1 started, 2 succeeded,
 * 3 failed, 4 cancelled) and, on success, the success itself. Implementers override the step under
 * one of the names below; the defaults pass each call down to the next name. A host that can open
 * a share panel answers share(...).
 */
interface ShareCallback {

    fun onShareCallback(action: ShareAction?, event: Int, shareWrapper: ShareWrapper) =
        onResult(action, event, shareWrapper)

    fun onResult(action: ShareAction?, platform: Int, shareWrapper: ShareWrapper) =
        onShareEvent(action, platform, shareWrapper)

    fun onShareEvent(action: ShareAction?, event: Int, shareData: ShareWrapper) =
        onShareEnd(action, event, shareData)

    fun onShareEnd(action: ShareAction?, status: Int, shareWrapper: ShareWrapper) {
    }

    fun onShareSuccess(shareAction: ShareAction, shareWrapper: ShareWrapper) =
        onShareResult(shareAction, shareWrapper)

    fun onShareResult(shareAction: ShareAction, shareEvent: ShareWrapper) =
        onShare(shareAction, shareEvent)

    fun onShare(shareAction: ShareAction, shareWrapper: ShareWrapper) {
    }

    /** The statistics name of a share step. */
    fun getEventName(event: Int, shareMedia: SHARE_MEDIA?): String = when (event) {
        1 -> "ShareStart"
        2 -> "ShareSuccess"
        3 -> "ShareFail"
        4 -> "ShareCancel"
        else -> "ShareEvent$event"
    } + (shareMedia?.let { "_$it" } ?: "")

    /** Extra parameters sent with the share report. */
    fun getExtraMap(platform: Int, shareMedia: SHARE_MEDIA): MutableMap<String, String>? = HashMap()

    /** Opens the host's share panel for the platform; false when the host cannot share. */
    fun share(fm: FragmentManager?, shareMedia: SHARE_MEDIA?, shareType: String?, callback: ShareCallback?): Boolean =
        handleShare(fm, shareMedia, shareType, callback)

    fun handleShare(fm: FragmentManager?, media: SHARE_MEDIA?, tag: String?, callback: ShareCallback?): Boolean = false
}
