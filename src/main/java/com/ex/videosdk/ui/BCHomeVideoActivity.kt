/*
 * Places a BCHomeFragment into layoutHome, starting on the tab passed in through the intent.
 */
package com.ex.videosdk.ui

import android.os.Bundle
import com.ex.videosdk.R
import com.ex.videosdk.base.activity.BaseVmActivity
import com.ex.videosdk.databinding.EvsActivityHomeBinding
import com.ex.videosdk.ui.viewmodel.MainViewModel

class BCHomeVideoActivity : BaseVmActivity<EvsActivityHomeBinding, MainViewModel>() {

    override fun createObserver() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing DEFAULT_SELECT_TAB extra falls back to 2, the Recommend page in pager order.
        val tab = intent.getIntExtra(PageParamCons.DEFAULT_SELECT_TAB, 2)
        supportFragmentManager.beginTransaction().replace(R.id.layoutHome, BCHomeFragment.newInstance(tab)).commit()
    }

    override fun initClick() {
    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

}
