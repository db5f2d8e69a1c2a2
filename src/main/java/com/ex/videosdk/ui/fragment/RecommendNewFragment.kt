/*
 * Shows recommended videos as a vertical ViewPager2 feed, fetching pages through
 * HomeVideoViewModel only after TokenManager.checkToken succeeds and inserting empty ad slots
 * according to the shared config. Selecting a page drives playback: it pauses the previous page's
 * VideoRecommFragment, resumes the new one, reports the start to the SDK callback, loads more near
 * the end and requests a play record. Observers on the shared appViewModel and eventViewModel
 * react to list results, header height, detail replacement, play end and the global stop flag.
 * currentPlayingPosition is the state all of these share; it is saved and restored with the
 * instance state.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.eventViewModel
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.dao.VideoInformDaoEntity
import com.ex.videosdk.databinding.EvsFragmentRecommendNewBinding
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.adapter.VideoRecommendPagerAdapter
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.VideoInformStore
import com.lanmelor.videosdk.TokenManager
import com.zjch.common.network.base.AppException
import com.zjch.common.util.toJson
import unnamed.bindDebouncedClick
import unnamed.showError
import unnamed.showLoadingState

/**
 * 推荐
 */
class RecommendNewFragment : BaseFragment<EvsFragmentRecommendNewBinding, HomeVideoViewModel>() {
    /**
     * Created lazily with an empty list. Its videoDetailList, which includes ad placeholders, is
     * the list every index check in this class tests against.
     */
    private val mAdapter: VideoRecommendPagerAdapter by lazy {
        VideoRecommendPagerAdapter(mActivity, mutableListOf())
    }
    /**
     * Read from the arguments in initView. createObserver tests only its lowest bit: an odd value
     * triggers loginSDK and the app observer setup.
     */
    private var mState = 0

    // 当前播放视频索引
    var currentPlayingPosition: Int = -1

    /**
     * Both newInstance overloads forward here, and createDefault is the same as
     * createWithState(0), so every instance gets PARAM_STATE in its arguments.
     */
    companion object {
        /**
         * Key under which the factories store the state flag. initView reads it through
         * requireArguments, which throws when a fragment was built without arguments.
         */
        private const val PARAM_STATE = "gState"


        /**
         * 新建的实例
         * @param gState 状态标记
         */
        @JvmStatic
        fun newInstance(gState: Int): RecommendNewFragment {
            return createWithState(gState)
        }

        /**
         * 新建的实例
         */
        @JvmStatic
        fun newInstance(): RecommendNewFragment {
            return createDefault()
        }

        /**
         * 创建默认参数的实例
         */
        fun createDefault(): RecommendNewFragment {
            val args = Bundle().apply {
                putInt(PARAM_STATE, 0)
            }
            return RecommendNewFragment().apply {
                arguments = args
            }
        }

        /**
         * 创建指定 gState 参数的实例
         */
        fun createWithState(gState: Int): RecommendNewFragment {
            val args = Bundle().apply {
                putInt(PARAM_STATE, gState)
            }
            return RecommendNewFragment().apply {
                arguments = args
            }
        }
    }


