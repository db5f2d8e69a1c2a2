/*
 * Supplies the loading popup behind the showLoading and dismissLoading hooks of BaseVmFragment.
 * initView inflates the loading layout, wraps it in a centre popup, configures it through XPopup
 * and locks the host activity to portrait. initView must run before either hook, because both
 * touch the lateinit loadingDialog.
 */
package com.ex.videosdk.base.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.databinding.EvsDialogLoadingBinding
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx
import com.lxj.xpopup.XPopup
import com.lanmelor.videosdk.LoadController

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVmFragment<VB, VM>() {
    /* 加载弹窗 */
    lateinit var loadingDialog: CenterPopupViewEx
    lateinit var loadsir: LoadController

    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {

        var loadingBinding = EvsDialogLoadingBinding.inflate(layoutInflater)

        loadingDialog = CenterPopupViewEx(requireContext(), loadingBinding.root)

        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        // The popup is kept after dismissal so it can be shown again, ignores touches outside
        // itself and draws no dimmed backdrop.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false) // 去掉半透明背景
            .asCustom(loadingDialog)
    }

}
