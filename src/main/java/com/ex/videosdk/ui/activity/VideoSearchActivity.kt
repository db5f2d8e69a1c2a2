/*
 * Runs a video search screen that switches between a history panel and a paged result list. Typing
 * keeps mSearchInputContent and the clear icon in step with the box. Pressing search records the
 * term in SearchHistoryRepository and the history chips, copies it to mSubmittedContent, shows the
 * result area and calls initData. initData asks HomeVideoViewModel for results, which come back
 * through liveSearchVideoList into handlePageResult. loadsir is assigned during the first search,
 * guarded by a bit in operatorFlags. Back and the clear icon return to the history panel.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.activity.BaseActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.base.adapter.viewpage2.layoutmanager.AutoLineFeedLayoutManager
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity
import com.ex.videosdk.databinding.EvsDialogVideoSearchBinding
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.afterTextChange
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.dp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.statusBarHeights
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.adapter.dialog.AdapterSearchHistory
import com.ex.videosdk.ui.adapter.dialog.AdapterVideoList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.SearchHistoryRepository
import com.lanmelor.videosdk.AdvLog
import com.zjch.common.util.toJson
import java.util.stream.Collectors
import unnamed.handlePageResult
import unnamed.bindDebouncedClick

/**
 * 搜索视频数据
 */
class VideoSearchActivity : BaseActivity<EvsDialogVideoSearchBinding, HomeVideoViewModel>() {
    /**
     * Bit set of one-time steps; only OPERATOR_FLAGS_SEARCH_INIT is used, marking that the first
     * search has created loadsir.
     */
    private var operatorFlags : Int = 0

    /**
     * Current box text; refresh and load-more run only while it is non-empty, and back uses it to
     * choose between closing and resetting.
     */
    private var mSearchInputContent : String = ""

    /**
     * Last term actually searched; initData requests only this value, so editing the box without
     * pressing search does not change what refresh loads.
     */
    private var mSubmittedContent : String = ""

    /**
     * Equals 1: with operatorFlags 0, 0 and 1 is 0, so the first search takes the init branch and
     * sets the flags to 1; after that 1 and 1 is 1 and the else branch runs.
     */
    private val OPERATOR_FLAGS_SEARCH_INIT : Int = 1 shl 0

    /**
     * Visibility is checked before changing it, so the icon is touched only when emptiness flips;
     * invisible keeps the icon's space in the row.
     */
    private fun etSearchInputChangeEvent(searchInputContent : String) {
        mSearchInputContent = searchInputContent
        if(TextUtils.isEmpty(searchInputContent) && viewBinding.ivSearchCloseIcon.visibility == View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.invisible()
        }else if (!TextUtils.isEmpty(searchInputContent) && viewBinding.ivSearchCloseIcon.visibility != View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.visible()
        }
    }


    /**
     * isRefresh goes straight to getVideoList: true from search, refresh and the loadsir callback,
     * false from load-more.
     */
    fun initData(isRefresh : Boolean) {
        // No request is sent until a term is submitted, so refresh and load-more do nothing before then.
        if (TextUtils.isEmpty(mSubmittedContent)) return
        mViewModel.getVideoList(isRefresh, mSubmittedContent)
    }



    /**
     * Built on first access from every stored search; a null result from the repository gives an
     * empty adapter.
     */
    private val mAdapterHistoryList : AdapterSearchHistory by lazy {
        // 创建历史记录适配器
        val historyList = SearchHistoryRepository.INSTANCE.getAllSearches()
        // 将 VideoSearchHistoryDaoEntity 转换为 VideoHistoryBean
        val bean = historyList?.stream()?.map { VideoHistoryBean(it.searchName) }?.collect(Collectors.toList())

        // Collectors.toList does not promise a mutable list, and the later add in the search
        // handler catches UnsupportedOperationException.
        bean?.let { AdapterSearchHistory(mList = it) } ?: AdapterSearchHistory(mList = arrayListOf())
    }

    private fun initHistoryAdapter() {
        val linearLayoutManager = AutoLineFeedLayoutManager(context = this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.rvHistoryList.init(linearLayoutManager, mAdapterHistoryList, false, false)

        // 设置间距
        val space = 5.dp2px
        val itemDecoration = GridSpacingItemDecoration(spanCount = 0, spacing = space, includeEdge = true)
        viewBinding.rvHistoryList.addItemDecoration(itemDecoration)


        // Tapping a chip only fills the box and puts the cursor at the end; results load only
        // after search is pressed.
        mAdapterHistoryList.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<VideoHistoryBean>{
            override fun onClick(adapter: BaseQuickAdapter<VideoHistoryBean, *>, view: View, position: Int) {
                mSearchInputContent = (adapter.items[position] as VideoHistoryBean).search_name
                viewBinding.etSearchInput.setTextEx((adapter.items[position] as VideoHistoryBean).search_name)
                viewBinding.etSearchInput.setSelection((adapter.items[position] as VideoHistoryBean).search_name.length)
            }
        })
    }


    /**
     * 初始化搜索结果数据
     */
    private val mAdapterVideoList : AdapterVideoList by lazy {
        AdapterVideoList(arrayListOf())
    }


    private fun initVideoListAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvSearchVideoList.init(linearLayoutManager, mAdapterVideoList, false, false)

