/*
 * Shares content to WeChat chat or timeline through the Umeng share SDK, and reports each stage to
 * a ShareCallback as an integer event code. share() checks the activity first. It then either
 * shares a bitmap the wrapper already holds, or loads the wrapper's image URL as a bitmap while a
 * progress dialog is shown. One of two Glide CustomTarget subclasses receives the loaded bitmap:
 * one shares it as a plain image, the other uses it as the thumbnail of a mini program, video or
 * web link. Each ShareAction gets a ShareListener, which forwards SDK events to the callback and
 * to analytics.
 */
package com.pelmebex.bidding

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.share.ShareWrapper
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

class ShareManager {
    companion object ShareLauncher {
        const val COTERIE_DETAIL_SHARE = "CoterieDetailShare" // 圈子

        const val DAILY_PICK_UP_FEEDS_SHARE = "DailyPickUpFeedsShare" // 每日推荐
        const val MOMENT_SOLO_SHARE = "MomentSoloShare"
        const val MOMENT_LINK_SHARE = "MomentLinkShare"
        const val MOMENT_MUSIC_VIDEO_SHARE = "MomentMusicVideoShare"
        const val MOMENT_SHORT_VIDEO_SHARE = "MomentShortVideoShare"
        const val MOMENT_FORWARD_SHARE = "MomentForwardShare"
        const val MOMENT_MOMENT_SHARE = "MomentMomentShare"
        const val VIDEO_FEED_AUDIO_COMMENT_SHARE = "VideoFeedAudioCommentShare"
        const val SHORT_VIDEO_UPLOAD_SUMMARY = "ShortVideoUploadSummary"
        const val SOLO_SHARE = "SoloShare"
        const val VIDEO_FEED_SHARE = "VideoFeedShare"

        const val KARAOKE_ROOM_INSIDE_INVITE = "KaraokeRoomInsideInvite"
        const val KARAOKE_ROOM_SHARE_GUIDE = "KaraokeRoomShareGuide" // 分享引导
        const val KARAOKE_ROOM_SHARE = "KaraokeRoomShare"
        const val KARAOKE_ROOM_STAND_BY_INVITE = "KaraokeRoomStandByInvite"

        const val MUSIC_VIDEO_PLAY_SHARE = "MusicVideoPlayShare"
        const val MUSIC_VIDEO_LIVE_PREVIEW_SHARE = "MusicVideoLivePreviewShare"

        const val NEWBIE_SHARE = "NewbieShare"

        const val REACT_NATIVE_SHARE = "ReactNativeShare"

        const val WEB_VIEW_SHARE = "WebViewShare"

        const val RECORDING_SHARE = "RecordingShare" // 录音分享
        const val LIVE_END_SHARE = "LiveEndShare" // 直播结束
        const val LIVE_START_SHARE = "LiveStartShare"
        const val LIVE_SHARE_GUIDE = "LiveShareGuide" // 分享引导
        const val LIVE_SHARE = "LiveShare"

        /**
         * A null activity returns with no callback at all, while a finishing or destroyed
         * BaseActivity reports event 3. When shareBitmapOnly is set, the wrapper's sharedImage is
         * shared directly and a missing bitmap reports event 3. Otherwise the share happens later,
         * after the cover has loaded.
         */
        @JvmStatic
        fun share(activity: Activity?, shareWrapper: ShareWrapper, callback: ShareCallback?) {
            if (!checkActivity(activity, shareWrapper, callback)) {
                return
            }
            if (shareWrapper.shareBitmapOnly) {
                val bitmap = shareWrapper.sharedImage
                if (bitmap == null) {
                    callback?.onShareCallback(null, 3, shareWrapper) // failed
                } else {
                    shareImage(activity, shareWrapper, bitmap, callback)
                }
            } else {
                // activity!! cannot throw here, because checkActivity returns false for a null
                // activity.
                loadCoverAndShare(activity!!, shareWrapper, callback)
            }
        }

        /**
         * Registers the WeChat app id and the FileProvider authority with Umeng's PlatformConfig,
         * which the SDK reads when it shares to WeChat.
         */
        @JvmStatic
        fun initWechat(wechatAppId: String?) {
            PlatformConfig.setWeixin(wechatAppId, "wechat")
            PlatformConfig.setWXFileProvider("com.obnetix.app.fileProvider")
        }

        @JvmStatic
        fun platformOf(platform: String?): SHARE_MEDIA? {
            return when (platform) {
                "WechatSession" -> SHARE_MEDIA.WEIXIN
                "WechatTimeLine" -> SHARE_MEDIA.WEIXIN_CIRCLE
                else -> null
            }
        }

        @JvmStatic
        fun platformName(platform: SHARE_MEDIA?): String? {
            return when (platform) {
                SHARE_MEDIA.WEIXIN -> "WechatSession"
                SHARE_MEDIA.WEIXIN_CIRCLE -> "WechatTimeLine"
                else -> null
            }
        }

        /**
         * Builds one bitmap request for wrapper.imageUrl at immediate priority, with decoded
         * results cached on disk, and shows a dialog until a target receives the result.
         */
        private fun loadCoverAndShare(activity: Activity, wrapper: ShareWrapper,
                callback: ShareCallback?) {
            val options = ImageLoader4
                    .with(activity)
                    .asBitmap()
                    .load(wrapper.imageUrl)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            val dialog = CommonUtils.createProgressDialogById(activity, com.meishu.sdk.R.string.loading)
            // The dialog is cancelled by the target once the bitmap is ready or its load fails.
            dialog.show()
            // wrapper.share must be non-null on this path, or this line throws after the dialog is
            // already showing.
            val share = wrapper.share!!
            // Image-only shares keep the full-size bitmap. Link shares downscale to 300x300, since
            // shareLink uses the bitmap only as a thumbnail.
            if (share.onlyShareImage) {
                options.into(BitmapShareTarget(dialog, activity, wrapper, callback))
            } else {
                options.override(300, 300).into(CoverShareTarget(dialog, activity, wrapper, callback))
            }
        }

        /**
         * Receives the cover for a link share. Both outcomes cancel the dialog first; a failed
         * load reports event 3 and skips sharing.
         */
        private class CoverShareTarget(val dialog: ProgressDialog, val activity: Activity?, val wrapper: ShareWrapper,
                val callback: ShareCallback?) : CustomTarget<Bitmap>() {
            /**
             * Nothing is released here, because the bitmap is passed straight to the SDK and this
             * target keeps no reference to it.
             */
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                dialog.cancel()
                callback?.onShareCallback(null, 3, wrapper) // failed
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                dialog.cancel()
                shareLink(activity, wrapper, resource, callback)
            }
        }

