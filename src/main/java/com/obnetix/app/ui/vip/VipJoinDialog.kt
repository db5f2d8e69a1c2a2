/*
 * Presents a full-screen VIP join prompt with the user's avatar, a close button and a join button
 * that logs an analytics event and opens the VIP page. While its view exists, the dialog
 * subscribes to the default EventBus. It dismisses itself when a VipPaySuccessEvent is delivered
 * on the main thread.
 */
package com.obnetix.app.ui.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogVipJoinBinding
import com.obnetix.app.rn.ReactNativeActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.VipPaySuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipJoinDialog : FullScreenDialogFragment() {

    companion object {

        fun show(fm: FragmentManager) {
            val dialog = VipJoinDialog()
            // Committing with state loss allowed lets show be called after the host has saved its
            // state, though the added dialog can then be lost on restore.
            fm.beginTransaction()
                    .add(dialog, "VipJoinDialog")
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if read outside that
     * window.
     */
    private val requireBinding get() = binding!!

    private var binding: DialogVipJoinBinding? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVipPaySuccessEvent(e: VipPaySuccessEvent) {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogVipJoinBinding.inflate(inflater, container, false)
        EventBus.getDefault().register(this)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in onCreateView, so the subscription
        // lasts as long as the binding.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The avatar is loaded only when a profile is stored.
        MyProfileStore.getProfile()?.let {
            ImageLoader5.loadAvatar(it.photoUrl, requireBinding.ivAvatar)
        }

        setupDialogLayout(requireBinding.flParent, requireBinding.flContent, 0x4D000000.toInt())

        requireBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireBinding.flJoin.setOnClickListener {
            Analytics.trackEvent("VipPageEntranceClick", "from", "giftWallNotice")
            // The dialog stays open here; it closes through the close button or when a
            // VipPaySuccessEvent arrives.
            ReactNativeActivity.startVipPage(requireContext())
        }
    }
}
