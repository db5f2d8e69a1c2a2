/*
 * Shows a full-screen dialog over a ChatActivity where the user picks an audio or video live chat
 * with the chat's target user, or cancels. When the view is created it reads the host's view model
 * and chat UI, shows each mode's per-minute diamond price only to that mode's payer, and wires
 * three buttons. A mode button logs an event, passes two chatUI checks in turn, then dismisses and
 * starts LiveChatInviteActivity with 0 for audio or 1 for video.
 */
package com.obnetix.app.ui.livechat.chatting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveChatStreamTypeSelectBinding
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import io.realm.Realm

class LiveChatStreamTypeSelectDialog : FullScreenDialogFragment() {
    // region static

    companion object {
        /**
         * Committing with state loss lets the dialog be added even after the host saved its state,
         * at the cost of the dialog possibly not being restored.
         */
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .add(LiveChatStreamTypeSelectDialog(), "LiveChatStreamTypeSelectDialog")
                .commitAllowingStateLoss()
        }
    }

    // endregion static

    // region fields

    lateinit var realm: Realm

    // endregion fields

    // region methods

    private var binding: DialogLiveChatStreamTypeSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    private val b get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened per fragment and closed in onDestroy, so it outlives recreated views.
        realm = Realm.getDefaultInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLiveChatStreamTypeSelectBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackgroundMask(b.flParent, b.llContent, 0x66000000.toInt())

        // Requires a ChatActivity host; any other host makes this cast throw.
        val activity = lifecycleActivity as ChatActivity
        val vm = activity.viewModel
        val chatUI = activity.chatUI

        // AudioLiveChatAbility
        vm.userProperty?.chatAbility?.audioLiveChat?.let {
            // Price shows only when a payer is set and is the current user; otherwise the layout's
            // default visibility stands.
            if (it.payerUserId != null && MyProfileStore.isCurrentUser(it.payerUserId)) {
                b.tvAudioPrice.visibility = View.VISIBLE
                b.tvAudioPrice.text = CommonUtils.getFormattedString(R.string.diamond_per_minute2, it.costPerMin)
            }
        }

        // VideoLiveChatAbility
        vm.userProperty?.chatAbility?.videoLiveChat?.let {
            if (it.payerUserId != null && MyProfileStore.isCurrentUser(it.payerUserId)) {
                b.tvVideoPrice.visibility = View.VISIBLE
                b.tvVideoPrice.text = CommonUtils.getFormattedString(R.string.diamond_per_minute2, it.costPerMin)
            }
        }

        b.flLiveChatAudio.setOnClickListener {
            Analytics.logEvent("AudioLiveChatButtonClick")
            // The ability check and launch run only if this callback fires; audio passes true, the
            // video button passes false.
            chatUI.checkLiveChatAllowed(true) {
                chatUI.checkAbilityThen(vm.userProperty?.chatAbility?.audioLiveChat) {
                    dismissAllowingStateLoss()
                    LiveChatInviteActivity.start(
                        activity,
                        vm.targetUserId,
                        0,
                        "default"
                    )
                }
            }
        }

        b.flLiveChatVideo.setOnClickListener {
            Analytics.logEvent("VideoLiveChatButtonClick")
            chatUI.checkLiveChatAllowed(false) {
                chatUI.checkAbilityThen(vm.userProperty?.chatAbility?.videoLiveChat) {
                    dismissAllowingStateLoss()
                    LiveChatInviteActivity.start(
                        activity,
                        vm.targetUserId,
                        1,
                        "default"
                    )
                }
            }
        }

        // Cancel only logs and dismisses; no chat starts.
        b.flCancel.setOnClickListener {
            Analytics.logEvent("LiveChatStreamChoosingCancel")
            dismissAllowingStateLoss()
        }
    }

    // endregion methods
}
