/*
 * Shows a full-screen switch that turns voice chat on or off for a live show. The companion show()
 * passes the current setting as an argument. onCreateView inflates the binding and injects
 * squareService, and onActivityCreated seeds the switch and wires its listeners. Flipping the
 * switch sends the new value to the service and closes the dialog at once; a toast follows when
 * the request emits.
 */
package com.obnetix.app.ui.custom.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveMenuVoiceChatBinding
import com.obnetix.app.model.data.voicechat.LiveShowVoiceChatConfigUpdateRequest
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import javax.inject.Inject

class LiveMenuVoiceChatDialog : FullScreenDialogFragment() {

    private var binding: DialogLiveMenuVoiceChatBinding? = null
    /**
     * Throws while binding is null, which is from onDestroyView until the next onCreateView.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var squareService: SquareService

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onVoiceChatToggled(btn: CompoundButton?, toggle: Boolean) {
        updateVoiceChatConfig(toggle)
        dismissAllowingStateLoss()
    }

    fun updateVoiceChatConfig(voiceChatConfig: Boolean) {
        squareService.updateLiveShowVoiceChatConfigs(LiveShowVoiceChatConfigUpdateRequest(voiceChatConfig))
            .compose(RxTransformers.lifecycle())
            .subscribe {
                // The toast follows the value that was sent, not anything read from the response.
                if (voiceChatConfig) {
                    ToastUtils.showToast(R.string.has_allowed_voice_chat)
                } else {
                    ToastUtils.showToast(R.string.has_closed_voice_chat)
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireBinding.mask.setOnClickListener { onCloseClick(it) }
        // Set before the listener is attached, so seeding the initial state does not send an
        // update. requireArguments throws unless the dialog was created through show().
        requireBinding.switcher.isChecked = requireArguments().getBoolean(ARGS_KEY_ALLOW)
        requireBinding.switcher.setOnCheckedChangeListener { b, c -> onVoiceChatToggled(b, c) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveMenuVoiceChatBinding.inflate(inflater, container, false)
        // Injection happens here, before onActivityCreated wires the switch whose toggle uses
        // squareService.
        AppComponentHolder.appComponent.inject(this)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARGS_KEY_ALLOW = "args_key_allow"

        fun show(manager: FragmentManager, allow: Boolean) {
            val dialog = LiveMenuVoiceChatDialog().also {
                it.arguments = Bundle().also { bd ->
                    bd.putBoolean(ARGS_KEY_ALLOW, allow)
                }
            }
            // commitAllowingStateLoss lets this run even after the host has saved its state.
            manager.beginTransaction().add(dialog, "LiveMenuVoiceChatDialog").commitAllowingStateLoss()
        }
    }

}
