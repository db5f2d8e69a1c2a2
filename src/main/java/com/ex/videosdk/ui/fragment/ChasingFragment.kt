/*
 * Shows a three-column grid of chased videos that reloads every time the fragment resumes.
 * onResume calls initData, which asks TokenManager to check the token and only on success calls
 * getChasingList; results come back through liveDataChasingList and handlePageResult spreads them
 * over the adapter, the loadsir layout and the refresh layout. The shared homeHeadHeight value
 * sets the list's top margin. When bit 0 of the state argument is set, createObserver also logs
 * the SDK in and publishes a header height once the app observer callback runs.
 */
package com.ex.videosdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.base.fragment.BaseRefreshRecyclerFragment
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.databinding.EvsFragmentChasingBinding
import com.ex.videosdk.ext.getStatusBarHeight
import com.ex.videosdk.ext.util.loadingDelay
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterChasing
import com.ex.videosdk.ui.adapter.GridSpacingItemDecoration
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.lanmelor.videosdk.TokenManager
import com.lanmelor.videosdk.setItemClickListener
import com.zjch.common.network.base.AppException
import com.zjch.common.util.toJson
import unnamed.bindDebouncedClick
import unnamed.handlePageResult
import unnamed.showEmpty

/**
 * 追剧界面
 */
class ChasingFragment : BaseRefreshRecyclerFragment<EvsFragmentChasingBinding, HomeVideoViewModel>() {
    /**
     * Bit flags read from the PARAM_STATE argument in initView; until then it is 0, so
     * createObserver only sees the login bit if initView has already run.
     */
    private var mState = 0

    companion object {
        private const val PARAM_STATE = "gState"

        @JvmStatic
        fun newInstance(): ChasingFragment {
            val fragment = ChasingFragment()
            val args = Bundle()
            // The no-argument factory stores state 0, which leaves the SDK login branch off.
            args.putInt(PARAM_STATE, 0)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(state: Int): ChasingFragment {
            val fragment = ChasingFragment()
            val args = Bundle()
            args.putInt(PARAM_STATE, state)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createObserver() {
        mViewModel.liveDataChasingList.observe(viewLifecycleOwner) {
            // Each page result updates the adapter, the status layout, the list and the refresh
            // layout together.
            handlePageResult(
                it,
                adapterChasing,
                loadsir,
                viewBinding.recBaseChasing.recBase,
                viewBinding.recBaseChasing.refreshBase
            )
        }
        ViewModelHolder.getAppViewModel().homeHeadHeight.observe(viewLifecycleOwner) {
            setHomeHeight(it)
        }
        // For example, mState 5 gives 5 and 1 = 1, so login runs.
        if ((mState and 1) == 1) { //sdk登录
            mViewModel.loginSDK()
            ViewModelHolder.getAppViewModel().initAppObserver(viewLifecycleOwner, requireContext()) {
                loadingDelay {
                    // A negative mHomeHeight counts as unset and the status bar height is used
                    // instead; zero is accepted as a real height.
                    if (BCVideoSDK.instance.mHomeHeight >= 0) {
                        ViewModelHolder.getAppViewModel().homeHeadHeight.value = BCVideoSDK.instance.mHomeHeight
                    } else {
                        ViewModelHolder.getAppViewModel().homeHeadHeight.value = mActivity.getStatusBarHeight()
                    }
                }
            }
        }
    }

    private fun setHomeHeight(height: Int) {
        val mlp = viewBinding.recBaseChasing.root.layoutParams as FrameLayout.LayoutParams
        // Top margin is the header height plus 10dp: a height of 80px with 10dp at 30px gives
        // 110px.
        mlp.setMargins(0, height + getDp2px(10), 0, 0)
    }

    lateinit var adapterChasing: AdapterChasing

    override fun initAdapter(view: View) {
        super.initAdapter(view)
        // Three columns with 5dp spacing, matching the three spans of the layout manager set
        // below.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(3, getDp2px(5), true)
        adapterChasing = AdapterChasing(arrayListOf()).apply {
            // An item that getItem cannot find opens the detail list with video_id 0.
            setItemClickListener { _, _, position ->
                BCVideoSDK.instance.jumpVideoDetailList(
                    this@ChasingFragment,
                    VideoDetailBean(video_id = getItem(position)?.video_id ?: 0).toJson()
                )
            }
        }
        viewBinding.recBaseChasing.recBase.init(GridLayoutManager(context, 3), adapterChasing)
        viewBinding.recBaseChasing.recBase.addItemDecoration(gridSpacingItemDecoration)
    }

    override fun initData(refresh: Boolean) {
        // The list is requested only after a successful token check; on error nothing is loaded
        // and the list keeps what it shows.
        TokenManager.checkToken(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                mViewModel.getChasingList(refresh)
            }

            override fun onError(e: AppException) {
            }

        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // requireArguments throws when no arguments were set, so the fragment has to be created
        // through newInstance.
        mState = requireArguments().getInt(PARAM_STATE)

        // A click on the empty layout posts true to chasingEmptyClick on the shared event view
        // model for other screens to react to.
        loadsir = bindDebouncedClick(200L, viewBinding.recBaseChasing.refreshBase) {
            ViewModelHolder.getEventViewModel().chasingEmptyClick.value = true
        }//空布局点击
        loadsir.showEmpty("暂无追剧，去剧单挑选几部吧", "去剧场")

        // Applies the current height, or 0 when none is set yet, so the margin is in place before
        // the observer delivers a value.
        setHomeHeight(ViewModelHolder.getAppViewModel().homeHeadHeight.value ?: 0)
    }

    override fun onResume() {
        super.onResume()
        // Reloading with refresh true on every resume lets the list reflect videos chased or
        // removed on other screens.
        initData(true)
    }

    override fun lazyLoadData() {

    }

    override fun isNavigation(): Boolean = false

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}
}
