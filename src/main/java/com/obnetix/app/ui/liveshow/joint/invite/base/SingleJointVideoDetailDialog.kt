/*
 * Video variant of the single-user detail dialog that fills the content container with the video
 * detail layout. After the base class starts loading the profile, it casts the host to
 * LivePublishActivity and builds a LivePuller on the layout's video view. When the profile arrives
 * it binds the user, looks up that user's live show and starts pulling its stream. The photo
 * layout is hidden once playback starts and shown again if the live show lookup fails. On view
 * destroy the puller is stopped and released before the binding is dropped.
 */
package com.obnetix.app.ui.liveshow.joint.invite.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.obnetix.app.databinding.FragmentJointVideoDetailBinding
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.user.User
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.scaleToInt

abstract class SingleJointVideoDetailDialog : SingleJointDetailDialog() {

    private var videoBinding: FragmentJointVideoDetailBinding? = null
    private var liveShow: LiveShow? = null

    private val requireVideoBinding get() = videoBinding!!

    private lateinit var mLivePullExec: LivePuller
    lateinit var mActivity: LivePublishActivity

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        videoBinding = FragmentJointVideoDetailBinding.inflate(inflater, container, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the dialog is hosted by any other activity.
        mActivity = lifecycleActivity as LivePublishActivity
        // loadLiveShow uses mLivePullExec, so the puller has to exist before the profile result
        // reaches bindAnchorInfo.
        setupLivePuller()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLivePullExec.apply {
            stopPlay(false)
            release()
        }
        videoBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both cards get the same scaled height, and the bottom button row gets a new bottom
        // margin.
        getBinding().cardDetail.layoutParams = getBinding().cardDetail.layoutParams.apply {
            height = 447f.scaleToInt()
        }
        getBinding().cardFake.layoutParams = getBinding().cardFake.layoutParams.apply {
            height = 447f.scaleToInt()
        }
        // The cast only holds while llBottomButton sits in a FrameLayout.
        getBinding().llBottomButton.layoutParams = (getBinding().llBottomButton.layoutParams as FrameLayout.LayoutParams).apply {
            bottomMargin = 17f.scaleToInt()
        }
    }

    private fun setupLivePuller() {
        mLivePullExec = LivePuller(requireVideoBinding.userMediaDetail.getUserVideoView()).apply {
            pullListener = object : LivePuller.PullListener() {
                override fun getTag() = "SingleJointMediaDetailLivePull"

                // Empty until the live show has loaded.
                override fun getEventPrefix() = liveShow?.id ?: ""

                override fun onStarted() {
                    // The photo stays visible until the stream actually starts.
                    requireVideoBinding.userMediaDetail.getUserPhotoLayout().visibility = View.GONE
                }
            }
        }
    }

    override fun bindAnchorInfo(user: User, reason: String?, description: String?) {
        requireVideoBinding.userMediaDetail.bindUser(user, reason, description)
        loadLiveShow()
    }

    private fun loadLiveShow() {
        // Inside run, this is the User, so id is the user's id, and the dialog has to be named
        // explicitly for the lifecycle binding.
        user?.run {
            squareService.getLiveShowByUserId(id).compose(RxTransformers.bindToLifecycle(this@SingleJointVideoDetailDialog)).subscribe({
                liveShow = it
                mLivePullExec.startPullUrl(it.pullUrl, 1)
            }, {
                // Shows the photo layout in place of the video when the live show can't be loaded.
                requireVideoBinding.userMediaDetail.getUserPhotoLayout().visibility = View.VISIBLE
            })
        }
    }
}
