/*
 * Hosts a single VideoFeedFragment and forwards playback, volume, share and media-type calls to
 * it. onCreate runs init, which creates the fragment from the launch extras and commits it
 * synchronously, so every forwarding method finds videoFeedFragment set. The activity is
 * registered with EventBus from creation until destruction, and on destroy it also posts
 * FeedStateEvent(false) and cleans the video cache. The companion functions are the entry points:
 * startVideoFeed works from any Context, and launchFromJs starts the activity for a result with
 * request code 1. finishWithJsResult later fills in that result.
 */
package com.obnetix.app.ui.videofeed.view

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.SquareLifeManager
import com.obnetix.app.events.live.PopupWebViewEvent
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.model.js.JsVideoFeedCallback
import com.obnetix.app.model.js.JsVideoFeedScroll
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.share.ShareRequestDialog
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage
import com.obnetix.app.ui.webview.SquareWebViewFragment
import com.pelmebex.bidding.EventHost
import com.pelmebex.bidding.FeedStateEvent
import com.pelmebex.bidding.JsConfigHolder
import com.pelmebex.bidding.LiveChatFloatManager
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.VideoCacheManager
import com.pelmebex.bidding.PlaybackControl
import com.pelmebex.bidding.VideoSwitchList
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoFeedActivity : BaseActivity(), PlaybackControl, ShareRequestDialog.ShareRequestListener, EventHost, VideoFeedProgressTouchView.VideoFeedProgressTouchEventController {
    @BindView(R.id.iv_back)
    lateinit var mIvBack: ImageView
    private lateinit var videoFeedFragment: VideoFeedFragment
    @BindView(R.id.fl_widgets)
    lateinit var mFlWidgets: FrameLayout
    @BindView(R.id.video_feed_progress_touch_view)
    lateinit var mVideoFeedProgressTouchView: VideoFeedProgressTouchView
    private val jsConfigHolder: JsConfigHolder = JsConfigHolder()

    override fun getEventDispatcher(): JsConfigHolder {
        return jsConfigHolder
    }

    fun isPlaying(): Boolean {
        return videoFeedFragment.getCurrentPage()?.isMediaPlaying() == true
    }

    override fun stopPlayback() {
        videoFeedFragment.stopPlayback()
    }

    override fun resumePlayback() {
        videoFeedFragment.resumePlayback()
    }

    override fun share(fm: FragmentManager?, media: SHARE_MEDIA?, tag: String?, callback: ShareCallback?): Boolean {
        return videoFeedFragment.share(fm, media, tag, callback)
    }

    fun getMediaType(): Int {
        return videoFeedFragment.getMediaType()
    }

    override fun onShareRequest(service: SquareService?, callback: ShareRequestDialog.ShareResultCallback) {
        val page: VideoFeedPage? = videoFeedFragment.getCurrentPage()
        if (page != null) {
            page.setCommentOpener(callback)
        }
    }

    fun hasNextVideo(): Boolean {
        val feeds = videoFeedFragment.videoFeeds ?: return false
        // indexOf gives -1 when the current feed is not in the list, and the range leaves out the
        // last index. For example, with 5 feeds, index 3 gives true, while index 4 or -1 gives
        // false.
        return feeds.indexOf(videoFeedFragment.currentVideoFeed) in 0 until feeds.size - 1
    }

    override fun setVolume(volume: Int) {
        videoFeedFragment.setVolume(volume)
    }

    /**
     * finish also calls navigateToFullScreen before closing, so a back press runs it twice.
     */
    override fun onBackPressed() {
        videoFeedFragment.navigateToFullScreen()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SquareLifeManager.stopOtherActivities(this)
        // The subscription stays active until onDestroy. During that time, PopupWebViewEvent
        // reaches handlePopupWebViewEvent on the main thread.
        EventBus.getDefault().register(this)
        init()
    }

    public override fun onResume() {
        super.onResume()
        // The window pans for the soft keyboard only while the activity is resumed. onPause
        // switches it back to ADJUST_NOTHING.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    public override fun onPause() {
        super.onPause()
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Tells listeners the feed is no longer active, then clears cached video data before
        // dropping the EventBus subscription.
        EventBus.getDefault().post(FeedStateEvent(false))
        VideoCacheManager.cleanupCache()
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        videoFeedFragment.navigateToFullScreen()
        super.finish()
    }

    /**
     * Leaves the result unset when the scroll context or the current id is null. Otherwise it
     * registers newFeeds as the switch list and sets RESULT_OK with a JsVideoFeedCallback that
     * carries the current id and page. It does not close the activity itself.
     */
    fun finishWithJsResult(jsVideoScroll: JsVideoFeedScroll?, newFeeds: List<VideoFeed>, currentVideoFeedId: String?, currentPage: Int) {
        if (jsVideoScroll == null || currentVideoFeedId == null) {
            return
        }
        val data: Intent = Intent()
        VideoSwitchList(newFeeds).register()
        data.putExtra("args_key_js_short_video_callback",
                JsVideoFeedCallback(currentVideoFeedId, currentPage))
        setResult(Activity.RESULT_OK, data)
    }

    private fun init() {
        CommonUtils.setKeepScreenOn(this)
        setContentView(R.layout.activity_video_feed)
        // commitNow attaches the fragment immediately instead of queueing the transaction, so it
        // is in place before the views are bound and listeners are set.
        videoFeedFragment = VideoFeedFragment.create(getIntent().getExtras())
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, videoFeedFragment)
                .commitNow()
        ButterKnife.bind(this)
        // The top padding equals the status bar height, which keeps the back button and widgets
        // below the status bar.
        mFlWidgets.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        mIvBack.setOnClickListener { finish() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePopupWebViewEvent(event: PopupWebViewEvent?) {
        SquareWebViewFragment.showPopupWebView(this, event)
    }

    companion object {
        /**
         * Does nothing when SquareLifeManager reports a playing activity. It shows a toast and
         * returns when the live chat float control is set.
         */
        fun startVideoFeed(context: Context, args: Bundle?) {
            if (SquareLifeManager.hasPlayingActivity) {
                return
            }
            if (LiveChatFloatManager.isFloatControlSet()) {
                ToastUtils.showToast(R.string.not_allow_while_live_chatting)
                return
            }
            val intent = Intent(context, VideoFeedActivity::class.java)
            if (args != null) {
                intent.putExtras(args)
            }
            if (context !is Activity) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * 从js侧拉起二级页
         *
         * @param fragment     js侧的Fragment
         * @param jsVideoFeedScroll 视频上下滑切换的上下文
         */
        @JvmStatic
        fun launchFromJs(fragment: Fragment, jsVideoFeedScroll: JsVideoFeedScroll) {
            if (SquareLifeManager.hasPlayingActivity) {
                return
            }
            // Takes the first feed whose id equals currentId. If no feed matches, nothing is
            // launched.
            var currentVideoFeedItem: VideoFeed? = null
            for (item in jsVideoFeedScroll.videoFeeds) {
                if (item.id != jsVideoFeedScroll.currentId) {
                    continue
                }
                currentVideoFeedItem = item
                break
            }
            if (currentVideoFeedItem == null) {
                return
            }
            // A detached fragment has no context to build the intent with, so the launch is
            // abandoned.
            if (fragment.getContext() == null) {
                return
            }
            if (LiveChatFloatManager.isFloatControlSet()) {
                ToastUtils.showToast(R.string.not_allow_while_live_chatting)
                return
            }
            // The whole JS list is registered as the switch list before launch. The intent carries
            // the shown feed, the scroll context and data source 4.
            VideoSwitchList(jsVideoFeedScroll.videoFeeds).register()
            val context: Context? = fragment.getContext()
            val intent = Intent(context, VideoFeedActivity::class.java)
            intent.putExtra("ARGS_KEY_SHOWN_VIDEO_FEED", currentVideoFeedItem)
            intent.putExtra("ARGS_KEY_JS_SHORT_VIDEO_SCROLL", jsVideoFeedScroll)
            intent.putExtra("ARGS_KEY_DATA_SOURCE", 4)
            // Request code 1 is what the JS fragment receives, together with the RESULT_OK intent
            // that finishWithJsResult sets.
            fragment.startActivityForResult(intent, 1)
        }
    }
}
