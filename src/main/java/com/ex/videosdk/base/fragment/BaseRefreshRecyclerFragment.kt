/*
 * Adds pull-to-refresh and load-more to BaseFragment. Once the view exists, it finds the refresh
 * layout by id and sends refresh to initData(true) and load-more to initData(false). Subclasses
 * decide what each flag loads.
 */
package com.ex.videosdk.base.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseRefreshRecyclerFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    var mRefreshLayout: SmartRefreshLayout? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    open fun initAdapter(view: View) {
        // The result is null when the view has no child with this id, and then the safe calls
        // below attach no listeners.
        mRefreshLayout = view.findViewById(R.id.refresh_base)

        mRefreshLayout?.setOnLoadMoreListener {
            initData(false)
        }
        mRefreshLayout?.setOnRefreshListener {
            initData(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter(view)
    }

    override fun lazyLoadData() {

    }


    /**
     * A call written initData() with no argument resolves to the parameterless initData inherited
     * from BaseVmFragment, not to this one with its default, so pass the flag explicitly.
     */
    abstract fun initData(isRefresh: Boolean = true)

}
