/*
 * Dialog that shows a user's avatar, name, square id, three finance figures and a warning whose
 * text depends on whether the user has a phone bound. show() puts a WxBindUserData parcelable into
 * the arguments and adds the fragment. onActivityCreated then reads the data back, wires the two
 * buttons and fills the views. The confirm button asks the hosting WxBindActivity to start WeChat
 * authorization. The view binding exists only between onCreateView and onDestroyView.
 */
package com.obnetix.app.ui.bindwx

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.databinding.DialogWxBindDetailBinding
import com.obnetix.app.model.data.bindwx.WxBindUserData
import com.pelmebex.bidding.ImageLoader5

class WxUnbindWarnDialog : DialogFragment() {
    private var binding: DialogWxBindDetailBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the binding.
     */
    val getBinding get() = binding!!

    lateinit var mWxBindUserData: WxBindUserData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWxBindDetailBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back press and outside taps do not close it, so only the two buttons dismiss the dialog.
        isCancelable = false

        // The !! fails when the fragment was created without the argument that show() supplies.
        mWxBindUserData = requireArguments().getParcelable(ARG_BIND_ERROR_KEY)!!
        initView()

        bindData()
    }

    private fun initView() {
        getBinding.tvUnbindWxNo.setOnClickListener {
            dismissAllowingStateLoss()
        }
        getBinding.tvUnbindWxYes.setOnClickListener {
            // The cast throws unless the host activity is a WxBindActivity.
            val lifecycleActivity = requireActivity() as WxBindActivity
            lifecycleActivity.requestWxAuth()
            dismissAllowingStateLoss()
        }
    }

    fun bindData() {
        val user = mWxBindUserData.user
        ImageLoader5.loadAvatar(user.photoUrl, getBinding.ivUserBind)
        getBinding.tvUserNameSquareId.text = getString(
            R.string.user_name_and_square_id,
            user.name,
            user.squareId
        )
        // isEmpty treats both null and "" as having no phone bound.
        if (TextUtils.isEmpty(user.phone)) {
            getBinding.tvUnbindWxWarning.text = getString(R.string.unbind_warning_no_phone_bind)
        } else {
            getBinding.tvUnbindWxWarning.text = getString(R.string.unbind_warning_have_phone_bind)
        }
        getBinding.incomeDataBind.setData(
            mWxBindUserData.finance.income
        )
        getBinding.balanceDataBind.setData(
            mWxBindUserData.finance.balance
        )
        getBinding.goldDataBind.setData(
            mWxBindUserData.finance.gold
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    companion object {
        const val ARG_BIND_ERROR_KEY = "arg_wx_bind_error"

        fun show(fm: FragmentManager, wxBindUserData: WxBindUserData) {
            val dialog = WxUnbindWarnDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_BIND_ERROR_KEY, wxBindUserData)
                }
            }
            // Committing with state loss avoids an exception when shown after the host saved its
            // state, but then the dialog is not restored.
            fm.beginTransaction()
                .add(dialog, "WxUnbindWarnDialog")
                .commitAllowingStateLoss()
        }
    }
}
