/*
 * Plays one episode in a player view and offers a playback-speed picker. The episode data comes
 * from initSmartFragmentData and the recommendation data from the host activity. initView reads
 * videoDetailData, so initSmartFragmentData must run before initView or the lateinit access
 * throws. lazyLoadData starts playback with tcplayer_sign, while a retry uses tcplayer_sign_264
 * and then polls resume until the player is playing. The onResume/onPause pair toggles mIsVisible
 * and resumes or pauses the player, and onDestroyView resets it.
 */
package com.ex.videosdk.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsDialogFastGoBinding
import com.ex.videosdk.databinding.EvsFragmentVideoDetailListBinding
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.dp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ui.activity.VideoDetailListActivity
import com.ex.videosdk.ui.adapter.AdapterDialogFastGo
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.viewmodel.VideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.lxj.xpopup.XPopup
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.Navigator
import com.lanmelor.videosdk.PlayerEventListener
import com.lanmelor.videosdk.SmartFragmentInitializer
import com.lanmelor.videosdk.VideoDetailListener
import com.lanmelor.videosdk.setItemClickListener
import com.tencent.rtmp.TXPlayInfoParams
import kotlin.jvm.JvmStatic

/**
 * 详情数据,并且播放视频的fragment
 */
class VideoDetailListFragment : BaseFragment<EvsFragmentVideoDetailListBinding, VideoViewModel>(),
    SmartFragmentInitializer {
    //视频详情的数据
    lateinit var videoDetailData: VideoDetailBean

    //推荐的视频信息
    lateinit var recommendVideoInfo: VideoDetailBean

    //是否自动播放
    var isAutoPlay = false

    companion object {
        @JvmStatic
        fun newInstance(recommendInfo: String) = VideoDetailListFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Five rates for a five-column grid, so they fill one row; the dialog's click handler changes
     * their isSelect flags, and this same list is handed to the adapter.
     */
    val fastGoList = mutableListOf(
        SelectFastGoBean(0.75f),
        SelectFastGoBean(1.0f),
        SelectFastGoBean(1.25f),
        SelectFastGoBean(1.5f),
        SelectFastGoBean(2f)
    )
    /**
     * Replaced each time the speed dialog opens, so the close button and an item click dismiss the
     * latest popup.
     */
    var dialogFastFo: BottomPopupViewEx? = null
    /**
     * 页面是否处于前台（onResume 与 onPause 之间）
     */
    private var mIsVisible = false

    /**
     * 播放器未在播放且页面可见时恢复播放
     */
    private fun doPlayerResume() {
        // This checks mIsVisible, not Fragment.isVisible.
        if (!viewBinding.playDetail.isPlaying && mIsVisible) {
            // The isPlaying check keeps an already running player from being resumed again.
            viewBinding.playDetail.resume()
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    private val attachActivity: VideoDetailListActivity get() = mActivity as VideoDetailListActivity

    /**
     * 延迟重试恢复播放，直到开始播放、页面不可见或重试超过 100 次
     */
    private fun nextPlayerResume(count: Int = 0) {
        // Starting from 0, attempts run for counts 0 through 100, which is 101 attempts; count 101
        // returns without scheduling.
        if (count > 100) return
        // Each attempt runs in the loadingDelay block, and the next attempt is requested from
        // inside that block.
        loadingDelay {
            doPlayerResume()
            // Polling continues only while the player is still idle and Fragment.isVisible is
            // true.
            if (!viewBinding.playDetail.isPlaying && isVisible) {
                nextPlayerResume(count + 1)
            }
        }
    }

    /**
     * 初始化视频播放的View
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recommendVideoInfo = attachActivity.getRecommendVideoInfo()

        // Only episode_no "1" autoplays; for example "2" gives false, and playback then starts
        // through the resume in onPlayPrepare.
        isAutoPlay = videoDetailData.episode_no == "1"
        viewBinding.playDetail
            .initVideoInform(videoDetailData)
            .setAutoPlayer(isAutoPlay)
            .setVideoPlayerCallBack(object : PlayerEventListener {
                override fun onPlayPrepare() {
                    // When autoplay is off, this explicit resume starts playback once the player
                    // is prepared.
                    if (!isAutoPlay) {
                        viewBinding.playDetail.resume()
                    }
                }

                override fun onReTry() {
                    // Without the 264 signature the retry logs and returns, so the player is not
                    // restarted.
                    if (videoDetailData.tcplayer_sign_264.isNullOrEmpty()) {AdLogger.log("tcplayer_sign_264 is null");return}
                    viewBinding.playDetail.playWithFileId(
                        TXPlayInfoParams(
                            videoDetailData.video_app_id?:-1,
                            videoDetailData.tcplayer_file_id,
                            videoDetailData.tcplayer_sign_264
                        )
                    )
                    // An immediate resume attempt comes first; delayed polling starts only if the
                    // player still is not playing and the fragment is visible.
                    doPlayerResume()
                    if (!viewBinding.playDetail.isPlaying && isVisible) {
                        nextPlayerResume()
                    }
                }

                override fun onPlayEvtEnd() {
                }

            }).clickCallBack = (object : VideoDetailListener {
                override fun onPlay() {
                    // onPlay navigates back from this fragment instead of starting playback.
                    Navigator.navigateBack(this@VideoDetailListFragment)
                }

                override fun onPlayDetail(videoInfo: VideoDetailBean) {
                }

                override fun onPauseDetail(videoInfo: VideoDetailBean) {
                }

                override fun onCompleteDetail(videoInfo: VideoDetailBean) {
                }

                //弹出倍速选择弹窗
                override fun onDestroy() {
                    // 15dp is converted to pixels for the spacing decoration, which uses 5 columns
                    // to match the GridLayoutManager span.
                    val spacing = 15.dp2px
                    val itemDecoration = GridSpacingItemDecoration(5, spacing, true)
                    // The dialog views and adapter are built fresh each time, but they share
                    // fastGoList, so the last selection persists between openings.
                    val binding = EvsDialogFastGoBinding.inflate(layoutInflater)
                    val mAdapter = AdapterDialogFastGo(fastGoList)
                    binding.ivClose.clickNoRepeat {
                        dialogFastFo?.dismiss()
                    }
                    binding.recDialogFastGo.init(
                        GridLayoutManager(
                            requireContext(),
                            5
                        ), mAdapter
                    )
                    binding.recDialogFastGo.addItemDecoration(itemDecoration)
                    // The player gets the clicked rate, or 1.0 if the item is null. All flags are
                    // cleared, so the toggle always sets the clicked item to true; clicking
                    // position 3 sets 1.5x and leaves only fastGoList[3] selected.
                    mAdapter.setItemClickListener { adapter, _, position ->
                        viewBinding.playDetail.setFastGoText((adapter.getItem(position) as SelectFastGoBean?)?.rate ?: 1.0f)
                        for (index in fastGoList) {
                            index.isSelect = false
                        }
                        fastGoList[position].isSelect = !fastGoList[position].isSelect
                        adapter.notifyDataSetChanged()
                        ToastUtil.show("已切换至${(adapter.getItem(position) as SelectFastGoBean?)?.rate}倍速播放")
                        dialogFastFo?.dismiss()
                    }
                    // The popup wraps the freshly inflated root, and dialogFastFo is overwritten
                    // on every opening.
                    dialogFastFo =
                        BottomPopupViewEx(
                            requireContext(), binding.root
                        )
                    // Touching outside the popup dismisses it, and isDestroyOnDismiss(false) keeps
                    // it from being destroyed when dismissed.
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(dialogFastFo)
                        .show()
                }

            })

    }

    /**
     * Initial playback uses tcplayer_sign, while onReTry uses tcplayer_sign_264.
     */
    override fun lazyLoadData() {
        //根据详情数据的视频id去播放
        viewBinding.playDetail.playWithFileId(
            TXPlayInfoParams(
                videoDetailData.video_app_id?:-1,
                videoDetailData.tcplayer_file_id,
                videoDetailData.tcplayer_sign
            )
        )
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    // 各生命周期只拼接跟踪信息，不输出
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        "${hashCode()}onActivityCreated: "
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        "${hashCode()}onAttach: "
    }

    override fun onStart() {
        "${hashCode()}onStart: "
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        "${hashCode()}onCreateView: "
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mIsVisible = true
        // Resumes on every onResume without checking isPlaying, unlike doPlayerResume.
        viewBinding.playDetail.resume()
    }

    override fun onStop() {
        "${hashCode()}onStop: ${viewBinding.playDetail.hashCode()}"
        super.onStop()
    }

    override fun onDestroyView() {
        "${hashCode()}onDestroyView: ${viewBinding.playDetail.hashCode()}"
        // Reset runs before super.onDestroyView so that viewBinding is still usable.
        viewBinding.playDetail.reset()
        super.onDestroyView()
    }

    override fun onDestroy() {
        "${hashCode()}onDestroy: ${viewBinding.playDetail.hashCode()}"
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        "${hashCode()}onDetach: ${viewBinding.playDetail.hashCode()}"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        "${hashCode()}onViewCreated: ${viewBinding.playDetail.hashCode()}"
    }

    override fun onPause() {
        super.onPause()
        // The player is paused before mIsVisible becomes false, so pending doPlayerResume calls
        // stop resuming once the page is in the background.
        viewBinding.playDetail.pause()
        mIsVisible = false
        "${hashCode()}onPause: ${viewBinding.playDetail.hashCode()}"
    }

    override fun initSmartFragmentData(bean: VideoDetailBean) {
        // This must be called before initView, which reads videoDetailData.
        this.videoDetailData = bean
    }

    override fun isNavigation() = false
}
