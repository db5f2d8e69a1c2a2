/*
 * Runs a vertically paged episode player for one series, with a speed picker and an episode picker
 * shown as bottom popups. initView calls loginSDK first when no SDK config is loaded, then
 * doInitView parses the launch JSON and requests the series detail. The liveDataVideoDetail
 * observer requests the episode list, and the list observer fills the pager and both picker
 * adapters, then jumps to the starting episode. currentPlayingPosition, the ViewModel's
 * videoNoAdvList and the app-wide ViewModelHolder LiveData are shared by the page callback, the
 * pickers and the observers. Each page change pauses the previous fragment, resumes the new one
 * and reports onStart.
 */
package com.ex.videosdk.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.bean.EpisodeTypeBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SelectFastGoBean
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.databinding.EvsDialogFastGoBinding
import com.ex.videosdk.databinding.EvsDialogSelectEpisodeBinding
import com.ex.videosdk.domain.dto.BannerAdvInitConfig
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.domain.qce.open.VideoStartParams
import com.ex.videosdk.ext.statusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.dp2px
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.loads
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterDialogFastGo
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.adapter.VideoDetailPagerAdapter
import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodeNo
import com.ex.videosdk.ui.adapter.dialog.AdapterEpisodePageNum
import com.ex.videosdk.ui.fragment.VideoDetailFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.BottomPopupViewEx
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lanmelor.videosdk.AdCallback
import com.lanmelor.videosdk.ApiException
import com.lanmelor.videosdk.BannerAdapter
import com.lanmelor.videosdk.BannerAdvAdapterServiceImpl
import com.lanmelor.videosdk.BiddingAdvLoader
import com.lanmelor.videosdk.AdLogger
import com.lanmelor.videosdk.setItemClickListener
import com.zjch.common.network.base.AppException
import unnamed.bindDebouncedClick
import unnamed.showEmpty