    /**
     * Left empty; loading and error display goes through loadsir in the list observer instead.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mState = requireArguments().getInt(PARAM_STATE)
        // loadsir is bound to the pager. The callback re-checks the token and requests a fresh
        // list (true); token errors are ignored here.
        loadsir = bindDebouncedClick(200L, viewBinding.vpRecommend) {
            TokenManager.checkToken(object : OnApiCallbackListener<String> {
                override fun onSuccess(data: String) {
                    mViewModel.getRecommendList(true)
                }

                override fun onError(e: AppException) {
                }
            })
        }
        // On token failure the spinner is stopped here, because no list result will arrive to stop
        // it. On success, the list observer stops it.
        viewBinding.refreshRecommend.setOnRefreshListener {
            TokenManager.checkToken(object : OnApiCallbackListener<String> {
                override fun onSuccess(data: String) {
                    mViewModel.getRecommendList(true)
                }

                override fun onError(e: AppException) {
                    viewBinding.refreshRecommend.isRefreshing = false
                }
            })
        }
        // Keeps pages on both sides of the current one alive, so getVideoRecommFragment can find
        // neighbouring fragments for pausing and resuming.
        viewBinding.vpRecommend.offscreenPageLimit = 3
        viewBinding.vpRecommend.adapter = mAdapter
        viewBinding.vpRecommend.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewBinding.vpRecommend.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Guards against selection events for indexes the current list no longer has.
                if (position < mAdapter.videoDetailList.size && position >= 0) {
                    val currentVideoDetail = mAdapter.videoDetailList[position]
                    // Ad slots are never published as the selected recommend video.
                    if (!currentVideoDetail.isAdv) {
                        // 更新选中的 推荐视频详情
                        appViewModel.selectRecommendVideoDetail.value = currentVideoDetail
                    }
                    // The previous page is paused only when one was recorded and it differs from
                    // the new page; reselecting the same page does not pause it.
                    if (currentPlayingPosition >= 0 && currentPlayingPosition != position) {
                        // 先停止前一个视频
                        getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
                    }
                    // A null videoIsStop counts as not stopped, so playback starts unless the flag
                    // is exactly 1 and the recommend tab is current. The item's end mark is
                    // cleared first, so videoPlay will later resume it.
                    if (appViewModel.homeCurrentFragment == PageParamCons.HomePageTab.Recommend && (appViewModel.videoIsStop.value == null || appViewModel.videoIsStop.value != 1)) {
                        // 当且仅当显示推荐 Fragment，且不是停止状态
                        // 将当前视频标记为 未播放完成
                        mAdapter.videoDetailList[position].video_is_end = 0
                        // 开始播放新视频
                        getVideoRecommFragment(position)?.resumeVideo()

                        // 通知接入方视频开始播放
                        BCVideoSDK.instance.gVideoCallbackListener?.onStart(
                            VideoStartParams(
                                1,
                                currentVideoDetail.video_id,
                                currentVideoDetail.video_title,
                                currentVideoDetail.recommend_material_id,
                                currentVideoDetail.episode_no,
                                currentVideoDetail.is_lock
                            )
                        )
                    }
                    // Updated even when playback did not start, so a later videoPlay resumes this
                    // page rather than the old one.
                    currentPlayingPosition = position

                    // Loads more when exactly two pages remain. With 10 items, selecting index 8
                    // calls getRecommendList(false). The count includes ad slots.
                    if (position == mAdapter.videoDetailList.size - 2) {
                        // 剩最后两个视频时加载更多
                        TokenManager.checkToken(object : OnApiCallbackListener<String> {
                            override fun onSuccess(data: String) {
                                mViewModel.getRecommendList(false)
                            }

                            override fun onError(e: AppException) {

                            }
                        })
                    }
                    // A play record is requested only for items with a positive
                    // recommend_material_id. currentPlayingPosition equals position at this point.
                    if (mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id != null
                        && mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id!! > 0
                    ) {
                        TokenManager.checkToken(object : OnApiCallbackListener<String> {
                            override fun onSuccess(data: String) {
                                mViewModel.getVideoPlayRecord(
                                    currentVideoDetail.video_id.toString(),
                                    currentVideoDetail.episode_no,
                                    currentVideoDetail.recommend_material_id
                                )
                            }

                            override fun onError(e: AppException) {

                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * First data load: a refreshing request (true) once the token check passes.
     */
    override fun lazyLoadData() {
        TokenManager.checkToken(object : OnApiCallbackListener<String> {
            // 加载推荐列表
            override fun onSuccess(data: String) {
                mViewModel.getRecommendList(true)
            }

            override fun onError(e: AppException) {

            }
        })
    }

