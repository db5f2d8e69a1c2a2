/*
 * Shows a full-screen chat dialog for a no-balance error described by a ChatNoBalanceErrorInfo.
 * The companion show() puts that info into the fragment arguments and adds the dialog.
 * onViewCreated reads the info back, loads the optional header and banner images, sets the
 * message, and builds zero, one or two action buttons. Each button routes to its redirect URL and
 * then dismisses the dialog. The binding is assigned in onCreateView, so it exists before
 * onViewCreated uses it.
 */
package com.obnetix.app.ui.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogChatNoBalanceErrorBinding
import com.obnetix.app.model.data.error.ChatNoBalanceErrorInfo
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.SquareRouter

class NoBalanceErrorDialog : FullScreenDialogFragment() {

    /**
     * Set in onCreateView; reading it before that throws an uninitialized-property exception.
     */
    lateinit var binding: DialogChatNoBalanceErrorBinding

    companion object {
        const val ARG_KEY_NO_BALANCE_ERROR = "arg_key_no_balance_error"

        fun show(fm: FragmentManager, chatNoBalanceError: ChatNoBalanceErrorInfo) {
            val dialog = NoBalanceErrorDialog()
            dialog.arguments = bundleOf(ARG_KEY_NO_BALANCE_ERROR to chatNoBalanceError)
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, where a plain commit would throw.
            fm.beginTransaction().add(dialog, "NoBalanceErrorDialog").commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChatNoBalanceErrorBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the dialog was created without the argument that show() puts in.
        val info = requireArguments().getParcelable<ChatNoBalanceErrorInfo>(ARG_KEY_NO_BALANCE_ERROR)!!
        // A null image URL skips loading, so that view shows whatever the layout gives it.
        info.headerImageUrl?.let {
            ImageLoader4.with(this)
                .load(it)
                .into(binding.ivHeader)
        }
        info.centerImageUrl?.let {
            ImageLoader4.with(this)
                .load(it)
                .fitCenter()
                .into(binding.ivBanner)
        }
        binding.tvContent.text = info.message
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        setupDialogLayout(binding.flParent, binding.flContent, 0x66000000)
        // With null btns, both buttons keep their layout visibility. With one entry, it fills the
        // right slot. With two or more, the first two fill left then right, and any further
        // entries are ignored.
        info.btns?.let { btns ->
            if (btns.size == 0) {
                binding.tvLeftButton.visibility = View.GONE
                binding.tvRightButton.visibility = View.GONE
            } else if (btns.size == 1) {
                binding.tvLeftButton.visibility = View.GONE
                binding.tvRightButton.visibility = View.VISIBLE
                binding.tvRightButton.text = btns[0].text
                // The click routes first and then dismisses, and requireContext() needs the dialog
                // still attached at that moment.
                binding.tvRightButton.setOnClickListener {
                    SquareRouter.route(requireContext(), btns[0].redirectUrl)
                    dismissAllowingStateLoss()
                }
            } else if (btns.size >= 2) {
                binding.tvLeftButton.visibility = View.VISIBLE
                binding.tvRightButton.visibility = View.VISIBLE
                binding.tvLeftButton.text = btns[0].text
                binding.tvLeftButton.setOnClickListener {
                    SquareRouter.route(requireContext(), btns[0].redirectUrl)
                    dismissAllowingStateLoss()
                }
                binding.tvRightButton.text = btns[1].text
                binding.tvRightButton.setOnClickListener {
                    SquareRouter.route(requireContext(), btns[1].redirectUrl)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
