/*
 * Shows a full-screen chooser in ChatActivity for starting an audio or a video live chat, and
 * displays a per-minute diamond cost under each option only when the current user is the payer.
 * The view binding exists only between onCreateView and onDestroyView, while the Realm instance
 * opened in onCreate lives until onDestroy. Each stream button hands its launch step as a callback
 * through the ChatUI's checkLiveChatAbility and then checkAbility, then dismisses and opens
 * LiveChatInviteActivity with invite type 0 or 1.
 */
package com.obnetix.app.ui.livechat.chatting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.pelmebex.bidding.Analytics
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.ChatUI
import com.obnetix.app.ChatViewModel
import com.obnetix.app.databinding.DialogLiveChatStreamChoosingBinding
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import io.realm.Realm

class LiveChatStreamChoosingDialog : FullScreenDialogFragment() {
    private var _binding: DialogLiveChatStreamChoosingBinding? = null
    private lateinit var realm: Realm

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    val binding: DialogLiveChatStreamChoosingBinding
        get() = _binding!!

    companion object {
        fun show(fm: FragmentManager) {
            val dialog = LiveChatStreamChoosingDialog()
            // commitAllowingStateLoss lets show run even after the host has saved its state, at
            // the cost of the dialog not being restored.
            fm.beginTransaction().add(dialog, "LiveChatStreamTypeSelectDialog").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLiveChatStreamChoosingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogLayout(binding.flParent, binding.llContent, 0x66000000)

        // The cast throws a ClassCastException if this dialog is hosted by any activity other than
        // ChatActivity.
        val activity = lifecycleActivity as ChatActivity
        val s: ChatViewModel = activity.chatViewModel
        val g: ChatUI = activity.chatUI

        val audioElement = s.getUserProperty()?.chatAbility?.audioLiveChat
        // A cost label stays at its layout default unless the payer id is non-null and matches the
        // current user.
        if (audioElement != null && audioElement.payerUserId != null && MyProfileStore.isCurrentUser(audioElement.payerUserId)) {
            binding.audioCost.visibility = View.VISIBLE
            binding.audioCost.text = CommonUtils.getFormattedString(R.string.diamond_per_minute2, audioElement.costPerMin)
        }

        val videoElement = s.getUserProperty()?.chatAbility?.videoLiveChat
        if (videoElement != null && videoElement.payerUserId != null && MyProfileStore.isCurrentUser(videoElement.payerUserId)) {
            binding.videoCost.visibility = View.VISIBLE
            binding.videoCost.text = CommonUtils.getFormattedString(R.string.diamond_per_minute2, videoElement.costPerMin)
        }

        // invite type: 0 = audio, 1 = video
        binding.audioButton.setOnClickListener { v ->
            Analytics.trackEvent("AudioLiveChatButtonClick")
            g.checkLiveChatAbility(true) {
                // The ability is read again at click time instead of reusing audioElement, so it
                // reflects the property as it is when tapped.
                g.checkAbility(s.getUserProperty()?.chatAbility?.audioLiveChat) {
                    dismissAllowingStateLoss()
                    // Dismissal comes first so the chooser is gone before the invite screen opens.
                    LiveChatInviteActivity.start(activity, s.roomId, 0, "default")
                }
            }
        }
        binding.videoButton.setOnClickListener { v ->
            Analytics.trackEvent("VideoLiveChatButtonClick")
            g.checkLiveChatAbility(false) {
                g.checkAbility(s.getUserProperty()?.chatAbility?.videoLiveChat) {
                    dismissAllowingStateLoss()
                    LiveChatInviteActivity.start(activity, s.roomId, 1, "default")
                }
            }
        }
        binding.cancelButton.setOnClickListener { v ->
            Analytics.trackEvent("LiveChatStreamChoosingCancel")
            // Cancel only logs the event and closes the dialog, with no ability checks.
            dismissAllowingStateLoss()
        }
    }
}