    override fun createObserver() {
        mViewModel.liveDataRecommendList.observe(viewLifecycleOwner) {
            // Every emission stops the pull-to-refresh spinner, whatever its outcome.
            viewBinding.refreshRecommend.isRefreshing = false
            if (it.isSuccess) {
                if (it.isLoading) {
                    loadsir.showLoadingState()
                } else if (it.isRefresh) {
                    // A refresh replaces the whole list after ad insertion. The position is set to
                    // 0 only when it is still -1, so a position restored in onCreateView is kept.
                    mAdapter.replaceData(setAdvData(it.listData as List<VideoDetailBean>))
                    if (mAdapter.videoDetailList.size > 0 && currentPlayingPosition == -1) {
                        currentPlayingPosition = 0
                    }
                    loadsir.showSuccess()
                } else {
                    if (!it.hasMore) {
                        // Load-more results are appended with ad slots inserted. advCounter
                        // continues from earlier batches, so gaps stay even across pages.
                        mAdapter.appendData(
                            setAdvData(it.listData as List<VideoDetailBean>)
                        )
                        loadsir.showSuccess()
                    } else {
                        mAdapter.appendData(
                            setAdvData(it.listData as List<VideoDetailBean>)
                        )
                        loadsir.showSuccess()
                    }
                }
            } else {
                // Only refresh failures show the error state; failed load-more requests leave the
                // list as it is.
                if (it.isRefresh) {
                    loadsir.showError(it.errMessage)
                }
            }
        }
        appViewModel.homeHeadHeight.observe(viewLifecycleOwner) {
            // The header height becomes the end offset of the refresh spinner, so it appears below
            // the header.
            viewBinding.refreshRecommend.setProgressViewOffset(true, 0, it)
        }
        // A detail published elsewhere replaces the current item in place and is pushed to its
        // page fragment, keeping both in step.
        appViewModel.selectVideoDetail.observe(viewLifecycleOwner) {
            if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.videoDetailList.size) {
                mAdapter.videoDetailList[currentPlayingPosition] = it
                getVideoRecommFragment(currentPlayingPosition)?.setCurrentVideoDetail(it)
            }
        }
        // On play end the item is marked ended (which stops videoPlay from resuming it). A
        // positive material id reports a click with the current time, then the SDK opens the
        // detail list with the item as JSON.
        eventViewModel.recommendVideoIsPlayEnd.observe(viewLifecycleOwner) {
            if (it && currentPlayingPosition >= 0) {
                val currentVideoDetail = mAdapter.videoDetailList[currentPlayingPosition]
                currentVideoDetail.video_is_end = 1
                if (currentVideoDetail.recommend_material_id != null && currentVideoDetail.recommend_material_id!! > 0) {
                    // Stays 0 when no VideoRecommFragment is found for the position.
                    var time = 0
                    if (getVideoRecommFragment(currentPlayingPosition) != null) {
                        time = getVideoRecommFragment(currentPlayingPosition)!!.currentTime.toInt()
                    }

                    TokenManager.checkToken(object : OnApiCallbackListener<String> {
                        override fun onSuccess(data: String) {
                            mViewModel.setMaterialClick(currentVideoDetail.recommend_material_id!!, time)
                        }

                        override fun onError(e: AppException) {
                        }
                    })
                }
                BCVideoSDK.instance.jumpVideoDetailList(
                    this,
                    mAdapter.videoDetailList[currentPlayingPosition].toJson(),
                    true
                )
            }
        }
        appViewModel.selectRecommendVideoDetail.observe(viewLifecycleOwner) {
            // The episode counter is reset when the recommended video differs from the selected
            // one, or when no video is selected.
            if (it.video_id != appViewModel.selectVideoDetail.value?.video_id) {
                appViewModel.episodeNoNum.value = 0
            }
        }
        // state 为奇数时
        if ((mState and 1) == 1) {
            // Runs only for odd state values, such as 1 or 3.
            mViewModel.loginSDK()
            // 初始化 App 相关监听
            appViewModel.initAppObserver(viewLifecycleOwner, requireContext()) {
                val sdkCache = BCVideoSDK.instance
                // 头部高度未设置时，延迟后使用状态栏高度
                if (sdkCache.mHomeHeight < 0) {
                    loadingDelay {
                        appViewModel.homeHeadHeight.value = getStatusBarHeight(mActivity)
                    }
                } else {
                    appViewModel.homeHeadHeight.value = sdkCache.mHomeHeight
                }
            }
        }
        // Reacts only while the recommend tab is current. A value of 1 pauses; any other value,
        // including 0, plays.
        appViewModel.videoIsStop.observe(viewLifecycleOwner) {
            if (appViewModel.homeCurrentFragment == PageParamCons.HomePageTab.Recommend) {
                if (it == 1) {
                    videoPause()
                } else {
                    videoPlay()
                }
            }
        }
    }

    /**
     * Returns null for ad slots, for positions outside the list and for pages whose fragment is
     * absent or of another type.
     */
    private fun getVideoRecommFragment(position: Int): VideoRecommFragment? {
        // The same fragment is looked up up to three times: to check it is not null, to check its
        // type, and to cast it.
        if (position >= 0 && position < mAdapter.videoDetailList.size && !mAdapter.videoDetailList[position].isAdv
            && mAdapter.getFragment(position) != null && mAdapter.getFragment(position) is VideoRecommFragment
        ) {
            return mAdapter.getFragment(position) as VideoRecommFragment
        }
        return null
    }

    /**
     * When flow placement is on and recommend_ad_gap is positive, an empty ad slot goes before a
     * video once advCounter reaches the gap. With gap 3, v1 v2 v3 v4 becomes v1 v2 v3 ad v4,
     * because the counter resets to 0 after each slot.
     */
    private fun setAdvData(dataList: List<VideoDetailBean>): List<VideoDetailBean> {
        if (appViewModel.config.value?.is_flow_placement == 1 && (appViewModel.config.value?.recommend_ad_gap
                ?: 0) > 0
        ) {
            val recommendVideoList: MutableList<VideoDetailBean> = mutableListOf()
            dataList.forEachIndexed { _, videoDetail ->
                synchronized(RecommendNewFragment::class.java) {
                    if (mViewModel.advCounter % appViewModel.config.value?.recommend_ad_gap!! == 0
                        && mViewModel.advCounter != 0
                    ) {
                        //广告位空数据
                        recommendVideoList.add(
                            VideoDetailBean(
                                isAdv = true,
                                isEmptyAdv = true
                            )
                        )
                        if (mViewModel.advCounter != 0) {
                            mViewModel.advCounter = 0
                        }
                    }
                    recommendVideoList.add(videoDetail)
                    mViewModel.advCounter++
                }
            }
            return recommendVideoList
        }
        // When placement is off or the gap is missing, zero or negative, the input list is
        // returned as it is.
        return dataList
    }

    override fun isNavigation(): Boolean = false

    /**
     * 暂停当前正在播放的视频
     */
    private fun videoPause() {
        // Does nothing while no position has been recorded (-1).
        if (currentPlayingPosition >= 0) {
            getVideoRecommFragment(currentPlayingPosition)?.pauseVideo()
            // 保存停播位置
            getVideoRecommFragment(currentPlayingPosition)?.let {
                // The stop position is saved only for a locked item with a positive selected
                // episode that is not unlocked locally. It stores the video id (0 if absent), user
                // id, current time and episode number.
                if (appViewModel.selectRecommendVideoDetail.value?.episode_no != null && appViewModel.selectRecommendVideoDetail.value?.episode_no?.toInt()!! > 0
                    && mAdapter.videoDetailList[currentPlayingPosition].is_lock == 1 &&
                    !mViewModel.checkEpisodeLocalIsUnLock(
                        mAdapter.videoDetailList[currentPlayingPosition].video_id,
                        mAdapter.videoDetailList[currentPlayingPosition].episode_no
                    )
                ) {
                    VideoInformStore.save(
                        VideoInformDaoEntity(
                            appViewModel.selectRecommendVideoDetail.value?.video_id?.toLong() ?: 0L,
                            BCVideoSDK.instance.userId,
                            it.currentTime.toLong(),
                            appViewModel.selectRecommendVideoDetail.value?.episode_no?.toInt()
                                ?: 0,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * 开始播放当前视频
     */
    private fun videoPlay() {
        // Only plays while the recommend tab is current and the position is within the list.
        if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.videoDetailList.size && appViewModel.homeCurrentFragment == PageParamCons.HomePageTab.Recommend) {
            if (mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id != null
                && mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id!! > 0
            ) {
                TokenManager.checkToken(object : OnApiCallbackListener<String> {
                    override fun onSuccess(data: String) {
                        mViewModel.getVideoPlayRecord(
                            mAdapter.videoDetailList[currentPlayingPosition].video_id.toString(),
                            mAdapter.videoDetailList[currentPlayingPosition].episode_no,
                            mAdapter.videoDetailList[currentPlayingPosition].recommend_material_id
                        )
                    }

                    override fun onError(e: AppException) {
                    }
                })
            }
            if (currentPlayingPosition < mAdapter.videoDetailList.size) {
                // A video already marked ended (1) is not resumed; the play-end observer has moved
                // on to the detail list.
                if (mAdapter.videoDetailList[currentPlayingPosition].video_is_end != 1) {
                    getVideoRecommFragment(currentPlayingPosition)?.resumeVideo()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Restores the position written by onSaveInstanceState, so the refresh observer keeps it
        // instead of resetting it to 0.
        savedInstanceState?.getInt("currentPlayingPosition")?.let {
            currentPlayingPosition = it
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses the current video and may save its stop position.
        videoPause()
    }

    override fun onResume() {
        super.onResume()
        // Returning resumes unless the global stop flag is exactly 1.
        if (appViewModel.videoIsStop.value == null || appViewModel.videoIsStop.value != 1) {
            videoPlay()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key onCreateView reads back.
        outState.putInt("currentPlayingPosition", currentPlayingPosition)
    }

}
