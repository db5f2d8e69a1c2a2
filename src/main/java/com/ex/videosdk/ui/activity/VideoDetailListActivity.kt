/*
 * Shows a pager of detail pages for one video whose JSON arrives in the intent. initView parses
 * it, builds the adapter and retry holder, and requests the detail list. createObserver turns each
 * result from liveDataVideoDetailList into adapter and loadsir updates, according to first-load,
 * refresh or load-more state. Each selected page is published to the shared event view model.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsActivityVideoDetailListBinding
import com.ex.videosdk.ext.util.jsonToBean
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.fragment.AdvFragment
import com.ex.videosdk.ui.fragment.VideoDetailListFragment
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.ViewPagerAdapterListener
import unnamed.bindDebouncedClick
import unnamed.showContent
import unnamed.showError

class VideoDetailListActivity : BaseActivity<EvsActivityVideoDetailListBinding, HomeVideoViewModel>() {

    /**
     * 当前播放的信息
     */
    var videoDetailJson: String = ""  // 当前播放信息
    /**
     * Set in initView. Its video_id keys every detail-list request, and its title, introduction
     * and total are copied onto loaded items.
     */
    var videoDetailBean: VideoDetailBean = VideoDetailBean()

    fun getRecommendVideoInfo() = videoDetailBean
    /**
     * Created on first use, which must come after viewBinding exists since the pager is passed in.
     * A fragment class is given for each PageParamCons.ContentType ordinal.
     */
    private val mAdapter: SmartViewPager2Adapter<VideoDetailBean> by lazy {
        SmartViewPager2Adapter.b(this@VideoDetailListActivity)
            .a(PageParamCons.ContentType.VIDEO.ordinal, VideoDetailListFragment::class.java)
            .a(PageParamCons.ContentType.ADV.ordinal, AdvFragment::class.java)
            .a(15)
            .a(true)
            .a(viewBinding.vpVideoDetail)
            .a(arrayListOf())
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The "VideoId" extra carries the whole video as JSON, not a bare id.
        videoDetailJson = intent.getStringExtra("VideoId") ?: ""
        videoDetailBean = jsonToBean(videoDetailJson, VideoDetailBean::class.java)

        // createObserver later switches the returned loadsir to content or error. Its callback
        // reloads through getRecommendList(true).
        loadsir = bindDebouncedClick(200, viewBinding.vpVideoDetail) {
            mViewModel.getRecommendList(true)
        }

        mAdapter.a(
            object : ViewPagerAdapterListener {
                override fun bindAdapter(smartAdapter: SmartViewPager2Adapter<*>) {
                    mViewModel.getVideoDetailList(false, videoDetailBean.video_id)
                }
            },
        )

        viewBinding.vpVideoDetail.adapter = mAdapter
        mViewModel.getVideoDetailList(false, videoDetailBean.video_id)
        viewBinding.vpVideoDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                ViewModelHolder.getEventViewModel().currentVideoDetailInfo.value = mAdapter.b(position)
            }
        })

        // Setting this off gives light status bar icons, suited to a dark background.
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = false
        }
    }

    override fun initClick() {

    }


    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
        mViewModel.liveDataVideoDetailList.observe(this) {
            // These fields are stamped before the success check, so every item, even in a failed
            // result, carries the opened video's title, introduction and total.
            it.listData.forEach { item ->
                item.video_title = videoDetailBean.video_title
                item.introduce = videoDetailBean.introduce
                item.video_total = videoDetailBean.video_total
            }
            if (it.isSuccess) {
                if (it.isFirstLoad) {
                    mAdapter.e()
                    mAdapter.a(it.listData)
                    loadsir.showContent()
                } else if (it.isRefresh) {
                    mAdapter.e()
                    if (mAdapter.f().isEmpty()) {
                        mAdapter.a(it.listData)
                    } else {
                        mAdapter.b(it.listData)
                    }
                    loadsir.b()
                } else {
                    // Both branches pass the list to a() and call loadsir.b(). They differ only in
                    // calling d() when hasMore is false and c() otherwise.
                    if (!it.hasMore) {
                        mAdapter.a(it.listData)
                        mAdapter.d()
                        loadsir.b()
                    } else {
                        mAdapter.a(it.listData)
                        mAdapter.c()
                        loadsir.b()
                    }
                }
            } else {
                // Only refresh failures show the error state with errMessage; any other failure
                // calls mAdapter.d().
                if (it.isRefresh) {
                    loadsir.showError(it.errMessage)
                } else {
                    mAdapter.d()
                }
            }
        }
    }
}