class VideoDetailListNewActivity
    :BaseActivity<EvsActivityVideoDetailListBinding, HomeVideoViewModel>() {
    companion object {
        /**
         * Lives in the companion, so one instance serves every instance of this activity. It is
         * created on the first setAdvData call that passes the placement check, and onDestroy does
         * not clear it, so later activities reuse it.
         */
        private var bannerAdvAdapterService: BannerAdvAdapterServiceImpl? = null
    }

    // Replaced in doInitView from the "VideoId" extra. Its video_id drives getVideoDetail and the
    // like and collect matching, and its last_episode_no overrides the starting episode when it is
    // at least 1.
    internal var videoDetailBean: VideoDetailParams = VideoDetailParams()
    private var videoDetailJson: String = ""
    // Set to true only after a banner's show() returns true. After that setAdvData requests
    // nothing more, while a failed show leaves it false so a later call can retry.
    private var isInitAdv: Boolean = false
    // The banner currently on screen. It is destroyed before a newer one replaces it, and again in
    // onDestroy.
    private var mBannerAdvService: BannerAdapter? = null

    private val mAdapter: VideoDetailPagerAdapter by lazy {
        VideoDetailPagerAdapter(this, ArrayList())
    }
    // Pager index of the last episode page selected, and -1 until the first one. Ad pages do not
    // change it, so while an ad is showing it still points at the episode before it.
    internal var currentPlayingPosition = -1

    // Index in this list equals the cell position in the speed grid. isSelect marks the entry
    // whose rate equals mViewModel.detailVideoRate.
    val fastGoList: MutableList<SelectFastGoBean> = mutableListOf(
        SelectFastGoBean(0.75f),
        SelectFastGoBean(1.00f),
        SelectFastGoBean(1.25f),
        SelectFastGoBean(1.50f),
        SelectFastGoBean(2.00f)
    )

    internal val adapterFastGo: AdapterDialogFastGo by lazy {
        AdapterDialogFastGo(fastGoList)
    }

    internal val adapterEpisodePageNum: AdapterEpisodePageNum by lazy {
        AdapterEpisodePageNum(ArrayList())
    }

    private val adapterEpisodeNo: AdapterEpisodeNo by lazy {
        AdapterEpisodeNo(ArrayList(), this)
    }

    // Built on first show. bottomPopup is lateinit because the click lambdas capture it before it
    // is assigned below; clicks can only arrive after it is set.
    private val dialogFastGo: BasePopupView by lazy {
        lateinit var bottomPopup: BottomPopupViewEx
        val spacing = GridSpacingItemDecoration(5, 15.dp2px, true)
        val binding = EvsDialogFastGoBinding.inflate(layoutInflater)
        binding.ivClose.clickNoRepeat {
            bottomPopup.dismissOrHide()
        }
        binding.recDialogFastGo.init(GridLayoutManager(this, 5), adapterFastGo)
        binding.recDialogFastGo.addItemDecoration(spacing)
        // For example, tapping position 2 marks only the 1.25 entry, stores 1.25 as
        // detailVideoRate and pushes it to the playing fragment's speed label.
        adapterFastGo.setItemClickListener { _, _, position ->
            fastGoList.forEachIndexed { index, selectRateBean ->
                selectRateBean.isSelect = position == index
                if (selectRateBean.isSelect) {
                    mViewModel.detailVideoRate = selectRateBean.rate
                }
            }
            getCurrentVideoDetailFragment(currentPlayingPosition)?.apply {
                setFastGoText(mViewModel.detailVideoRate)
            }
            adapterFastGo.notifyDataSetChanged()
            bottomPopup.dismissOrHide()
        }
        bottomPopup = BottomPopupViewEx(this, binding.root)
        // isDestroyOnDismiss(false) keeps the popup reusable across shows, which is why onDestroy
        // destroys it explicitly.
        XPopup.Builder(this).isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)//点击外面是否可以关闭
            .hasShadowBg(false)//背景色是否是灰色
            .asCustom(bottomPopup)
    }

    // The title is read once, when the popup is first built, so later detail changes do not update
    // it. The page-number row scrolls horizontally and the episode grid has six columns.
    private val dialogEpisode: BasePopupView by lazy {
        val binding = EvsDialogSelectEpisodeBinding.inflate(layoutInflater)
        val bottomPopup = BottomPopupViewEx(this, binding.root)
        binding.ivClose.clickNoRepeat {//关闭弹框
            bottomPopup.dismissOrHide()
        }
        binding.tvTitle.setTextEx(mViewModel.liveDataVideoDetail.value?.video_title ?: "")
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recDialogSelectPageNum.init(layoutManager, adapterEpisodePageNum)
        val spanCount = 6
        val spacing = GridSpacingItemDecoration(spanCount, 15.dp2px, true)
        binding.recDialogSelectEpisode.init(GridLayoutManager(this, spanCount), adapterEpisodeNo)
        adapterEpisodeNo.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for the
                // episode grid; the listener returns only for another layout manager.
                val position = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return

                // 按第一个可见集数所属分组选中页码
                val firstType = adapterEpisodeNo.items.getOrNull(position)?.type ?: return
                // For example, if the first visible cell has type X, the page chip with type X is
                // highlighted. A result of -1 (no chip for that type) leaves the selection
                // unchanged.
                val pageIndex = adapterEpisodePageNum.items.indexOfFirst { it.type == firstType }
                if (pageIndex >= 0) {
                    selectPageNumRec(pageIndex)
                }
            }
        })
        binding.recDialogSelectEpisode.addItemDecoration(spacing)
        XPopup.Builder(this).isDestroyOnDismiss(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .asCustom(bottomPopup)
    }

    // The highlighted page chip; the placeholder stays until the first call to selectPageNumRec.
    private var selectPageNum = EpisodeTypeBean("")
    // Keeps a single selected chip. position must be a valid index into the chip list, and the
    // whole row is rebound afterwards.
    internal fun selectPageNumRec(position: Int) {
        adapterEpisodePageNum.items.forEachIndexed { _, episodeTypeBean ->
            episodeTypeBean.isSelect = false
        }
        adapterEpisodePageNum.items[position].isSelect = true
        selectPageNum = adapterEpisodePageNum.items[position]
        adapterEpisodePageNum.notifyDataSetChanged()
    }

    // position is a pager index (vpPosition / viewPagerPosition), not an index into the episode
    // grid. The dialog closes first, and the highlight and the jump run 300 ms later.
    private fun selectEpisodeNo(position: Int) {
        if (dialogEpisode.isShow) {
            dialogEpisode.dismiss()
        }

        loadingDelay(300) {
            adapterEpisodeNo.items.forEachIndexed { _, selectEpisodeBean ->
                selectEpisodeBean.isSelect = false
            }
            adapterEpisodeNo.items.forEachIndexed { index, selectEpisodeBean ->
                if (selectEpisodeBean.vpPosition == position) {
                    adapterEpisodeNo.items[index].isSelect = true
                }
            }
            adapterEpisodeNo.notifyDataSetChanged()
            // Set before the jump, so the ViewModel can tell that the page change came from the
            // picker.
            mViewModel.isClickDialogToNo = true
            // ViewPager2 ignores setCurrentItem for the item already shown, so position 0 rebinds
            // the whole pager as well as setting the item.
            if (position == 0) {
                viewBinding.vpVideoDetail.adapter?.notifyDataSetChanged()
                viewBinding.vpVideoDetail.setCurrentItem(0, false)
            } else {
                viewBinding.vpVideoDetail.setCurrentItem(position, false)
            }
        }

    }

    var isFromRecommend = false

    // Order matters: adapters and the page callback are wired before any data arrives. A parse
    // failure shows a toast, finishes after 3 s and returns before any request is made.
    fun doInitView() {
        initAdapter()
        videoDetailJson = intent.getStringExtra("VideoId") ?: ""
        isFromRecommend = intent.getBooleanExtra("isFromRecommend", false)
        try {
            videoDetailBean = videoDetailJson.jsonToBean(VideoDetailParams::class.java)
        } catch (e: Exception) {
            AdLogger.debug(String.format("参数错误: %s", e.message))
            ToastUtil.show("参数错误")
            loadingDelay(3000) {
                finish()
            }
            return
        }
        // The retry action is debounced at 200 ms and calls getRecommendList(true).
        loadsir = bindDebouncedClick(200L, viewBinding.vpVideoDetail) {
            mViewModel.getRecommendList(true)
        }
        // Resets the per-open count of episode switches that the episodeNoNum observer uses to
        // auto-favorite at 5.
        ViewModelHolder.getAppViewModel().episodeNoNum.value = 0
        // Without a config, the banner is set up only after getSDKConfig succeeds. onError does
        // nothing, so no banner appears in that case.
        if (ViewModelHolder.getAppViewModel().config.value == null) {
            mViewModel.getSDKConfig(ViewModelHolder.getAppViewModel().token.value, object :
                OnApiCallbackListener<SDKConfig> {
                override fun onSuccess(data: SDKConfig) {
                    setAdvData()
                }

                override fun onError(e: AppException) {
                }
            })
        } else {
            setAdvData()
        }
        mViewModel.getVideoDetail(videoDetailBean.video_id.toString())
    }

    private fun initAdapter() {
        // Each grid cell whose type matches the tapped chip starts a scroll. mPosition ends at the
        // last match, and that is the index the delayed retries in smoothMoveToPosition use.
        adapterEpisodePageNum.addOnItemChildClickListener(R.id.tvPageNum) { _, _, position ->
            selectPageNumRec(position)
            adapterEpisodeNo.items.forEachIndexed { index, episodeType ->
                if (episodeType.type == adapterEpisodePageNum.items[position].type) {
                    mPosition = index
                    smoothMoveToPosition(adapterEpisodeNo.recyclerView, mPosition)
                }
            }
        }
        // Clicks are debounced at 200 ms. The grid index is mapped through videoNoAdvList to a
        // pager index, so the grid order must match videoNoAdvList order.
        adapterEpisodeNo.setItemClickListener(200L) { _, _, position ->
            selectEpisodeNo(mViewModel.videoNoAdvList[position].viewPagerPosition)
        }
        viewBinding.vpVideoDetail.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps two pages on each side alive, so getFragment can return neighbours of the current
        // page.
        viewBinding.vpVideoDetail.offscreenPageLimit = 2
        viewBinding.vpVideoDetail.adapter = mAdapter
        viewBinding.vpVideoDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ad entries and episode entries share this list, so position maps directly to the
                // page's bean.
                val videoDetail = mAdapter.videoDetails[position]
                if (!videoDetail.isAdv) {
                    val selectRecommendVideoDetail = ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value
                    // When this page is the episode chosen from the recommend feed, the app-wide
                    // state is refreshed. selectVideoDetail is set only when the activity was
                    // opened from the recommend feed and the episode is free or unlocked locally.
                    if (selectRecommendVideoDetail != null && selectRecommendVideoDetail.video_id == videoDetail.video_id) {
                        if (isFromRecommend && (videoDetail.is_lock == 0
                                    || mViewModel.checkEpisodeLocalIsUnLock(videoDetail.video_id, videoDetail.episode_no))
                        ) {
                            ViewModelHolder.getAppViewModel().selectVideoDetail.value = videoDetail
                        }
                        ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value = videoDetail
                    }
                    // A play record is fetched only for free (is_lock == 0) or locally unlocked
                    // episodes.
                    if (videoDetail.is_lock == 0
                        || mViewModel.checkEpisodeLocalIsUnLock(videoDetail.video_id, videoDetail.episode_no)
                    ) {
                        mViewModel.getVideoPlayRecord(
                            videoDetail.video_id.toString(),
                            videoDetail.episode_no,
                            videoDetail.recommend_material_id
                        )
                    }
                    // Counts every episode-page selection, including the first; a null count stays
                    // null.
                    ViewModelHolder.getAppViewModel().episodeNoNum.value =
                        ViewModelHolder.getAppViewModel().episodeNoNum.value?.plus(1)
                    // Pauses the old page before resuming the new one. currentPlayingPosition is
                    // updated only afterwards, so this pause still targets the previous page.
                    getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
                    if (getCurrentVideoDetailFragment(position) != null) {
                        // The fragment may not exist yet for this page; that case is only logged.
                        getCurrentVideoDetailFragment(position)!!.resumeVideo()
                    } else {
                        AdLogger.debug(
                            String.format(
                                "getCurrentVideoDetailFragment is null, position: %s, videoDetail: %s",
                                position,
                                videoDetail.toString()
                            )
                        )
                    }
                    BCVideoSDK.instance.gVideoCallbackListener?.onStart(
                        VideoStartParams(
                            2,
                            videoDetail.video_id,
                            videoDetail.video_title,
                            videoDetail.recommend_material_id,
                            videoDetail.episode_no,
                            videoDetail.is_lock
                        )
                    )
                    viewBinding.ivCover.gone()
                    currentPlayingPosition = position
                    // Reapplies the stored speed to the newly shown fragment and re-marks the
                    // speed list.
                    upDataRate()
                } else {
                    // On an ad page the previous episode is paused and currentPlayingPosition is
                    // left unchanged.
                    viewBinding.ivCover.gone()
                    getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
                }
                // Shows the ad tip on ad pages and hides it on episode pages; the banner layout
                // does the opposite.
                viewBinding.tvVideoDetailAdvTip.visibleOrGone(videoDetail.isAdv)
                viewBinding.layoutVideoDetailAdv.visibleOrGone(!videoDetail.isAdv)
            }
        })
    }

    // Target index for the delayed retries of smoothMoveToPosition.
    var mPosition = 0

    /**
     * 滑动到指定位置
     */
    fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = recyclerView.getChildLayoutPosition(
            recyclerView.getChildAt(recyclerView.childCount - 1)
        )

        // Positions are taken from the first and last attached children. The before and after
        // cases scroll roughly and then call again after a delay, until the target is attached and
        // the middle case aligns it.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position)
            loadingDelay {
                smoothMoveToPosition(recyclerView, mPosition)
            }
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            val movePosition = position - firstItem
            // Children are laid out in adapter order, so position - firstItem is the child index.
            // For example, first visible 12 and target 15 give child 3; if its top is 240 px, the
            // list scrolls by 240 px - 10 dp, leaving the cell 10 dp below the top. Only a
            // vertical offset is applied.
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top - 10.dp2px)
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
                /**
                 * SNAP_TO_START makes the scroller stop with the target at the start edge instead
                 * of the nearest edge.
                 */
                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
            mPosition = position
            val mLinearSmoothScroller = TopSmoothScroller(this)
            mLinearSmoothScroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(mLinearSmoothScroller)
            loadingDelay {
                smoothMoveToPosition(recyclerView, mPosition)
            }
        }
    }

    // The handlers below patch the shared beans in place. LiveData values are reassigned only
    // where other screens must be notified.
    override fun createObserver() {
        /*** 点赞状态回调 */
        mViewModel.liveDataSetLikeChangeEvent.observe(this) { favoritesCount ->
            val selectVideoDetail = ViewModelHolder.getAppViewModel().selectVideoDetail.value
            // isLike is the new state after the toggle. The like count moves by one, for example
            // 10 to 11 on like, only when the toggled episode is the one in liveDataVideoDetail,
            // which must already be loaded.
            if (mViewModel.likeVideoId == videoDetailBean.video_id
                && mViewModel.likeEpisodeNo == mViewModel.liveDataVideoDetail.value?.episode_no
            ) {
                mViewModel.liveDataVideoDetail.value!!.like_count =
                    if (mViewModel.isLike) mViewModel.liveDataVideoDetail.value!!.like_count + 1
                    else mViewModel.liveDataVideoDetail.value!!.like_count - 1
                mViewModel.liveDataVideoDetail.value!!.is_like = if (mViewModel.isLike) 1 else 0
            }
            // Mirrors the new like state into the app-wide selection. Reassigning the value when
            // opened from the recommend feed notifies its observers.
            if (selectVideoDetail != null
                && selectVideoDetail.video_id == mViewModel.likeVideoId
                && mViewModel.likeEpisodeNo == mViewModel.liveDataVideoDetail.value?.episode_no
            ) {
                selectVideoDetail.is_like =
                    mViewModel.liveDataVideoDetail.value!!.is_like
                selectVideoDetail.like_count =
                    mViewModel.liveDataVideoDetail.value!!.like_count
            }

            if (isFromRecommend) {
                ViewModelHolder.getAppViewModel().selectVideoDetail.value = selectVideoDetail
            }

        }

        /*** 收藏状态回调*/
        mViewModel.liveDataSetCollectChangeEvent.observe(this) { favoritesCount ->
            if (mViewModel.likeVideoId == videoDetailBean.video_id) {
                // This handler also uses isLike as the new favorite state. The favorite count
                // moves by one only for the series this screen was opened for.
                mViewModel.liveDataVideoDetail.value!!.favorites_count =
                    if (mViewModel.isLike) mViewModel.liveDataVideoDetail.value!!.favorites_count + 1
                    else mViewModel.liveDataVideoDetail.value!!.favorites_count - 1
                mViewModel.liveDataVideoDetail.value!!.is_favorites = if (mViewModel.isLike) 1 else 0

                // Resets the switch counter, so the auto-favorite at 5 switches counts again from
                // this point.
                ViewModelHolder.getAppViewModel().episodeNoNum.value = 0
                ViewModelHolder.getEventViewModel().videoDetailCollect.value = mViewModel.isLike
                var isSdkCallback = false
                // The host's onCollectChangeEvent can return true to take over the feedback; the
                // toast is shown only when it returns false or no listener is set.
                BCVideoSDK.instance.gVideoCallbackListener?.let {
                    isSdkCallback = it.onCollectChangeEvent(mViewModel.isLike)
                }
                if (!isSdkCallback) {
                    if (mViewModel.isLike) {
                        ToastUtil.show("已添加至追剧，可在【首页-在追】查看所有在追剧")
                    } else {
                        ToastUtil.show("取消收藏")
                    }
                }
                // Copies the new favorite state into every episode entry of the same series, so
                // pages bound later show it.
                mAdapter.videoDetails.forEachIndexed { _, video ->
                    if (!video.isAdv
                        && mViewModel.likeVideoId == video.video_id
                        && mViewModel.liveDataVideoDetail.value != null
                    ) {
                        video.is_favorites = mViewModel.liveDataVideoDetail.value!!.is_favorites
                        video.favorites_count =
                            mViewModel.liveDataVideoDetail.value!!.favorites_count
                    }
                }
            }
            val selectVideoDetail = ViewModelHolder.getAppViewModel().selectVideoDetail.value
            if (selectVideoDetail != null
                && mViewModel.likeVideoId == selectVideoDetail.video_id
                && mViewModel.liveDataVideoDetail.value != null
            ) {
                selectVideoDetail.is_favorites =
                    mViewModel.liveDataVideoDetail.value!!.is_favorites
                selectVideoDetail.favorites_count =
                    mViewModel.liveDataVideoDetail.value!!.favorites_count

                if (isFromRecommend) {
                    ViewModelHolder.getAppViewModel().selectVideoDetail.value = selectVideoDetail
                }
            }
        }
        // Every new detail value loads the cover and requests the episode list again with refresh
        // set to true.
        mViewModel.liveDataVideoDetail.observe(this) { videoDetail ->
            viewBinding.ivCover.loads(videoDetail.logo_img)
            mViewModel.getVideoDetailList(true, mViewModel.liveDataVideoDetail.value!!.video_id)
        }

        /**
         * 切换集数计数
         */
        ViewModelHolder.getAppViewModel().episodeNoNum.observe(this) {
            // Fires only when the count equals exactly 5, and favorites the series only if it is
            // not already favorited.
            when (it) {
                5 -> {// 切换5集后自动收藏
                    if (mViewModel.liveDataVideoDetail.value?.is_favorites == 0) {
                        mViewModel.setVideoSetFavorites(videoDetailBean.video_id.toString(), "", "2")
                    }
                }
            }
        }

        // Each episode bean is given the series-level fields held in liveDataVideoDetail before it
        // is added; the !! reads require that detail to be loaded.
        mViewModel.liveDataVideoDetailList.observe(this) { listState ->
            loadsir.showSuccess()
            if (listState.isSuccess && listState.listData.isNotEmpty()) {
                (listState.listData as List<VideoDetailBean>).forEachIndexed { _, videoDetail ->
                    videoDetail.video_title = mViewModel.liveDataVideoDetail.value?.video_title ?: ""
                    videoDetail.introduce = mViewModel.liveDataVideoDetail.value?.introduce ?: ""
                    videoDetail.video_total = mViewModel.liveDataVideoDetail.value?.video_total ?: 0
                    videoDetail.is_favorites = mViewModel.liveDataVideoDetail.value?.is_favorites ?: 0
                    videoDetail.favorites_count = mViewModel.liveDataVideoDetail.value?.favorites_count ?: 0
                    videoDetail.is_iaa = mViewModel.liveDataVideoDetail.value!!.is_iaa
                    videoDetail.is_iap = mViewModel.liveDataVideoDetail.value!!.is_iap
                    videoDetail.wx_registration_number =
                        mViewModel.liveDataVideoDetail.value!!.wx_registration_number
                    mAdapter.addVideoDetail(videoDetail)
                }
                // Pager indices include ads. For example, with pages [ep1, ad, ep2], ep2 gets
                // viewPagerPosition 2 but sits at index 1 in videoNoAdvList.
                mAdapter.videoDetails.forEachIndexed { index, videoDetail ->
                    if (!videoDetail.isAdv) {
                        videoDetail.viewPagerPosition = index
                        mViewModel.videoNoAdvList.add(videoDetail)
                    }
                }
            } else {
                loadsir.showEmpty()
            }
            // Both picker lists are rebuilt from ViewModel data after every list emission,
            // including an empty one.
            adapterEpisodePageNum.submitList(mViewModel.getVideoPageList())
            adapterEpisodeNo.submitList(mViewModel.getVideoNoList())
            // The starting episode is the server's last_episode_no, replaced by the launch
            // parameter when that is at least 1. The match is on the episode title text.
            var episodeNo = mViewModel.liveDataVideoDetail.value?.last_episode_no.toString()
            if (videoDetailBean.last_episode_no >= 1) {
                episodeNo = videoDetailBean.last_episode_no.toString()
            }
            // episodeNoList index must line up with videoNoAdvList index. For example, if "3"
            // matches index 2 and that episode is page 3, the play-end path jumps to page 4, which
            // may be an ad, and then clears the flag.
            if (ViewModelHolder.getEventViewModel().recommendVideoIsPlayEnd.value == true) {
                mViewModel.episodeNoList.forEachIndexed { index, episodeType ->
                    if (episodeNo == episodeType.title && !mViewModel.videoNoAdvList[index].isAdv) {
                        selectEpisodeNo(mViewModel.videoNoAdvList[index].viewPagerPosition + 1)
                        ViewModelHolder.getEventViewModel().recommendVideoIsPlayEnd.value = false
                    }
                }
            } else {
                mViewModel.episodeNoList.forEachIndexed { index, episodeType ->
                    if (episodeNo == episodeType.title) {
                        selectEpisodeNo(mViewModel.videoNoAdvList[index].viewPagerPosition)
                    }
                }
            }
        }

        /**
         * 点击倍速
         */
        mViewModel.videoDetailRateClick.observe(this) {
            dialogFastGo.show()
        }

        /**
         * 点击全部选集
         */
        mViewModel.videoDetailViewAllClick.observe(this) {
            // The highlighted cell is the one for the current page. This relies on
            // currentPlayingPosition already being a valid index, so at least one episode page has
            // been selected.
            adapterEpisodeNo.items.forEachIndexed { _, selectEpisodeBean ->
                selectEpisodeBean.isSelect = false
            }
            adapterEpisodeNo.items.forEachIndexed { index, selectEpisodeBean ->
                if (selectEpisodeBean.vpPosition == mAdapter.videoDetails[currentPlayingPosition].viewPagerPosition) {
                    adapterEpisodeNo.items[index].isSelect = true
                }
            }
            adapterEpisodeNo.notifyDataSetChanged()
            dialogEpisode.show()
        }

        /**
         * 自动下一集的切换
         */
        ViewModelHolder.getEventViewModel().detailVideoIsPlayEnd.observe(this) {
            // The key has the form video_id_episode_no, for example "42_7". Once a key is stored
            // in the shared map, the next time that episode ends the player does not advance
            // again.
            if (it) {
                var key = ""
                if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.videoDetails.size) {
                    key =
                        "${mAdapter.videoDetails[currentPlayingPosition].video_id}_${mAdapter.videoDetails[currentPlayingPosition].episode_no}"
                }
                if (!ViewModelHolder.getEventViewModel().recommendVideoIsPlayEndMap.contains(key)) {
                    ViewModelHolder.getEventViewModel().recommendVideoIsPlayEndMap.add(key)
                    viewBinding.vpVideoDetail.setCurrentItem(currentPlayingPosition + 1)
                }
            }
        }
        // 视频状态改变事件
        mViewModel.videoStatusChangeEvent.observe(this) {
            // Refreshes the play record (material id 0) for the current episode if it is now
            // unlocked locally, and republishes it when opened from the recommend feed.
            if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.videoDetails.size) {
                if (!mAdapter.videoDetails[currentPlayingPosition].isAdv) {
                    if (mViewModel.checkEpisodeLocalIsUnLock(
                            mAdapter.videoDetails[currentPlayingPosition].video_id,
                            mAdapter.videoDetails[currentPlayingPosition].episode_no
                        )
                    ) {
                        mViewModel.getVideoPlayRecord(
                            mAdapter.videoDetails[currentPlayingPosition].video_id.toString(),
                            mAdapter.videoDetails[currentPlayingPosition].episode_no,
                            0
                        )
                    }
                    if (isFromRecommend) {
                        (ViewModelHolder.getAppViewModel().selectVideoDetail as MutableLiveData<Any>).value =
                            mAdapter.videoDetails[currentPlayingPosition]
                    }
                }
                // Grid cells still marked locked but now unlocked locally flip to 0, in the grid
                // and in the pager entry at vpPosition. set() refreshes just that cell. The cell
                // title is passed as the episode number.
                adapterEpisodeNo.items.forEachIndexed { insertIndex, sdkVideoListBean ->
                    //变成解锁
                    if (sdkVideoListBean.isLock == 1 && mViewModel.checkEpisodeLocalIsUnLock(
                            mAdapter.videoDetails[currentPlayingPosition].video_id,
                            sdkVideoListBean.title
                        )
                    ) {
                        sdkVideoListBean.isLock = 0
                        mAdapter.videoDetails[sdkVideoListBean.vpPosition].is_lock = 0
                        adapterEpisodeNo.set(insertIndex, sdkVideoListBean)
                    }
                }
            }
        }
    }

    // Left empty, so base-class loading calls show nothing on this screen.
    override fun dismissLoading() {
    }


    override fun showLoading(message: String) {
    }

    // Left empty; click wiring is done in initAdapter and in the dialog builders.
    override fun initClick() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        statusBarLight(false)

        // The status bar height is stored app-wide only the first time.
        if (ViewModelHolder.getAppViewModel().homeHeadHeight.value == null) {
            ViewModelHolder.getAppViewModel().homeHeadHeight.value = statusBarHeight
        }
        // Without a config, the app observers are set up after loginSDK succeeds, and doInitView
        // runs in their callback. A login failure shows a toast and finishes after 3 s.
        if (ViewModelHolder.getAppViewModel().config.value == null) {
            mViewModel.loginSDK(object : OnApiCallbackListener<TokenBean> {
                override fun onSuccess(data: TokenBean) {
                    ViewModelHolder.getAppViewModel().initAppObserver(this@VideoDetailListNewActivity, this@VideoDetailListNewActivity) {
                        doInitView()
                    }
                }

                override fun onError(e: AppException) {
                    ToastUtil.show("登录失败")
                    loadingDelay(3000) {
                        finish()
                    }
                }
            })
        } else {
            doInitView()
        }
    }

    // Returns null for a negative position, an ad page or a page whose fragment does not exist.
    // Callers must keep position below videoDetails.size, since there is no upper check.
    fun getCurrentVideoDetailFragment(position : Int): VideoDetailFragment? {
        return if (position >= 0 && !mAdapter.videoDetails[position].isAdv  && mAdapter.getFragment(position) != null) {
            mAdapter.getFragment(position) as VideoDetailFragment
        } else {
            null
        }
    }

    // The speed is kept in the ViewModel across episodes; this applies it to the current fragment
    // and syncs the dialog's selection.
    private fun upDataRate() {
        getCurrentVideoDetailFragment(currentPlayingPosition)?.apply {
            setFastGoText(mViewModel.detailVideoRate)
        }
        fastGoList.forEachIndexed { _, selectRateBean ->
            selectRateBean.isSelect = mViewModel.detailVideoRate == selectRateBean.rate
        }
        adapterFastGo.notifyDataSetChanged()
    }

    private fun setAdvData() {
        // Runs only when the config enables banner placement and no banner has been shown yet.
        if ((ViewModelHolder.getAppViewModel().config.value?.is_banner_placement ?: 0) == 1
            && !isInitAdv) {
            try {
                // The shared service is created and initialised once. If init throws, it is reset
                // to null and the next line returns.
                if (bannerAdvAdapterService == null) {
                    bannerAdvAdapterService = BannerAdvAdapterServiceImpl()
                    bannerAdvAdapterService?.setAdvProvider(BiddingAdvLoader())
                    bannerAdvAdapterService?.init(BannerAdvInitConfig(ViewModelHolder.getAppViewModel().config.value, this))
                }
            }catch (e : Exception) {
                bannerAdvAdapterService = null
                AdLogger.error("BannerAdvAdapterServiceImpl init fail, message: ${e.message}")
            }
            bannerAdvAdapterService?: return
            try {
                bannerAdvAdapterService?.getNextAdv(object : AdCallback<BannerAdapter> {
                    override fun onSuccess(bannerAdvService: BannerAdapter) {
                        // The previous banner is destroyed before the new one takes its place and
                        // gets the exposure listener.
                        if (mBannerAdvService != null) {
                            //销毁之前的广告
                            mBannerAdvService!!.destroy()
                        }
                        mBannerAdvService = bannerAdvService
                        mBannerAdvService!!.setListener(AdExposureListener(this@VideoDetailListNewActivity))
                        if (!mBannerAdvService!!.show()) {
                            AdLogger.error("showAd fail")
                        } else {
                            isInitAdv = true
                        }
                    }

                    override fun onFailure(fail: ApiException?) {
                        AdLogger.error("setAdvData fail, message: ${fail?.message}")
                    }
                })
            }catch (e : Exception) {
                AdLogger.error("setAdvData fail, message: ${e.message}")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing on background and resuming in onResume always targets the last selected episode
        // page.
        getCurrentVideoDetailFragment(currentPlayingPosition)?.pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        getCurrentVideoDetailFragment(currentPlayingPosition)?.resumeVideo()
        if (currentPlayingPosition >= 0 && currentPlayingPosition < mAdapter.videoDetails.size) {
            val videoDetail = mAdapter.videoDetails[currentPlayingPosition]
            // Reports onStart again with the same values as on page selection, so the host sees
            // playback restart after returning.
            BCVideoSDK.instance.gVideoCallbackListener?.onStart(
                VideoStartParams(
                    2,
                    videoDetail.video_id,
                    videoDetail.video_title,
                    videoDetail.recommend_material_id,
                    videoDetail.episode_no,
                    videoDetail.is_lock
                )
            )
        }

        //同步用户类型
        if (mViewModel.userType == 0) {
            // The local user type only ever changes from 0 to 1, copied from the app-wide value.
            if (ViewModelHolder.getAppViewModel().userType.value != null && ViewModelHolder.getAppViewModel().userType.value == 1) {
                mViewModel.userType = ViewModelHolder.getAppViewModel().userType.value!!
            }
        }
    }


    override fun onDestroy() {
        // The popups were built with isDestroyOnDismiss(false), so they are destroyed here along
        // with the banner.
        dialogEpisode.onDestroy()
        dialogFastGo.onDestroy()
        mBannerAdvService?.destroy()
        super.onDestroy()
    }
}
