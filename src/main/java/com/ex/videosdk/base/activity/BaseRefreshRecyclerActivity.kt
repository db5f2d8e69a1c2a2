/*
 * Hooks a SmartRefreshLayout into BaseActivity: after the parent's initView runs, initAdapter
 * routes the refresh gesture to initData(true) and load-more to initData(false), so subclasses
 * only implement paging in initData.
 */
package com.ex.videosdk.base.activity

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ex.videosdk.R
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseRefreshRecyclerActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseActivity<VB, VM>() {
    open fun initAdapter() {
        // The layout must contain refresh_base, or the !! throws.
        val srl = findViewById<SmartRefreshLayout>(R.id.refresh_base)!!
        srl.setOnLoadMoreListener {
            initData(false)
        }
        srl.setOnRefreshListener {
            initData(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initAdapter()
    }

    abstract fun initData(isRefresh: Boolean = true)
}
