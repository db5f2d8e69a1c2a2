/*
 * Base activity that manages a shared loading popup: initView inflates the loading layout, wraps
 * it in a CenterPopupViewEx, forces user portrait and registers it with XPopup, and showLoading
 * and dismissLoading show or hide that popup, so neither may run before initView.
 */
package com.ex.videosdk.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.databinding.EvsDialogLoadingBinding
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.lxj.xpopup.XPopup
import com.lanmelor.videosdk.LoadController

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVmActivity<VB, VM>() {
    lateinit var loadingDialog: CenterPopupViewEx
    lateinit var loadsir: LoadController

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val loadingBinding = EvsDialogLoadingBinding.inflate(layoutInflater)
        loadingDialog = CenterPopupViewEx(this, loadingBinding.root)
        //竖屏显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        // Keeping the popup on dismiss lets the same instance be shown again on each later
        // showLoading.
        XPopup.Builder(this).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
            .hasShadowBg(false).asCustom(loadingDialog)
    }

    override fun showLoading(message: String) {
        loadingDialog.show()
    }
}
