/*
 * Pages recommended items in a ViewPager2 whose adapter builds a VideoRecommendFragment or an
 * AdvFragment per item according to its content type. lazyLoadData asks for the first page, and
 * the adapter listener asks for further pages; every result comes back through
 * liveDataRecommendList and is merged into the adapter according to its refresh, first-page and
 * no-more flags. The item on the selected page is published to the shared app view model.
 * Pull-to-refresh loads nothing and only closes its header after a delay.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.adapter.viewpage2.SmartViewPager2Adapter
import com.ex.videosdk.base.fragment.BaseFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentRecommendBinding
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ui.PageParamCons
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.ViewPagerAdapterListener
import unnamed.bindDebouncedClick
import unnamed.showError
import unnamed.showLoadingView

/**
 * 推荐视频主fragment
 */
class RecommendFragment : BaseFragment<EvsFragmentRecommendBinding, HomeVideoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): RecommendFragment = RecommendFragment()
    }

    /**
     * Built lazily so viewBinding.vpRecommend is read on first use in initView, after the binding
     * exists; VIDEO and ADV ordinals map to their fragment classes.
     */
    private val mAdapter: SmartViewPager2Adapter<VideoDetailBean> by lazy {
        SmartViewPager2Adapter.b<VideoDetailBean>(this)
            .a(PageParamCons.ContentType.VIDEO.ordinal, VideoRecommendFragment::class.java)
            .a(PageParamCons.ContentType.ADV.ordinal, AdvFragment::class.java)
            .a(15)
            .a(true)
            .a(viewBinding.vpRecommend)
            .a(arrayListOf())
    }

    override fun createObserver() {
        // A result is sorted into one of five cases: refresh, first page, later page with more,
        // later page with no more, or failure.
        mViewModel.liveDataRecommendList.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                if (it.isRefresh()) {
                    //刷新数据插入
                    mAdapter.e()
                    mAdapter.a(it.data())
                    loadsir.showSuccess()
                } else if (it.isFirstPage()) { //第一次获取数据
                    mAdapter.e()
                    if (mAdapter.f().isEmpty()) {
                        mAdapter.a(it.data())
                    } else {
                        mAdapter.b(it.data())
                    }
                    loadsir.showSuccess()
                } else {
                    if (!it.isNoMore()) {
                        mAdapter.a(it.data())
                        mAdapter.d() //加载更多成功
                        loadsir.showSuccess()
                    } else {
                        mAdapter.a(it.data())
                        mAdapter.c() //加载更多无数据
                        loadsir.showSuccess()
                    }
                }
            } else {
                // A failed first page swaps in the error layout with the message; a failed later
                // page only goes to the adapter, so pages already loaded stay visible.
                if (it.isFirstPage()) {
                    loadsir.showError(it.message())
                } else {
                    mAdapter.d() //加载更多错误
                }
            }
        }
        ViewModelHolder.getAppViewModel().homeHeadHeight.observe(viewLifecycleOwner) {
            // The header is scaled down by 1.3: a home header of 130px gives 100px.
            viewBinding.refreshRecommend.setHeaderHeight((it / 1.3).toFloat())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A click on the status layout over the pager reloads from the first page.
        loadsir = bindDebouncedClick(200L, viewBinding.vpRecommend) {
            mViewModel.getRecommendList(true)
        }

        // Load more is off here because further pages are requested through the adapter listener
        // instead.
        viewBinding.refreshRecommend.setEnableLoadMore(false)

        //下拉刷新监听
        viewBinding.refreshRecommend.setOnRefreshListener {
            // The pull gesture requests no data; it only ends the refresh animation after
            // loadingDelay.
            loadingDelay {
                it.finishRefresh()
            }
        }

        //滑动监听
        mAdapter.a(object : ViewPagerAdapterListener {
            // Each time the adapter calls bindAdapter, the next page is requested with refresh
            // false.
            override fun bindAdapter(smartAdapter: SmartViewPager2Adapter<*>) {
                mViewModel.getRecommendList(false)
            }
        })

        // The adapter is attached only after its listener has been set.
        viewBinding.vpRecommend.adapter = mAdapter
        //页面改变监听
        viewBinding.vpRecommend.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // The selected item is written into selectRecommendVideoDetail, which is cast to
            // MutableLiveData so it can be set.
            override fun onPageSelected(position: Int) {
                //页面改变监听
                (ViewModelHolder.getAppViewModel().selectRecommendVideoDetail as MutableLiveData<VideoDetailBean?>).value =
                    mAdapter.b(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    /**
     * The first load asks for data with refresh true.
     */
    override fun lazyLoadData() {
        //加载推荐列表数据
        mViewModel.getRecommendList(true)
    }

    override fun isNavigation(): Boolean = false

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
