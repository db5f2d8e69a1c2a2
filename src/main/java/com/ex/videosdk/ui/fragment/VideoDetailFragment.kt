/*
 * Shows one episode in a player view and, when the episode is locked, overlays a child mask
 * fragment that the user must get past before playback continues. onCreate parses the episode JSON
 * from the arguments, initView configures the player and the lock overlay, and the player
 * callbacks drive the countdown, the mask, the seek to saved progress and the end report. The
 * flags advMastIsShow, isVisibles and isNeedRemoveAdvMask are shared between the lifecycle methods
 * and the mask listener, and decide whether playback may resume and when the mask is removed.
 * Playback position is saved on every pause and read back when the player is prepared.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.databinding.EvsFragmentVideoDetailBinding
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.lxj.xpopup.XPopup
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.Navigator
import com.lanmelor.videosdk.PlayerEventListener
import com.lanmelor.videosdk.VideoDetailListener
import com.lanmelor.videosdk.VideoInformStore
import com.tencent.rtmp.TXPlayInfoParams
import com.zjch.common.util.toJson

/**
 * Acts as the player's event listener itself, so the player calls back into the overridden player
 * methods at the end of the class.
 */
class VideoDetailFragment: BaseFragment<EvsFragmentVideoDetailBinding, HomeVideoViewModel>(), PlayerEventListener {

    /**
     * Parsed in onCreate and mutated in place (is_lock, is_favorites) as the episode is unlocked
     * or favorited.
     */
    private var videoDetail: VideoDetailBean? = null

    /**
     * Built once, from whatever videoDetail holds on first access, so it must not be touched
     * before onCreate has parsed the arguments.
     */
    private val advMaskFragment by lazy {
        VideoAdvMaskFragment.newInstance(videoDetail as VideoDetailBean)
    }

    private var roomVideoInfo: VideoInformDaoEntity? = null

    /**
     * True while the mask is covering the player; resumeVideo and onPlayProgress check it so a
     * locked episode is not resumed or re-masked.
     */
    private var advMastIsShow = false

    /**
     * Set when the mask finishes while the fragment is not resumed; onResume then removes the mask
     * instead.
     */
    private var isNeedRemoveAdvMask = false

    /**
     * True only between onResume and onPause/onStop or pauseVideo; gates auto-resume and the
     * delayed UI updates.
     */
    private var isVisibles = false

    /**
     * Bit set built from FLAGS_IS_FIRST_SHOW and FLAGS_WAIT_HIDE to drive the one-time
     * registration-number banner.
     */
    private var mFlags = 0

    /**
     * Last countdown value written to the button; it starts at 5 so the first tick, where 5 -
     * current is still 5, does not rewrite the text.
     */
    private var prevShowSecond = 5L

