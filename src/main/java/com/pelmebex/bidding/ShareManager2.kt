/*
 * Shares or forwards one item, using shareFrom to pick the matching SquareService endpoint for all
 * three requests. Sharing fetches share info, opens the share panel with it, and when the panel
 * reports a share, posts the share success, which may show a lucky money dialog. Forwarding posts
 * text, then broadcasts a FeedForwardEvent, shows a toast and tracks analytics. Each request is
 * bound to the activity lifecycle, and its errors go to ErrorReporter with code 403.
 */
package com.pelmebex.bidding

import org.greenrobot.eventbus.EventBus
import android.text.TextUtils
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.feed.ContentRequest
import com.obnetix.app.model.data.feed.ForwardFeed
import com.obnetix.app.model.data.share.SentShareResponse
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.data.shortvideo.ShareRequestBody
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.Observable

/**
 * shareCallback is optional and is told of each share after this class has handled it;
 * shareEventEntry is used as the "entry" value in analytics and in the share extra map.
 */
class ShareManager2(
    val squareService: SquareService,
    val shareCallback: ShareCallback?,
    val shareFrom: Int,
    val shareItemId: String,
    val shareEventEntry: String
) {

    /**
     * shareFrom must equal one of these values; any other value, such as 1, makes every request
     * builder throw.
     */
    companion object {
        const val SHARE_FROM_VIDEO_FEED = 3
        const val SHARE_FROM_MUSIC_VIDEO = 4
        const val SHARE_FROM_FEED = 5
    }

    /**
     * The panel opens only after the share info arrives, so a failed fetch shows no panel.
     */
    fun shareWithResult(activity: BaseActivity, shareMedia: SHARE_MEDIA, shareType: String) {
        getShareInfo()
            .compose(activity.bindToLifecycle())
            .subscribe({ shareResult ->
                openSharePanel(activity, ShareWrapper(shareResult, shareMedia, shareType))
            }, { ErrorReporter.handle(it, 403) })
    }

    fun sendShareFor(activity: BaseActivity, media: SHARE_MEDIA) {
        postShareSuccess(media)
            .compose(activity.bindToLifecycle())
            .subscribe({ sentShareResponse ->
                if (!TextUtils.isEmpty(sentShareResponse.luckyMoneyId) && !activity.isFinishingOrDestroyed) {
                    LuckyMoneyDialog.show(activity.supportFragmentManager, sentShareResponse.luckyMoneyId, false)
                }
            }, { ErrorReporter.handle(it, 403) })
    }

    private fun postShareSuccess(media: SHARE_MEDIA): Observable<SentShareResponse> {
        val requestBody = ShareRequestBody(media)
        // The exception for an unknown shareFrom is thrown while building the request, before
        // subscribe, so it reaches the caller rather than ErrorReporter.
        return when (shareFrom) {
            SHARE_FROM_VIDEO_FEED -> squareService.postSendVideoFeedShareSuccess(shareItemId, requestBody)
            SHARE_FROM_MUSIC_VIDEO -> squareService.postSendMVShareSuccess(shareItemId, requestBody)
            SHARE_FROM_FEED -> squareService.postSendFeedShareSuccess(shareItemId, requestBody)
            else -> throw IllegalArgumentException("wrong shareFrom")
        }
    }

    private fun getShareInfo(): Observable<ShareResult> {
        return  when (shareFrom) {
            SHARE_FROM_VIDEO_FEED -> squareService.getVideoFeedShareInfo(shareItemId)
            SHARE_FROM_MUSIC_VIDEO -> squareService.getMusicVideoShareInfo(shareItemId)
            SHARE_FROM_FEED -> squareService.getFeedShareInfo(shareItemId)
            else -> throw IllegalArgumentException("wrong shareFrom")
        }
    }

    private fun postForward(text: String): Observable<ForwardFeed> {
        val forwardFeedRequest = ContentRequest(text)
        return when (shareFrom) {
            SHARE_FROM_VIDEO_FEED -> squareService.postForwardVideoFeed(shareItemId, forwardFeedRequest)
            SHARE_FROM_MUSIC_VIDEO -> squareService.postForwardMusicVideo(shareItemId, forwardFeedRequest)
            SHARE_FROM_FEED -> squareService.postForwardFeed(shareItemId, forwardFeedRequest)
            else -> throw IllegalArgumentException("wrong shareFrom")
        }
    }


    fun forwardWithText(activity: BaseActivity, forwardText: String) {
        postForward(forwardText)
            .compose(activity.bindToLifecycle())
            .subscribe({ moment ->
                EventBus.getDefault().post(FeedForwardEvent(shareFrom, shareItemId, moment.id))
                ToastUtils.show(CommonUtils.getString(R.string.moment_post_success))
                Analytics.track("CommunityMomentForwardSuccess", "entry", shareEventEntry)
            }, { ErrorReporter.handleWithMessage(it, CommonUtils.getString(R.string.forward_failed), 403) })

    }

    fun openSharePanel(activity: BaseActivity, wrapper: ShareWrapper) {
        ShareManager.share(activity, wrapper, object : ShareCallback {
            override fun onShare(shareAction: ShareAction, shareWrapper: ShareWrapper) {
                val shareMedia = shareWrapper.shareMedia
                // Each reported share first posts the share success for its media, then posts
                // AdSlotInfo, and only then notifies the outer callback.
                sendShareFor(activity, shareMedia)
                EventBus.getDefault().post(AdSlotInfo(shareItemId, shareFrom))
                shareCallback?.onShare(shareAction, shareWrapper)
            }

            override fun getExtraMap(platform: Int, shareMedia: SHARE_MEDIA): MutableMap<String, String> {
                // The default map is assumed non-null; the "entry" key is set on it, replacing any
                // value it already held.
                val map = super.getExtraMap(platform, shareMedia)!!
                map["entry"] = shareEventEntry
                return map
            }

            // Results are only passed on to the outer callback, and are dropped when it is null.
            override fun onResult(action: ShareAction?, platform: Int, shareWrapper: ShareWrapper) {
                shareCallback?.onResult(action, platform, shareWrapper)
            }
        })
    }
}
