/*
 * Shows a full-screen prompt asking the user to turn on notifications. An integer show type picks
 * its title, subtitle and cover image. show() stores the type in the arguments and adds the
 * fragment with a state-loss-tolerant commit. onCreateView inflates the binding, onActivityCreated
 * fills the views and wires the close and turn-on buttons, and onDestroyView drops the binding.
 * Both buttons log an analytics event tagged with the source string derived from the show type.
 */
package com.obnetix.app.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogNotificationPermissionRequestBinding
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.PermissionUtils2

class NotificationPermissionRequestDialog : FullScreenDialogFragment() {

    companion object {
        const val showTypeKey = "args_key_show_type"

        fun show(fm: FragmentManager, showType: Int) {
            val bundle = Bundle().apply {
                putInt(showTypeKey, showType)
            }
            val fragment = NotificationPermissionRequestDialog()
            fragment.arguments = bundle
            // commitAllowingStateLoss does not throw if the host's state is already saved, but the
            // added dialog may then be lost when the host is restored.
            fm.beginTransaction().add(fragment, "NotificationPermissionRequestDialog").commitAllowingStateLoss()
        }
    }

    private var viewBinding: DialogNotificationPermissionRequestBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; touching it
     * outside that window throws.
     */
    private val binding get() = viewBinding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getInt returns 0 when the key is missing, and the result is null when there are no
        // arguments; neither matches 1 or 4, so the layout defaults stay.
        val showType = arguments?.getInt(showTypeKey)
        val rootView = binding.flParent
        setupParentLayout(rootView)
        // Stays empty for unmatched types, so their analytics events carry an empty source.
        var eventFrom = ""
        // 1: live show, 4: live group; any other type keeps the layout's default content
        when (showType) {
            1 -> {
                binding.tvTitle.setText(R.string.notification_permission_notice_live_show_title)
                binding.tvSubtitle.setText(R.string.notification_permission_notice_live_show_subtitle)
                binding.ivCover.setImageResource(R.drawable.notification_permission_notice_live_show)
                eventFrom = "live_show"
            }
            4 -> {
                binding.tvTitle.setText(R.string.notification_permission_notice_live_group_title)
                binding.tvSubtitle.setText(R.string.notification_permission_notice_live_group_subtitle)
                binding.ivCover.setImageResource(R.drawable.notification_permission_notice_live_group)
                eventFrom = "karaoke_room"
            }
        }
        binding.ivClose.setOnClickListener {
            onNegativeClick(eventFrom, it)
        }
        binding.btnTurnOn.setOnClickListener {
            onPositiveClick(eventFrom, it)
        }
    }

    private fun onNegativeClick(eventFrom: String, view: View) {
        // Only the close path dismisses; the turn-on path leaves the dialog on screen while the
        // system settings open.
        dismissAllowingStateLoss()
        Analytics.trackEvent("NotificationPermissionRequestNegativeOnClick", "from", eventFrom)
    }

    private fun onPositiveClick(eventFrom: String, view: View) {
        PermissionUtils2.openNotificationSettings()
        Analytics.trackEvent("NotificationPermissionRequestPositiveOnClick", "from", eventFrom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        viewBinding = DialogNotificationPermissionRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        viewBinding = null
    }
}
