/*
 * Video variant of the multi-entry detail dialog, which plays the current user's live stream
 * inside the card. After the base setup it takes the hosting LivePublishActivity, wraps the user
 * video view in a LivePuller, and requests the live show for the entry at position. On success the
 * stream's pull URL starts playing, and the photo layout is hidden once playback starts. For
 * transitions, generateSnapshot captures both the card and a frame of the stream, so the fake card
 * can stand in while playback stops. The puller is stopped and released when the view is
 * destroyed.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.databinding.FragmentJointVideoDetailBinding
import com.obnetix.app.model.data.joint.jointlist.IJointResult
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.user.User
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.scaleToInt

abstract class MultiJointVideoDetailDialog<JOINT_USER : IJointResult> : MultiJointDetailDialog<JOINT_USER>() {

    private var _binding: FragmentJointVideoDetailBinding? = null

    fun videoBinding() = _binding!!

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        _binding = FragmentJointVideoDetailBinding.inflate(inflater, container, true)
    }

    override fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        videoBinding().userMediaDetail.bindUser(user, reason, description)
    }

    /**
     * The card bitmap is set immediately. snapshotReady runs only after the stream frame or the
     * fallback photo is handled, and only while the fragment is still added.
     */
    override fun generateSnapshot(snapshotReady: (() -> Unit)?) {
        getBinding().ivCardFake.setImageBitmap(createSnapshot())
        mLivePullExec.snapshot(object : LivePuller.SnapshotCallback {
            override fun onSnapshot(snapshot: Bitmap) {
                // Playback stops and the last frame is cleared right after capture, so the live
                // view no longer shows this entry's stream.
                mLivePullExec.stopPlay(true)
                mLivePullExec.videoView?.clearLastFrame(true)
                mLivePullExec.videoView?.clearLog()
                if (isAdded) {
                    getBinding().ivLiveShowFake.setImageBitmap(snapshot)
                    snapshotReady?.invoke()
                }
            }

            // Fall back to the user's photo when the stream snapshot fails
            override fun onSnapshotError() {
                if (isAdded) {
                    ImageLoader4.with(this@MultiJointVideoDetailDialog)
                            .load(jointList[position].jointUser.photoUrl)
                            .into(getBinding().ivLiveShowFake)
                    snapshotReady?.invoke()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            // Both the real card and the fake card are 447 scaled units tall, so the snapshot and
            // the overlay match in size.
            cardDetail.layoutParams = cardDetail.layoutParams.apply { height = scaleToInt(447f) }
            cardFake.layoutParams = cardFake.layoutParams.apply { height = scaleToInt(447f) }
            llBottomButton.layoutParams = (llBottomButton.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = scaleToInt(17f)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if any other activity hosts the dialog.
        mActivity = getLifecycleActivity() as LivePublishActivity
        // Must run before loadLiveShow, whose success callback starts playback through
        // mLivePullExec.
        initLivePull()
        loadLiveShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback before releasing the puller. The binding is cleared last, after both.
        mLivePullExec.stopPlay(false)
        mLivePullExec.release()
        _binding = null
    }

    lateinit var mActivity: LivePublishActivity

    lateinit var mLivePullExec: LivePuller

    private var liveShow: LiveShow? = null

    private fun initLivePull() {
        mLivePullExec = LivePuller(videoBinding().userMediaDetail.getUserVideoView()).apply {
            setPullListener(object : LivePuller.PullListener() {
                override fun onStarted() {
                    videoBinding().userMediaDetail.getUserPhotoLayout().visibility = View.GONE
                }

                override fun getTag(): String {
                    return "MultiJointMediaDetailLivePull"
                }

                override fun getEventPrefix(): String {
                    // Empty until a live show has loaded for the current entry.
                    return liveShow?.id ?: ""
                }
            })
        }
    }

    fun loadLiveShow() {
        // Cleared first so the event prefix does not carry the previous entry's show id while the
        // new request is pending.
        liveShow = null
        // Nothing to load when there is no joint user at position.
        val jointUser = jointList.getOrNull(position)?.jointUser ?: return
        // Looks up the show by the user's id. On error the user photo layout, found by view id, is
        // made visible in place of the stream.
        squareService
                .getLiveShowByUserId(jointUser.id)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({ liveShow ->
                    this.liveShow = liveShow
                    mLivePullExec.startPullUrl(liveShow.pullUrl, 1)
                }, { e ->
                    getBinding().root.findViewById<View>(R.id.fl_user_photo_detail)?.visibility = View.VISIBLE
                })
    }

}
