package com.obnetix.app.ui.voicechat.videofeed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.MultiTransformation
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogVideoFeedAudioCommentShareBinding
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.share.ShareWrapper
import com.obnetix.app.model.data.shortvideo.ShareRequestBody
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RoundingType
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ShareCallback
import com.pelmebex.bidding.ShareManager
import com.pelmebex.bidding.SizeCropTransformation
import com.pelmebex.bidding.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject

/**
 * Full-screen dialog that forwards an audio comment to the community feed or shares it to the two
 * SHARE_MEDIA targets it handles, and reports share success back to the server.
 */
class VideoFeedAudioCommentShareDialog : FullScreenDialogFragment(), ShareCallback {

    /**
     * Injected in onCreate, so it is ready before onActivityCreated wires the click listeners that
     * call it.
     */
    @Inject lateinit var squareService: SquareService

    private lateinit var audioComment: AudioComment

    /**
     * Cleared in onDestroyView so the view tree is not retained; requireBinding throws if called
     * while it is null.
     */
    private var binding: DialogVideoFeedAudioCommentShareBinding? = null

    /**
     * Stays null until getAudioCommentShareInfo succeeds; shareTo cannot start a share without it.
     */
    private var shareResult: ShareResult? = null
    /**
     * Captured when a share starts, because the click handlers dismiss the dialog right after, and
     * onShareSuccess still needs a host activity.
     */
    private var shareActivity: FragmentActivity? = null
    private lateinit var videoFeedId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        videoFeedId = requireArguments().getString(ARG_VIDEO_FEED_ID, "")
        // The !! throws if the argument is absent; show always puts it.
        audioComment = requireArguments().getParcelable<AudioComment>(ARG_AUDIO_COMMENT)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogVideoFeedAudioCommentShareBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The forward request is not lifecycle-bound, so its toast can still appear after the
        // dialog is dismissed on the next line.
        requireBinding().llShareCommunity.setOnClickListener {
            squareService.postForwardAudioComment(audioComment.id)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::showPostSuccess, { ErrorReporter.handle(it, 403) })
            dismissAllowingStateLoss()
        }
        requireBinding().llShareWechat.setOnClickListener {
            shareTo(SHARE_MEDIA.WEIXIN)
            dismissAllowingStateLoss()
        }
        requireBinding().llShareWechatTimeline.setOnClickListener {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
            dismissAllowingStateLoss()
        }
        requireBinding().ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding().mask.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Crops the cover to a 180dp square first, then rounds all four corners by 4dp.
        val options = MultiTransformation(
            SizeCropTransformation(CommonUtils.dpToPxInt(180f), CommonUtils.dpToPxInt(180f)),
            RoundingType(CommonUtils.dpToPx(4f), 0, RoundingType.CornerType.ALL)
        )
        ImageLoader4.with(this)
            .load(audioComment.user.photoUrl)
            .placeholder(R.drawable.live_holder)
            .fitCenter()
            .transform(options)
            .into(requireBinding().ivCover)
        // Fetched eagerly so shareResult is usually present by the time the user taps a share
        // target.
        fetchShareInfo()
    }

    /**
     * Bound to this dialog's lifecycle; on failure the error goes to ErrorReporter and shareResult
     * keeps its previous value.
     */
    fun fetchShareInfo() {
        squareService.getAudioCommentShareInfo(audioComment.id)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe({ shareResult = it }, { ErrorReporter.handle(it, 403) })
    }

    /**
     * When share info has not arrived yet, this call only starts another fetch and returns without
     * sharing, so no share happens for that tap.
     */
    fun shareTo(shareMedia: SHARE_MEDIA) {
        val shareResult = shareResult
        if (shareResult == null) {
            fetchShareInfo()
            return
        }

        when (shareMedia) {
            // Both targets use the same wrapper built from the fetched share info; any other
            // SHARE_MEDIA value is ignored.
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> {
                val shareWrapper = ShareWrapper(shareResult, shareMedia, "VideoFeedAudioCommentShare")
                // If the fragment has no activity, nothing is shared and shareActivity is left
                // unchanged.
                lifecycleActivity?.let {
                    shareActivity = activity
                    ShareManager.share(it, shareWrapper, this)
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the activity captured in shareTo rather than this fragment's, since the dialog has
     * usually been dismissed by now. The lucky money dialog opens only when luckyMoneyId is
     * non-empty and that activity is neither finishing nor destroyed.
     */
    override fun onShareSuccess(shareAction: ShareAction, shareWrapper: ShareWrapper) {
        val hostActivity = shareActivity
        squareService.postSendAudioCommentShareSuccess(audioComment.id, ShareRequestBody(shareWrapper.shareMedia))
            .compose(RxTransformers.applySchedulers())
            .subscribe({ response ->
                if (!TextUtils.isEmpty(response.luckyMoneyId) && hostActivity != null &&
                    !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    LuckyMoneyDialog.show(hostActivity.supportFragmentManager, response.luckyMoneyId, false)
                }
            }, { ErrorReporter.handle(it, 403) })
    }

    /**
     * The response content is ignored; any successful emission shows the same toast.
     */
    private fun showPostSuccess(response: Any) {
        ToastUtils.show(CommonUtils.getString(R.string.moment_post_success))
    }

    fun requireBinding() = binding!!


    companion object {
        const val ARG_VIDEO_FEED_ID = "ARGS_KEY_VIDEO_FEED_ID"
        const val ARG_AUDIO_COMMENT = "ARGS_KEY_AUDIO_COMMENT"

        /**
         * Packs both values into the arguments that onCreate reads back. It adds the dialog
         * through a transaction committed with state loss allowed, so it does not throw if the
         * host has already saved its state.
         */
        fun show(fm: FragmentManager, videoFeedId: String, audioComment: AudioComment) {
            VideoFeedAudioCommentShareDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_FEED_ID, videoFeedId)
                    putParcelable(ARG_AUDIO_COMMENT, audioComment)
                }
            }.also { dialog ->
                fm.beginTransaction().add(dialog, "VideoFeedAudioCommentShareDialog")
                    .commitAllowingStateLoss()
            }
        }
    }
}
