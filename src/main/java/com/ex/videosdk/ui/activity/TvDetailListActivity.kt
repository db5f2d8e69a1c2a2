/*
 * Shows the series list for the menu id passed in the intent, loading pages through
 * HomeVideoViewModel and rendering them with AdapterTvDetail. Taps on a row's watch or chase
 * button first store the row index in selectPosition, and later observers use it. Those observers
 * are the global detail-page collect event, the page-list result and the viewmodel's
 * favorite-change event, and each one updates the item at that stored index. Unfollowing goes
 * through a confirmation popup, while following is requested directly.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.activity.BaseRefreshRecyclerActivity
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsActivityTvDetailListBinding
import com.ex.videosdk.databinding.EvsDialogFollowCancelBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.initToolBar
import com.ex.videosdk.ui.adapter.AdapterTvDetail
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.ex.videosdk.util.ToastUtil
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lanmelor.videosdk.addItemChildClickListener
import com.zjch.common.util.toJson
import unnamed.bindDebouncedClick
import unnamed.handlePageResult

class TvDetailListActivity : BaseRefreshRecyclerActivity<EvsActivityTvDetailListBinding, HomeVideoViewModel>() {

    /**
     * Read from the "menuId" intent extra in initView and falls back to 0 when the extra is
     * absent; every page request sends it.
     */
    private var menuId: Int = 0

    lateinit var adapterTvDetail: AdapterTvDetail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        menuId = intent.getIntExtra("menuId",0)
        // Registers a 200 ms debounced click on the refresh layout that reloads from the first
        // page, and keeps the returned value in loadsir for handlePageResult.
        loadsir = bindDebouncedClick(200L, viewBinding.baseRecTvDetail.refreshBase) {
            initData(true)
        }
        statusBarLight(true)
        initAppBar()
        // Runs after the app bar setup, so the first page is requested once the views are
        // configured.
        initData(true)
    }

    override fun initClick() {}

    private fun initAppBar() {
        (viewBinding.toolbarTvDetail.layoutParams as FrameLayout.LayoutParams).height += getStatusBarHeight()

        viewBinding.toolbarTvDetail.initToolBar(
            "",
            25,
            25,
            R.mipmap.icon_back_black,
            getStatusBarHeight()
        ) {
            finish()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Starts empty; handlePageResult fills it from the list results.
        adapterTvDetail = AdapterTvDetail(arrayListOf())
        adapterTvDetail.addItemChildClickListener(R.id.tvItemTvDetailWatched) { _, _, position ->
            adapterTvDetail.selectPosition = position
            BCVideoSDK.instance.jumpVideoDetailList(this@TvDetailListActivity,
                VideoDetailBean(video_id = adapterTvDetail.getItem(position)?.video_id?:0).toJson()
            )
        }
        adapterTvDetail.addItemChildClickListener(R.id.tvItemTvDetailChasing) { _, _, position ->
            adapterTvDetail.selectPosition = position
            val tvDetaiListlBean = adapterTvDetail.getItem(position)

            // 追剧
            if (tvDetaiListlBean?.is_favorites == 1){
                // 如果已经追了，显示弹窗取消追剧
                dialogFollowCancel.show()
            }else{
                // 如果未追剧，直接追剧
                mViewModel.setVideoSetFavorites((adapterTvDetail.getItem(position)?.video_id ?: 0).toString(), "", "2")
            }
        }

        // Called from the base adapter setup, after both child-click listeners are in place.
        viewBinding.baseRecTvDetail.recBase.init(LinearLayoutManager(this), adapterTvDetail)
    }

    override fun createObserver() {
        // 追剧监听，监听播放详情页面的关注和取消关注（直接复用）
        ViewModelHolder.getEventViewModel().videoDetailCollect.observe(this){
            // This relies on selectPosition still pointing at the row the user tapped before
            // opening the detail page.
            val tvDetaiListlBean = adapterTvDetail.getItem(adapterTvDetail.selectPosition)
            tvDetaiListlBean?.is_favorites = if(it) 1 else 0
            adapterTvDetail.set(adapterTvDetail.selectPosition,tvDetaiListlBean?:TvDetaiListlBean.DetailList())
            adapterTvDetail.notifyItemChanged(adapterTvDetail.selectPosition)
        }

        // 剧集目录请求(通过菜单ID获取)
        mViewModel.liveDataTvDetailList.observe(this){resultState ->
            viewBinding.toolbarTvDetail.setTitle(mViewModel.tvDetailListTitle)

            handlePageResult(
                resultState,
                adapterTvDetail,
                loadsir,
                viewBinding.baseRecTvDetail.recBase,
                viewBinding.baseRecTvDetail.refreshBase
            )
        }
        // 用户请求追剧回调
        mViewModel.liveDataSetCollectChangeEvent.observe(this){
            val tvDetaiListlBean = adapterTvDetail.getItem(adapterTvDetail.selectPosition)
            // 如果关注的是当前，更新UI（一般不会呈现在当前UI的其中剧集状态为，未关注）
            tvDetaiListlBean?.run {
                // The update is applied only when the selected row's video_id equals the id the
                // viewmodel last changed, so a stale selectPosition does not mark the wrong row.
                if (video_id == mViewModel.likeVideoId){
                    // The toast is shown only when no callback listener is set or its handler
                    // returns false or null; a true return suppresses it.
                    if (BCVideoSDK.instance.gVideoCallbackListener?.onCollectChangeEvent(mViewModel.isLike) != true){
                        if (mViewModel.isLike){
                            ToastUtil.show("已添加至追剧，可在【首页-在追】查看所有在追剧")
                        }else{
                            ToastUtil.show("取消收藏")
                        }
                    }
                    // The item is mutated in place and only that row is redrawn, keeping the rest
                    // of the list untouched.
                    tvDetaiListlBean.is_favorites = if (mViewModel.isLike) 1 else 0
                    adapterTvDetail.notifyItemChanged(adapterTvDetail.selectPosition)
                }
            }
        }
    }

    override fun initData(isRefresh: Boolean) {
        // isRefresh is true from initView and from the debounced refresh; other values come from
        // the base refresh class.
        mViewModel.getTvDetailList(isRefresh,menuId)
    }

    /**
     * Built on first show and kept after dismissal because isDestroyOnDismiss is false, so the
     * same popup is reused for every unfollow.
     */
    private val dialogFollowCancel: BasePopupView by lazy {
        // 取消追剧
        val builder = EvsDialogFollowCancelBinding.inflate(layoutInflater)

        val dialog = CenterPopupViewEx(this@TvDetailListActivity, builder.root).apply {
            builder.btnCancel.clickNoRepeat { dismiss() }
            builder.btnConfirm.clickNoRepeat {
                mViewModel.setVideoSetFavorites(
                    adapterTvDetail.getItem(adapterTvDetail.selectPosition)?.video_id.toString(),
                    "",
                    "2"
                )
                dismiss()
            }
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(dialog)
    }
}