        // Opens the detail list through BCVideoSDK with a VideoDetailBean holding only the tapped
        // row's video_id, serialised to JSON.
        mAdapterVideoList.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<VideoListBean>{
            override fun onClick(adapter: BaseQuickAdapter<VideoListBean, *>, view: View, position: Int) {
                BCVideoSDK.instance.jumpVideoDetailList(this@VideoSearchActivity, VideoDetailBean(video_id = (adapter.items[position] as VideoListBean).video_id).toJson())
            }
        })
    }


    /**
     * 搜索视频列表
     */
    override fun createObserver() {
        // handlePageResult gets the adapter, loadsir, list and refresh layout so one call can
        // update rows and the load and refresh states.
        mViewModel.liveSearchVideoList.observe(this) {
            handlePageResult(it, mAdapterVideoList, loadsir, viewBinding.rvSearchVideoList, viewBinding.refreshBase)
        }
    }

    /**
     * The message is ignored; the same loadingDialog is shown for every call.
     */
    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both gestures check the box text, then initData checks mSubmittedContent, so nothing
        // loads before the first search.
        viewBinding.refreshBase.setOnLoadMoreListener {
            if (!TextUtils.isEmpty(mSearchInputContent)) initData(false)
        }
        viewBinding.refreshBase.setOnRefreshListener {
            if (!TextUtils.isEmpty(mSearchInputContent)) initData(true)
        }
        // 设置状态栏黑色
        statusBarLight(true)

        // 监听布局完成事件，设置marginTop
        viewBinding.tvHead.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 移除监听器，避免重复执行
                viewBinding.tvHead.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 设置marginTop为状态栏高度加5dp
                val layoutParams = viewBinding.tvHead.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a 63 px status bar plus 5.dp2px of 15 px gives a 78 px top margin.
                layoutParams.setMargins(0, this@VideoSearchActivity.statusBarHeights() + 5.dp2px, 0, 0)
                viewBinding.tvHead.layoutParams = layoutParams
            }
        })


        // 初始化搜索历史adapter
        initHistoryAdapter()

        // 初始化搜索视频列表
        initVideoListAdapter()


    }



    override fun initClick() {
        // 返回
        viewBinding.back.clickNoRepeat {
            // After a search the box still holds the term, so the first press resets the screen
            // and the second closes it.
            if (TextUtils.isEmpty(mSearchInputContent)) finish()
            // 将输入框还原
            else {
                viewBinding.etSearchInput.setTextEx("")
                // Called directly so mSearchInputContent and the clear icon reset at once.
                etSearchInputChangeEvent("")
                viewBinding.clHistoryBox.visible()
                viewBinding.refreshBase.invisible()
                loadsir.loadLayout.gone()
            }


        }

        // 历史记录恢复
        viewBinding.tvHistoryRecovery.clickNoRepeat {
            // 清楚历史记录
            SearchHistoryRepository.INSTANCE.clearSearches()
            // Clears the stored history and the on-screen chips together so they stay in step.
            mAdapterHistoryList.submitList(arrayListOf())
        }

        // 搜索
        viewBinding.tvSearchBtn.clickNoRepeat {
            mSearchInputContent = viewBinding.etSearchInput.text.toString()
            if (!TextUtils.isEmpty(mSearchInputContent)) {
                // 添加 mSearchInputContent 到 db 搜索记录表中
                // 添加 mSearchInputContent 到 mAdapterHistoryList 显示

                // 先查询，再添加，防止表内数据重复
                val item = SearchHistoryRepository.INSTANCE.findBySearchName(mSearchInputContent)
                // A term already stored is neither inserted nor shown again, so repeat searches
                // keep one entry.
                if (item == null) {
                    try {
                        // An UnsupportedOperationException from either call is logged and the
                        // search continues; if add throws, the row is already inserted.
                        SearchHistoryRepository.INSTANCE.insertSearch(VideoSearchHistoryDaoEntity(mSearchInputContent))
                        mAdapterHistoryList.add(VideoHistoryBean(mSearchInputContent))
                    } catch (e: UnsupportedOperationException) {
                        AdvLog.logError(String.format("mAdapterHistoryList add UnsupportedOperationException, message: ${e.message}"), "VideoSDK")
                        e.printStackTrace()
                    }
                }



                // 搜索执行
                // 赋值到搜索界面显示
                mAdapterVideoList.setSearchTitle(mSearchInputContent)
                mSubmittedContent = mSearchInputContent
                // 首次搜索初始化加载界面，否则清空旧数据
                if ((operatorFlags and OPERATOR_FLAGS_SEARCH_INIT) != OPERATOR_FLAGS_SEARCH_INIT) {
                    operatorFlags = operatorFlags or OPERATOR_FLAGS_SEARCH_INIT
                    // Runs once, on the first search: creates loadsir over refreshBase with a
                    // debounce of 500, and its callback reloads with isRefresh true.
                    loadsir = bindDebouncedClick(500, viewBinding.refreshBase) {
                        initData(true)
                    }
                } else {
                    // Later searches empty the old rows so results of the previous term are not
                    // shown under the new title.
                    mAdapterVideoList.submitList(arrayListOf())
                }
                viewBinding.refreshBase.visible()
                viewBinding.clHistoryBox.gone()
                loadsir.loadLayout.visible()
                // 获取数据，并跳转加载界面
                initData(true)
            }
        }

        // 搜索输入改变事件
        viewBinding.etSearchInput.afterTextChange {
            etSearchInputChangeEvent(it)
        }

        // 清理内容监听
        viewBinding.ivSearchCloseIcon.clickNoRepeat {
            // Same reset as back with a non-empty box, but it never closes the screen.
            viewBinding.etSearchInput.setTextEx("")
            etSearchInputChangeEvent("")
            viewBinding.clHistoryBox.visible()
            viewBinding.refreshBase.invisible()
            loadsir.loadLayout.gone()
        }
    }
}