        /**
         * Behaves like CoverShareTarget, except that the loaded bitmap is shared as an image
         * through shareImage.
         */
        private class BitmapShareTarget(val dialog: ProgressDialog, val activity: Activity?, val wrapper: ShareWrapper,
                val callback: ShareCallback?) : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                dialog.cancel()
                callback?.onShareCallback(null, 3, wrapper) // failed
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                dialog.cancel()
                shareImage(activity, wrapper, resource, callback)
            }
        }

        /**
         * Passes the event code to the callback, then tracks it in analytics under the name the
         * callback returns for that code and for wrapper.shareMedia. When there is no callback,
         * nothing is tracked.
         */
        private fun notifyCallback(event: Int, shareAction: ShareAction?, wrapper: ShareWrapper,
                callback: ShareCallback?) {
            callback?.onShareCallback(shareAction, event, wrapper)
            if (callback != null) {
                Analytics.trackShare(wrapper.shareType, callback.getEventName(event, wrapper.shareMedia))
            }
        }

        /**
         * Each share gets a fresh ShareAction, bound to the activity and to the wrapper's
         * platform. Its listener keeps a reference to the action so that every event can hand it
         * back to the callback.
         */
        private fun createAction(activity: Activity?, wrapper: ShareWrapper, callback: ShareCallback?): ShareAction {
            val shareAction = ShareAction(activity)
            shareAction.setPlatform(wrapper.shareMedia)
            shareAction.setCallback(ShareListener(shareAction, wrapper, callback))
            return shareAction
        }

        /**
         * Returns true for any non-null activity except a BaseActivity that is finishing or
         * destroyed; other activity types pass without a lifecycle check.
         */
        private fun checkActivity(activity: Activity?, wrapper: ShareWrapper,
                callback: ShareCallback?): Boolean {
            activity ?: return false
            if ((activity is BaseActivity && activity.isFinishingOrDestroyed())) {
                callback?.onShareCallback(null, 3, wrapper) // failed
                return false
            }
            return true
        }

        private fun shareLink(activity: Activity?, wrapper: ShareWrapper, bitmap: Bitmap?, callback: ShareCallback?) {
            // Checked again because the cover loads asynchronously, so the activity may have
            // finished in the meantime.
            if (!checkActivity(activity, wrapper, callback)) {
                return
            }
            val shareAction = createAction(activity, wrapper, callback)
            val share = wrapper.share!!
            val shareMedia = wrapper.shareMedia
            // Timeline posts use the content as their title: with title "A" and content "B",
            // WEIXIN_CIRCLE gets "B" and WEIXIN gets "A". An empty result falls back to the app
            // name.
            var title = if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                share.content
            } else {
                share.title
            }
            if (TextUtils.isEmpty(title)) {
                title = CommonUtils.getString(com.qq.e.R.string.app_name)
            }
            // Media is chosen in this order: a chat share with miniProgram data becomes a mini
            // program card, otherwise needPlayCover makes a video, otherwise the share is a web
            // link. All three use share.url.
            if (shareMedia == SHARE_MEDIA.WEIXIN && share.miniProgram != null) {
                val umMin = UMMin(share.url)
                umMin.title = title
                umMin.description = share.content
                // The mini program's own image URL takes precedence over the loaded cover as the
                // thumbnail.
                if (share.miniProgram.imageUrl != null) {
                    umMin.setThumb(UMImage(activity, share.miniProgram.imageUrl))
                } else {
                    umMin.setThumb(UMImage(activity, bitmap))
                }
                umMin.path = share.miniProgram.path
                umMin.userName = share.miniProgram.id
                shareAction.withMedia(umMin)
            } else if (share.needPlayCover) {
                val video = UMVideo(share.url)
                video.title = title
                video.description = share.content
                video.setThumb(UMImage(activity, bitmap))
                shareAction.withMedia(video)
            } else {
                val umWeb = UMWeb(share.url)
                umWeb.title = title
                umWeb.description = share.content
                umWeb.setThumb(UMImage(activity, bitmap))
                shareAction.withMedia(umWeb)
            }
            // Text is set in addition to the media, with the same content for all three kinds.
            shareAction.withText(share.content)
            // Outcomes arrive later through the ShareListener attached in createAction.
            shareAction.share()
        }

        /**
         * Shares the bitmap as an image whose thumbnail is the same bitmap, with no title or text
         * set.
         */
        private fun shareImage(activity: Activity?, wrapper: ShareWrapper, bitmap: Bitmap?, callback: ShareCallback?) {
            if (!checkActivity(activity, wrapper, callback)) {
                return
            }
            val shareAction = createAction(activity, wrapper, callback)
            val image = UMImage(activity, bitmap)
            image.setThumb(UMImage(activity, bitmap))
            shareAction.withMedia(image)
            shareAction.share()
        }

        /**
         * Turns each SDK callback into a numeric event sent through notifyCallback. The platform
         * argument is ignored, so analytics use wrapper.shareMedia instead.
         */
        private class ShareListener(private val shareAction: ShareAction,
                private val wrapper: ShareWrapper, private val callback: ShareCallback?) : UMShareListener {
            override fun onCancel(platform: SHARE_MEDIA) {
                notifyCallback(4, shareAction, wrapper, callback) // cancelled
            }

            override fun onStart(platform: SHARE_MEDIA) {
                notifyCallback(1, shareAction, wrapper, callback) // started
            }

            override fun onResult(platform: SHARE_MEDIA) {
                notifyCallback(2, shareAction, wrapper, callback) // succeeded
                // On success the callback hears twice: first the generic event, then
                // onShareSuccess.
                callback?.onShareSuccess(shareAction, wrapper)
            }

            override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
                notifyCallback(3, shareAction, wrapper, callback) // failed
                // The throwable goes only to error tracking, because the callback event carries no
                // exception.
                Analytics.trackError("ShareError", throwable)
            }
        }
    }
}
