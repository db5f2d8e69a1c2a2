/*
 * Shows a refreshable list of TV entries, where tapping an item opens a video detail and its
 * "more" child opens a TV detail list. Loading goes from initData through a token check to the
 * view model's getTvList. The resulting live data is handed to handlePageResult, which fills the
 * adapter and updates the list and refresh views. A state value from the arguments decides whether
 * the fragment also logs in the SDK and seeds the shared header height, which sets the list's top
 * margin.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.appViewModel
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentTvListBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterTv
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.TokenManager
import com.zjch.common.network.base.AppException
import com.zjch.common.util.toJson
import unnamed.bindDebouncedClick
import unnamed.handlePageResult

class TvListFragment : BaseRefreshRecyclerFragment<EvsFragmentTvListBinding, HomeVideoViewModel>() {

    /**
     * Bit flags taken from the arguments; only bit 0x01 is tested, and it enables SDK login and
     * header-height setup.
     */
    private var mState: Int = 0
    lateinit var adapterTv: AdapterTv

    companion object {
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance(): TvListFragment {
            // Same as newInstance(0), so the login bit is off.
            return create()
        }

        @JvmStatic
        fun newInstance(state: Int): TvListFragment {
            return createWithState(state)
        }

        fun create(): TvListFragment {
            val fragment = TvListFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_STATE, 0)
            fragment.arguments = bundle
            return fragment
        }

        fun createWithState(state: Int): TvListFragment {
            val fragment = TvListFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createObserver() {
        // Each list result updates the adapter, load state, list and refresh layout together.
        mViewModel.liveDataTvList.observe(viewLifecycleOwner) { resultState ->
            handlePageResult(
                resultState, adapterTv, loadsir, viewBinding.recBaseTvList.recBase,
                viewBinding.recBaseTvList.refreshBase
            )
        }
        // The shared app view model may not exist yet, so it is only observed when it has been
        // initialized.
        if (BCApplication.isAppViewModelInitialized()) {
            appViewModel.homeHeadHeight.observe(viewLifecycleOwner) {
                setHomeHeight(it)
            }
        }
        //初始化数据：sdk登录
        if (mState and 0x01 == 0x01) {
            // For example, a state of 3 has bit 0x01 set and logs in, while a state of 2 does not.
            mViewModel.loginSDK()
            if (BCApplication.isAppViewModelInitialized()) {
                appViewModel.initAppObserver(viewLifecycleOwner, requireContext()) {
                    loadingDelay {
                        val mHomeHeight = BCVideoSDK.instance.mHomeHeight
                        // A negative SDK height means none was given, so the status bar height is
                        // used; -1 falls back to it.
                        if (mHomeHeight >= 0) {
                            appViewModel.homeHeadHeight.value = mHomeHeight
                        } else {
                            appViewModel.homeHeadHeight.value = mActivity.getStatusBarHeight()
                        }
                    }
                }
            }
        }
    }

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        // Only video_id is filled in the detail bean before it is serialized to JSON.
        adapterTv = AdapterTv(arrayListOf()) { data, positon ->
            BCVideoSDK.instance.jumpVideoDetailList(
                this,
                VideoDetailBean(video_id = data.video_id).toJson()
            )
        }
        // If there is no item at the position, the TV detail list is opened with menu id 0.
        adapterTv.addOnItemChildClickListener(R.id.tvItemTvListMore) { _, _, position ->
            BCVideoSDK.instance.jumpTvDetailList(this, adapterTv.getItem(position)?.menu_id ?: 0)
        }
        viewBinding.recBaseTvList.recBase.init(LinearLayoutManager(context), adapterTv )
    }

    override fun initData(loadDateShow: Boolean) {
        // The list is requested only after the token check succeeds; on error nothing is loaded or
        // shown.
        TokenManager.checkToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(token: String) {
                mViewModel.getTvList(loadDateShow)
            }

            override fun onError(e: AppException) {}
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mState = requireArguments().getInt(PARAM_STATE)
        // A retry reloads the list with the loading state shown.
        loadsir = bindDebouncedClick(500L, viewBinding.recBaseTvList.refreshBase) {
            initData(true)
        }

        // When no header height has been posted yet, 0 is used, so the margin is just 10dp.
        val mHomeHeight = appViewModel.homeHeadHeight.value?:0
        setHomeHeight(mHomeHeight)
    }

    override fun lazyLoadData() {
        initData(true)
    }

    /**
     * Left empty, so no loading UI appears from these calls.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun isNavigation(): Boolean {
        return false
    }


    /**
     * The top margin is the header height plus 10dp in pixels, for example 60 + 20 = 80 at density
     * 2. The cast requires the parent to be a FrameLayout.
     */
    private fun setHomeHeight(it:Int){
        val layoutParams3 = viewBinding.recBaseTvList.root.layoutParams
        (layoutParams3 as FrameLayout.LayoutParams).setMargins(0,it+10.getDp2px(),0,0)
    }
}
