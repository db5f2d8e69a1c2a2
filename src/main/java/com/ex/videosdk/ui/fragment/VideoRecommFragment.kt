/*
 * Shows one recommended video in a player view, built from a VideoDetailBean that travels through
 * the fragment arguments as JSON. onCreate restores the bean, and onViewCreated wires the player
 * event and click callbacks and starts loading with autoplay off. Playback actually begins through
 * onPlayPrepare or resumeVideo, which also seeks to progress saved in VideoInformStore. The
 * isVisibles flag follows onResume, onPause and onStop and gates autoplay, while mFlags tracks the
 * registration-number overlay across resumes. Like and favorite results come back through
 * view-model LiveData and are applied only when their video id matches this fragment's video;
 * setCurrentVideoDetail swaps in another video and repeats the player setup.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.databinding.EvsFragmentVideoRecommBinding
import com.ex.videosdk.domain.qce.open.VideoEndParams
import com.ex.videosdk.ext.util.getScreenWidth
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.Navigator
import com.lanmelor.videosdk.PlayerEventListener
import com.lanmelor.videosdk.VideoDetailListener
import com.lanmelor.videosdk.VideoInformStore
import com.tencent.rtmp.TXPlayInfoParams
import com.zjch.common.util.toJson

class VideoRecommFragment : BaseFragment<EvsFragmentVideoRecommBinding, HomeVideoViewModel>() {

    /**
     * Bit flags kept in mFlags: FLAGS_IS_FIRST_SHOW is 1 and FLAGS_WAIT_HIDE is 2, so both set
     * gives mFlags = 3.
     */
    private val FLAGS_IS_FIRST_SHOW = 0x01
    private val FLAGS_WAIT_HIDE = FLAGS_IS_FIRST_SHOW shl 1

    /**
     * Filled in onCreate from the arguments and later replaced by setCurrentVideoDetail; several
     * callbacks read this field rather than the bean they are passed.
     */
    private var videoDetail: VideoDetailBean? = null
    private var position = 0
    private var mFlags = 0

    /**
     * 是否显示
     */
    private var isVisibles = false


    /**
     * Set after the first upcoming-episode toast and never cleared, so each fragment instance
     * shows that toast at most once.
     */
    private var isShowToast = false

    companion object {
        /**
         * The bean is stored as JSON under "videoDetail", and onCreate parses it back with the
         * same key.
         */
        fun newInstance(recommendPosition: Int, videoDetail: VideoDetailBean) = VideoRecommFragment()
            .apply {
                arguments = Bundle().apply {
                    putString("videoDetail", videoDetail.toJson())
                    putInt("recommendPosition", recommendPosition)
                }
            }
    }

    override fun isNavigation(): Boolean = false
    override fun createObserver() {
        with(ViewModelHolder.getAppViewModel()) {
            // The selected video is shared app-wide, so only the fragment holding the same
            // video_id refreshes its player info.
            selectVideoDetail.observe(viewLifecycleOwner) { bean ->
                if (videoDetail?.video_id == bean.video_id) {//子布局和选中的是同一个
                    viewBinding.playerRecommend.initVideoInform(bean)
                }
            }
        }
        mViewModel.liveDataSetLikeChangeEvent.observe(viewLifecycleOwner) {
            // The view model holds a single likeVideoId for its last result, so the match keeps
            // other fragments from applying a result meant for a different video.
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id) {
                videoDetail?.is_like = if (mViewModel.isLike) 1 else 0
                viewBinding.playerRecommend.setLike(mViewModel.isLike)
            }
        }
        mViewModel.liveDataSetCollectChangeEvent.observe(viewLifecycleOwner) {
            if (videoDetail != null && mViewModel.likeVideoId == videoDetail?.video_id) {
                videoDetail?.is_favorites = if (mViewModel.isLike) 1 else 0
                // The SDK callback can take over the message: returning true suppresses the toast,
                // while a null listener or a false return shows it.
                if (!(BCVideoSDK.instance.gVideoCallbackListener?.onCollectChangeEvent(mViewModel.isLike) == true)) {
                    if (mViewModel.isLike) {
                        ToastUtil.show("已添加至追剧，可在【首页-在追】查看所有在追剧")
                    } else {//取消
                        ToastUtil.show("")
                    }
                }
                viewBinding.playerRecommend.setCollect(mViewModel.isLike)
            }
        }
    }


    val currentTime get() = viewBinding.playerRecommend.currentTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields an empty string passed to jsonToBean; onViewCreated later
        // dereferences videoDetail with !!, so it must parse to a non-null bean.
        val string = arguments?.getString("videoDetail") ?: ""
        videoDetail = jsonToBean(string, VideoDetailBean::class.java)
        position = arguments?.getInt("recommendPosition", 0) ?: 0
    }

    override fun onDestroyView() {
        // Stops the player and destroys the reusable popup while the binding is still available,
        // before the base class tears the view down.
        viewBinding.playerRecommend.stop()
        dialogFollowCancel.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        isVisibles = false
        super.onPause()
    }

    //取消关注
    private val  dialogFollowCancel :BasePopupView by lazy {
        val binding = EvsDialogFollowCancelBinding.inflate(layoutInflater)
        val dialogFollowCancel = CenterPopupViewEx(requireContext(), binding.root)
        binding.btnCancel.clickNoRepeat {
            dialogFollowCancel.dismiss()
        }
        binding.btnConfirm.clickNoRepeat {
            // Confirming sends the same favorites request as the direct branch in onPauseDetail,
            // with an empty episode and "2".
            mViewModel.setVideoSetFavorites(videoDetail?.video_id.toString(), "", "2")
            dialogFollowCancel.dismiss()
        }
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(dialogFollowCancel)
    }
    override fun onResume() {
        super.onResume()
        isVisibles = true

        // The overlay is used only when the video has a registration number and bit 0 of the SDK
        // config flags is set.
        if (!TextUtils.isEmpty(videoDetail?.wx_registration_number)) {
            val flags = (ViewModelHolder.getAppViewModel().config.value as SDKConfig?)?.flags
            if (flags != null) {
                if ((flags and 0x1) == 1) {
                    // Infix and binds tighter than !=, so this reads (mFlags and 1) != 1, which is
                    // true only until the first showing.
                    if (mFlags and FLAGS_IS_FIRST_SHOW!=FLAGS_IS_FIRST_SHOW) {
                        mFlags = mFlags  or   FLAGS_IS_FIRST_SHOW
                        viewBinding.playerRecommend.showRegistrationNumber()
                        // Trace: first resume sets mFlags to 1 and shows the number. If the
                        // fragment has left the resumed state when the 5000 ms delay ends, mFlags
                        // becomes 3, and the next onResume clears bit 2 (back to 1) and hides it
                        // there.
                        loadingDelay(5000) {//5秒后隐藏
                            if (isVisibles) {
                                viewBinding.playerRecommend.hideRegistrationNumber()
                            } else {
                                mFlags = mFlags  or FLAGS_WAIT_HIDE //需要隐藏
                            }
                        }
                    }
                    if ((mFlags and FLAGS_WAIT_HIDE) == FLAGS_WAIT_HIDE) {
                        mFlags = mFlags and FLAGS_WAIT_HIDE.inv()
                        viewBinding.playerRecommend.hideRegistrationNumber()
                    }
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Stopping pauses playback but keeps the player; onDestroyView is where it is stopped.
        viewBinding.playerRecommend.pause()
        isVisibles = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With autoplay off, preparing the stream does not start playback; onPlayPrepare decides
        // whether to resume.
        viewBinding.playerRecommend.setAutoPlayer(false)
        viewBinding.playerRecommend.initVideoInform(videoDetail!!)
            .setVideoPlayerCallBack(object : PlayerEventListener {
                override fun onPlayPrepare() {
                    // The cover image covers the player until the stream is ready, and onReTry
                    // shows it again.
                    viewBinding.ivCover.gone()
                    //请求成功且准备得差不多了
                    if (isVisibles && ViewModelHolder.getAppViewModel().homeCurrentFragment == PageParamCons.HomePageTab.Recommend) {
                        resumeVideo()
                    }
                }

                override fun onPlayEvtEnd() {
                    // Raises the shared end-of-video event and reports to the SDK callback with
                    // the type value 1 that the progress callback also uses.
                    ViewModelHolder.getEventViewModel().recommendVideoIsPlayEnd.value = true
                    BCVideoSDK.instance.gVideoCallbackListener?.onEnd(
                        VideoEndParams(
                            1,
                            videoDetail?.video_id,
                            videoDetail?.video_title,
                            videoDetail?.recommend_material_id,
                            videoDetail?.episode_no
                        )
                    )
                }

                override fun onPlayProgress(current: Long, total: Long, buffered: Long) {
                    // Fires only when exactly 2 units remain in the values the player reports; a
                    // progress tick that skips that value shows no toast.
                    if (total - current == 2L && !isShowToast) {
                        //即将播放下一集
                        ToastUtil.show("即将为您自动播放下一集")
                        isShowToast = true
                    }
                    BCVideoSDK.instance.gVideoCallbackListener?.onPlayProgress(
                        1,
                        current,
                        total,
                        buffered
                    )
                }

                override fun onReTry() {
                    viewBinding.ivCover.visible()
                    with(videoDetail) {
                        //从新初始化
                        if (!TextUtils.isEmpty(this?.tcplayer_sign_264)) {
                            viewBinding.playerRecommend.playInfo = (
                                TXPlayInfoParams(
                                    this?.video_app_id ?: -1,
                                    this?.tcplayer_file_id,
                                    this?.tcplayer_sign_264
                                )
                            )
                            viewBinding.playerRecommend.playWithFileId(viewBinding.playerRecommend.playInfo)
                            // Tries three times in turn: an immediate resume gated by isVisibles,
                            // then doPlayerResume gated by the Fragment's isVisible, then delayed
                            // polling through nextPlayerResume.
                            if (!viewBinding.playerRecommend.isPlaying && isVisibles) {
                                viewBinding.playerRecommend.resume()
                            }
                            doPlayerResume()//再次尝试播放
                            if (!viewBinding.playerRecommend.isPlaying && isVisible) {
                                nextPlayerResume()
                            }

                        } else {
                            AdLogger.log("tcplayer_sign_264 is null")
                        }
                    }
                }
            }).clickCallBack = (object : VideoDetailListener {

                override fun onPlay() {
                    // Despite its name, onPlay navigates back out of this fragment.
                    Navigator.navigateBack(this@VideoRecommFragment)
                }

                override fun onPlayDetail(videoInfo: VideoDetailBean) {
                    var episode_no = videoInfo.episode_no
                    // A positive recommend_material_id replaces the episode number sent with the
                    // favorite request; for example, material id 57 sends "57" instead of
                    // episode_no.
                    if (videoInfo.recommend_material_id != null && videoInfo.recommend_material_id!! > 0) {
                        episode_no = videoInfo.recommend_material_id.toString()
                    }
                    mViewModel.setVideoSetFavorites(
                        videoInfo.video_id.toString(),
                        episode_no,
                        ""
                    )

                }

                override fun onPauseDetail(videoInfo: VideoDetailBean) {
                    // An already favorited video asks for confirmation through the popup before
                    // sending the request; otherwise the request goes out at once.
                    if(videoDetail?.is_favorites==1){
                        dialogFollowCancel.show()
                    }else{
                        mViewModel.setVideoSetFavorites(videoInfo.video_id.toString(),"","2")

                    }
                }

                override fun onCompleteDetail(videoInfo: VideoDetailBean) {
                    //点击完整详情
                    if (videoInfo.recommend_material_id != null && videoInfo.recommend_material_id!! > 0) {
                        mViewModel.setMaterialClick(
                            videoInfo.recommend_material_id!!,
                            viewBinding.playerRecommend.currentTime.toInt()
                        )
                    }
                    viewBinding.playerRecommend.pause()
                    BCVideoSDK.instance.jumpVideoDetailList(
                        this@VideoRecommFragment,
                        videoDetail.toJson(),
                        true
                    )
                }

                override fun onDestroy() {
                }
            })
        // Initial load uses the tcplayer_sign signature; a video_app_id of null becomes -1.
        val tcPlayInfoParams = TXPlayInfoParams(
            videoDetail?.video_app_id ?: -1,
            videoDetail?.tcplayer_file_id,
            videoDetail?.tcplayer_sign
        )
        viewBinding.playerRecommend.playWithFileId(tcPlayInfoParams)
        viewBinding.ivCover.load(videoDetail?.episode_img ?: "", getScreenWidth(mActivity))
    }

    override fun lazyLoadData() {

    }

    //暂停播放
    fun pauseVideo() {
        isVisibles = false
        // The binding is checked because this public method may run before the view exists;
        // isVisibles is cleared either way, so onPlayPrepare will not autoplay.
        if (checkViewBindingIsInit()) {
            viewBinding.playerRecommend.pause()
        }
    }

    //继续播放
    fun resumeVideo() {
        // Has no binding check, so it needs the view to exist; after resuming it seeks to saved
        // progress.
        viewBinding.playerRecommend.resume()
        playSeekTo()
    }
    //首选用Player的isPlaying 其次用isVisible
    private fun doPlayerResume(){
        if (!viewBinding.playerRecommend.isPlaying) {
            if(isVisible) {
                viewBinding.playerRecommend.resume()
            }
        }
    }
    private fun nextPlayerResume(count: Int = 0) {
        // Bounds the polling: counts 0 to 100 each schedule a delayed attempt, so at most 101
        // delayed resumes run before it stops.
        if(count>100)return
        loadingDelay {
            doPlayerResume()
            // Reschedules only while the player is still not playing and the fragment is visible,
            // so a successful resume ends the chain.
            if (!viewBinding.playerRecommend.isPlaying && isVisible) {
                nextPlayerResume(count+1)
            }
        }
    }



    private var roomVideoInfo: VideoInformDaoEntity? = null

    private fun playSeekTo() {
        //恢复播放
        roomVideoInfo = VideoInformStore.find(
            BCVideoSDK.instance.userId,
            videoDetail?.video_id?.toLong() ?: 0,
            videoDetail?.episode_no?.toInt() ?: 0
        )
        "playSeekTo:" + (roomVideoInfo == null) + " "
        if (roomVideoInfo != null) {
            // With no saved record for the key, no seek happens and playback continues from where
            // the player is.
            viewBinding.playerRecommend.seekTo(roomVideoInfo?.currentTime?.toInt() ?: 0)
        }
    }


    /**
     * Replaces the video and rebuilds the player state for it: new playInfo with tcplayer_sign,
     * new event callbacks, then a fresh load from that playInfo.
     */
    fun setCurrentVideoDetail(selectVideoInfo: VideoDetailBean) {
        videoDetail = selectVideoInfo
        viewBinding.playerRecommend.playInfo = (
            TXPlayInfoParams(
                videoDetail?.video_app_id ?: -1,
                videoDetail?.tcplayer_file_id,
                videoDetail?.tcplayer_sign
            )
        )
        // These callbacks repeat those in onViewCreated, except that onReTry here skips the
        // immediate resume gated by isVisibles.
        viewBinding.playerRecommend.initVideoInform(videoDetail!!)
            .setVideoPlayerCallBack(object : PlayerEventListener {
                override fun onPlayPrepare() {
                    viewBinding.ivCover.gone()
                    //请求成功且准备得差不多了
                    if (isVisibles && ViewModelHolder.getAppViewModel().homeCurrentFragment == PageParamCons.HomePageTab.Recommend) {
                        resumeVideo()
                    }
                }

                override fun onPlayEvtEnd() {
                    ViewModelHolder.getEventViewModel().recommendVideoIsPlayEnd.value = true
                    BCVideoSDK.instance.gVideoCallbackListener?.onEnd(
                        VideoEndParams(
                            1,
                            videoDetail?.video_id,
                            videoDetail?.video_title,
                            videoDetail?.recommend_material_id,
                            videoDetail?.episode_no
                        )
                    )
                }

                override fun onPlayProgress(current: Long, total: Long, buffered: Long) {
                    if (total - current == 2L && !isShowToast) {
                        //即将播放下一集
                        ToastUtil.show("即将为您自动播放下一集")
                        isShowToast = true
                    }
                    BCVideoSDK.instance.gVideoCallbackListener?.onPlayProgress(
                        1,
                        current,
                        total,
                        buffered
                    )
                }

                override fun onReTry() {
                    viewBinding.ivCover.visible()
                    with(videoDetail) {
                        //从新初始化
                        if (!TextUtils.isEmpty(this?.tcplayer_sign_264)) {
                            viewBinding.playerRecommend.playInfo = (
                                TXPlayInfoParams(
                                    this?.video_app_id ?: -1,
                                    this?.tcplayer_file_id,
                                    this?.tcplayer_sign_264
                                )
                            )
                            viewBinding.playerRecommend.playWithFileId(viewBinding.playerRecommend.playInfo)
                            doPlayerResume()//再次尝试播放
                            if (!viewBinding.playerRecommend.isPlaying && isVisible) {
                                nextPlayerResume()
                            }
                        } else {
                            AdLogger.log("tcplayer_sign_264 is null")
                        }
                    }
                }
            }).playWithFileId(viewBinding.playerRecommend.playInfo)
    }

}