    // 取消关注确认弹框
    private val dialogFollowCancel by lazy {
        // Not destroyed on dismiss, so the same popup can be shown again; onDestroyView destroys
        // it.
        val view = EvsDialogFollowCancelBinding.inflate(layoutInflater)
        XPopup.Builder(requireContext())
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true).asCustom(CenterPopupViewEx(requireContext(), view.root).apply {
                    val myDialog = this
                    view.btnCancel.clickNoRepeat {
                        myDialog.dismiss()
                    }
                    view.btnConfirm.clickNoRepeat {
                        // Confirming sends the favorites request with an empty episode and "2",
                        // the same call onPauseDetail makes directly when the episode is not
                        // favorited.
                        mViewModel.setVideoSetFavorites(videoDetail?.video_id.toString(),
                                "",
                                "2"
                        )
                        myDialog.dismiss()
                    }
                })
    }

    companion object {
        private const val FLAGS_IS_FIRST_SHOW = 1
        /**
         * Evaluates to 2, the second bit of mFlags.
         */
        private const val FLAGS_WAIT_HIDE = FLAGS_IS_FIRST_SHOW shl 1

        /**
         * 根据参数生成fragment
         */
        fun newInstance(videoDetail: VideoDetailBean): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            Bundle().let {
                // The bean travels as JSON because Bundle holds it as a string; onCreate parses it
                // back and the mask listener rewrites this key after unlocking.
                it.putString("videoDetail", videoDetail.toJson())
                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Uses -1 when the app id is missing; the sign here is the default one, and onReTry swaps
        // in tcplayer_sign_264.
        viewBinding.playerDetail.playInfo = (TXPlayInfoParams(videoDetail?.video_app_id ?: -1, videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
        ))
        // Autoplay is off, so playback only starts when onPlayPrepare or resumeVideo calls resume.
        viewBinding.playerDetail.setAutoPlayer(false)
        viewBinding.playerDetail.setFastGoText(mViewModel.detailVideoRate)
        if (videoDetail?.is_lock == 1) {
            //加锁逻辑..
            // 判断当前集如果本地记录解锁了, 则把解锁状态也给设置成'解锁'状态.
            videoDetail?.apply {
                // A locally recorded unlock wins over the server flag, so no mask is attached for
                // an episode already unlocked on this device.
                if (mViewModel.checkEpisodeLocalIsUnLock(video_id, episode_no)) {
                    is_lock = 0
                }
                if (is_lock == 1) {
                    // 子fragment回调父 Fragment
                    val videoAdvMaskListener = object : VideoAdvMaskFragment.VideoAdvMaskListener {
                        // Closing both unlocks and removes the mask right away, then restores the
                        // back button and auto-hiding controls and resumes playback.
                        override fun onClose() {
                            is_lock = 0
                            advMastIsShow = false
                            requireActivity().runOnUiThread {
                                // Rewrites the arguments so a recreated fragment parses the
                                // unlocked state instead of the original locked JSON.
                                arguments?.putString("videoDetail", this@apply.toJson())
                                viewBinding.playerDetail.hideLockInfo()
                                childFragmentManager.beginTransaction().remove(advMaskFragment).commit()
                                viewBinding.playerDetail.showBack()
                                viewBinding.playerDetail.resume()
                                viewBinding.playerDetail.setAutoDismissAllWidget(true)
                                viewBinding.playerDetail.showAllWidget()
                            }
                        }

                        // Unlocking only clears the lock state and hides the lock info; the mask
                        // stays until onFinish removes it.
                        override fun onUnlock() {
                            is_lock = 0
                            advMastIsShow = false
                            requireActivity().runOnUiThread {
                                arguments?.putString("videoDetail", this@apply.toJson())
                                viewBinding.playerDetail.hideLockInfo()
                            }
                        }

                        override fun onFinish() {
                            requireActivity().runOnUiThread {
                                viewBinding.playerDetail.showBack()
                                viewBinding.playerDetail.resume()
                                viewBinding.playerDetail.setAutoDismissAllWidget(true)
                                viewBinding.playerDetail.showAllWidget()

                                // A fragment transaction is committed only while resumed;
                                // otherwise removal is deferred to onResume through
                                // isNeedRemoveAdvMask.
                                if (isVisibles) {
                                    childFragmentManager.beginTransaction().remove(advMaskFragment).commit()
                                } else {
                                    isNeedRemoveAdvMask = true
                                }
                            }
                        }

                        override fun onBack() {
                            Navigator.navigateBack(this@VideoDetailFragment)
                        }
                    }
                    advMaskFragment.setListener(videoAdvMaskListener)
                    // Uses commitAllowingStateLoss so attaching the mask does not throw if state
                    // was already saved.
                    childFragmentManager.beginTransaction()
                            .replace(R.id.videoAdvMask, advMaskFragment)
                            .commitAllowingStateLoss()

                    // Controls stay visible while locked so the lock info is not auto-hidden.
                    viewBinding.playerDetail.setAutoDismissAllWidget(false)
                }
            }

        }
        // Registers this fragment for player events and an anonymous listener for the detail
        // buttons; videoDetail is asserted non-null here.
        viewBinding.playerDetail.initVideoInform(videoDetail!!).setVideoPlayerCallBack(this).clickCallBack = (object : VideoDetailListener {
            override fun onPauseDetail(videoInfo: VideoDetailBean) {
                // Reads is_favorites, which the collect observer keeps in sync, to decide between
                // asking for confirmation and sending the request directly.
                if (videoDetail?.is_favorites == 1) {
                    dialogFollowCancel.show()
                } else {
                    mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), "", "2")
                }
            }

            override fun onCompleteDetail(videoInfo: VideoDetailBean) {
                mViewModel.videoDetailViewAllClick.value = ""
            }

            override fun onDestroy() {
                mViewModel.videoDetailRateClick.value = ""
            }

            override fun onPlayDetail(videoInfo: VideoDetailBean) {
                mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(), videoInfo.episode_no, "1")
            }

            override fun onComplete() {
                // 显示广告播放逻辑
                showAdvMask(128)
            }

            override fun onPause() {
                // 显示广告播放逻辑
                showAdvMask(256)
            }

            override fun onPlay() {
                Navigator.navigateBack(this@VideoDetailFragment)
            }
        })
        // Starts loading after the lock mask and listeners are in place, so the prepare and
        // progress callbacks already see them.
        viewBinding.playerDetail.playWithFileId(viewBinding.playerDetail.playInfo)
        if (videoDetail?.is_lock == 1) {
            // 解锁方式的位标记
            val flags = ((if ((videoDetail?.is_iap == 1) || (BCVideoSDK.instance.mDebug == 1)) {
                1
            } else {
                0
            }) or (if (videoDetail?.is_iaa == 1) {
                if (ViewModelHolder.getAppViewModel().config.value?.launch_type == 1) {
                    2
                } else {
                    6
                }
            } else {
                0
            })).let {
                // When neither option is enabled the result would be 0, so it falls back to 2.
                if (it == 0) {
                    // 都未开启时, 也至少显示一个
                    2
                } else {
                    it
                }
            }
            viewBinding.playerDetail.showLockInfo(flags)
            // If the mask was already shown before this point, the controls are hidden again after
            // showLockInfo.
            if (advMastIsShow) {
                viewBinding.playerDetail.hideAllWidget()
            }

        }

    }

    override fun lazyLoadData() {
        // Re-registers the player callback when the lazy load runs.
        viewBinding.playerDetail.setVideoPlayerCallBack(this)
    }

    override fun isNavigation(): Boolean = true

    override fun createObserver() {
        mViewModel.liveDataSetLikeChangeEvent.observe(viewLifecycleOwner) {
            // Updates the like button only when the event's video id and episode both match this
            // episode.
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id && mViewModel.likeEpisodeNo == videoDetail?.episode_no) {
                viewBinding.playerDetail.setLike(mViewModel.isLike)
            }
        }
        mViewModel.liveDataSetCollectChangeEvent.observe(viewLifecycleOwner) {
            // Favorites are per video, so only the video id is compared, and is_favorites is
            // stored so the next pause-detail click picks the right branch.
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id) {
                videoDetail?.is_favorites = if (mViewModel.isLike) 1 else 0
                viewBinding.playerDetail.setCollect(mViewModel.isLike)
            }
        }

        mViewModel.videoStatusChangeEvent.observe(viewLifecycleOwner) {
            videoDetail?.apply {
                if (is_lock == 1) {
                    // Re-checks the local unlock record on each status event, so an unlock made
                    // elsewhere lifts the lock here without recreating the fragment.
                    if (mViewModel.checkEpisodeLocalIsUnLock(video_id, episode_no)) {
                        // 本地已记录解锁
                        is_lock = 0
                        if (advMastIsShow) {
                            advMastIsShow = false
                            advMaskFragment.hide()
                        }
                        viewBinding.playerDetail.showBack()
                        viewBinding.playerDetail.hideLockInfo()
                        viewBinding.playerDetail.setAutoDismissAllWidget(true)
                        viewBinding.playerDetail.showVideBaseInfo()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become an empty string before parsing.
        val jsonVideoDetail = arguments?.getString("videoDetail") ?: ""
        videoDetail = jsonVideoDetail.jsonToBean(VideoDetailBean::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivCover.load(videoDetail?.episode_img ?: "")
    }

    override fun onPause() {
        videoDetail?.apply {
            // Saves the current player time as this user's history for the video and episode;
            // playSeekTo reads the same record back.
            VideoInformDaoEntity(video_id.toLong(), BCVideoSDK.instance.userId, viewBinding.playerDetail.currentTime.toLong(), episode_no.toInt(), ""
            ).let {
                // 记录播放历史
                VideoInformStore.save(it)
            }
        }
        isVisibles = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isVisibles = true
        if (isNeedRemoveAdvMask) {
            // Runs on every resume while the flag is set, since the flag is not cleared here.
            childFragmentManager.beginTransaction().remove(advMaskFragment).commit()
        }
        if (!TextUtils.isEmpty(videoDetail?.wx_registration_number)) {
            // The registration banner appears only when the episode has a registration number and
            // bit 1 of the config flags is set.
            if (ViewModelHolder.getAppViewModel().config.value?.flags != null) {
                if (ViewModelHolder.getAppViewModel().config.value!!.flags!! and 1 == 1) {
                    // The first resume shows the banner once and schedules it to hide after 5000
                    // ms. If the fragment is not visible when the delay ends, FLAGS_WAIT_HIDE is
                    // set so the next resume hides it.
                    if (mFlags and FLAGS_IS_FIRST_SHOW != FLAGS_IS_FIRST_SHOW) {
                        mFlags = mFlags or FLAGS_IS_FIRST_SHOW
                        viewBinding.playerDetail.showRegistrationNumber()
                        loadingDelay(5000L) {
                            if (isVisibles) {
                                viewBinding.playerDetail.hideRegistrationNumber()
                            } else {
                                mFlags = mFlags or FLAGS_WAIT_HIDE
                            }
                        }
                    }
                    if (mFlags and FLAGS_WAIT_HIDE == FLAGS_WAIT_HIDE) {
                        // Clears only the wait bit; FLAGS_IS_FIRST_SHOW stays set, so the banner
                        // is never shown again for this fragment.
                        mFlags = mFlags and FLAGS_WAIT_HIDE.inv()
                        viewBinding.playerDetail.hideRegistrationNumber()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding.playerDetail.pause()
        isVisibles = false
    }

    override fun onDestroyView() {
        dialogFollowCancel.destroy()
        viewBinding.playerDetail.stop()
        super.onDestroyView()
    }

    private fun nextPlayerResume(count:Int = 0) {
        // Limits the chain to counts 0 through 100, each step waiting for loadingDelay's default
        // delay.
        if (count > 100) return
        loadingDelay {
            doPlayerResume()
            // Schedules the next try only while the player is still not playing and the fragment
            // is visible.
            if (!viewBinding.playerDetail.isPlaying && isVisibles) {
                nextPlayerResume(count+1)
            }
        }
    }

    private fun doPlayerResume() {
        if (!viewBinding.playerDetail.isPlaying && isVisibles) {
            resumeVideo()
        }
    }

    fun pauseVideo() {
        isVisibles = false
        viewBinding.playerDetail.pause()
    }

    fun resumeVideo() {
        // Resumes when unlocked, or when locked but the mask is not covering the player.
        if (videoDetail?.is_lock == 0 || (videoDetail?.is_lock == 1 && !advMastIsShow)) {
            viewBinding.playerDetail.resume()
        }
    }

    fun setFastGoText(rate: Float) {
        viewBinding.playerDetail.setFastGoText(rate)
    }

    /**
     * 设置播放器进度
     */
    private fun playSeekTo() {
        // Looks up saved progress by user, video id and episode, using 0 for missing ids.
        roomVideoInfo = VideoInformStore.find(BCVideoSDK.instance.userId, videoDetail?.video_id?.toLong() ?: 0L, videoDetail?.episode_no?.toInt() ?: 0)
        roomVideoInfo?.apply {
            // Seeks only when the stored episode is positive and equals the current one.
            if (episodesNo!! > 0 && roomVideoInfo?.episodesNo == videoDetail?.episode_no?.toInt()) {
                viewBinding.playerDetail.seekTo(this.currentTime.toInt())
            }
        }
    }

    /**
     * 展示广告插画
     */
    private fun showAdvMask(state: Int = 0) {
        // Sets advMastIsShow first so resumeVideo and onPlayProgress stop acting while the mask is
        // up, then hides the player chrome and pauses.
        advMastIsShow = true
        advMaskFragment.show(state)
        viewBinding.playerDetail.hideBack()
        viewBinding.playerDetail.hideLockInfo()
        viewBinding.playerDetail.hideAllWidget()
        viewBinding.playerDetail.pause()
    }

    ///////////////////////////////////////////////player/////////////////////////////////////////////
    override fun onPlayPrepare() {
        // The cover is hidden once the player is ready and shown again by onReTry.
        viewBinding.ivCover.gone()
        if (isVisibles) {
            // Resumes only if the fragment is visible, since autoplay is off; it then seeks to the
            // saved position.
            viewBinding.playerDetail.resume()
        }
        playSeekTo()
    }

    override fun onPlayProgress(current: Long, duration: Long, playable: Long) {
        // Forwards progress to the SDK-wide callback with 2 as the first argument, the same value
        // onPlayEvtEnd passes.
        BCVideoSDK.instance.gVideoCallbackListener?.onPlayProgress(2, current, duration, playable)

        videoDetail?.apply {
            if (is_lock == 1) {
                // For a locked episode, progress past 5 opens the mask once. Before that, 5 -
                // current is shown as a countdown: current = 2 writes 3, and repeats of the same
                // value are skipped through prevShowSecond.
                if (current > 5) {
                    if (!advMastIsShow) {
                        showAdvMask() // 启播5s后展示, 展示后不会再走这里了
                    }
                } else {
                    (5 - current).apply {
                        if (this != prevShowSecond) {
                            prevShowSecond = this
                            // The countdown goes to the payment button when launch_type is 1 and
                            // to the other button otherwise.
                            if (ViewModelHolder.getAppViewModel().config.value?.launch_type == 1) {
                                viewBinding.playerDetail.setBtnPaymentText(prevShowSecond.toInt())
                            } else {
                                viewBinding.playerDetail.setBtnAutoText(prevShowSecond.toInt())
                            }
                        }
                    }
                }
            }
        }
        super.onPlayProgress(current, duration, playable)
    }

    override fun onReTry() {
        viewBinding.ivCover.visible()
        // Retries with the tcplayer_sign_264 signature; if it is empty, the failure is only
        // logged.
        if (!TextUtils.isEmpty(videoDetail?.tcplayer_sign_264)) {
            viewBinding.playerDetail.playInfo = (TXPlayInfoParams(
                    videoDetail?.video_app_id ?: -1,
                    videoDetail?.tcplayer_file_id,
                    videoDetail?.tcplayer_sign_264
            ))
            viewBinding.playerDetail.playWithFileId(viewBinding.playerDetail.playInfo)
            // Tries an immediate resume, then falls back to the delayed retry chain if the player
            // is still not playing.
            doPlayerResume()
            if (!viewBinding.playerDetail.isPlaying && isVisibles) {
                nextPlayerResume()
            }
        } else {
            AdLogger.log("tcplayer_sign_264 is null")
        }

    }

    override fun onPlayEvtEnd() {
        // Marks the end in the shared event model and reports the video id, title, material id,
        // episode and lock state to the SDK callback.
        ViewModelHolder.getEventViewModel().detailVideoIsPlayEnd.value = true
        BCVideoSDK.instance.gVideoCallbackListener?.onEnd(VideoEndParams(
                2,
                videoDetail?.video_id,
                videoDetail?.video_title,
                videoDetail?.recommend_material_id,
                videoDetail?.episode_no,
                videoDetail?.is_lock
        ))
    }

    override fun onPauseClick() {
        super.onPauseClick()
    }

    override fun onPlayClick() {
        super.onPlayClick()
        // 重置是否播放结束状态
        val videoIdKey = "${videoDetail?.video_id}_${videoDetail?.episode_no}"
        if (ViewModelHolder.getEventViewModel().recommendVideoIsPlayEndMap.contains(videoIdKey)) {
            ViewModelHolder.getEventViewModel().recommendVideoIsPlayEndMap.remove(videoIdKey)
        }
    }
}
