/*
 * Shows the medal rules in a full-screen dialog. show() adds a fresh instance with no arguments.
 * Tapping the root or the tvKnown button dismisses it, and so does a LiveEndEvent received while
 * the fragment is registered on EventBus, from onCreate to onDestroy.
 */
package com.obnetix.app.ui.medal.fragment

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogMedalRulesBinding
import com.obnetix.app.events.common.LiveEndEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MedalRulesDialog : FullScreenDialogFragment() {

    companion object {

        fun show(fm: FragmentManager) {
            // Each call adds a new instance under the same tag, and the commit does not throw if
            // state is already saved.
            fm.beginTransaction()
                .add(MedalRulesDialog(), "MedalRulesDialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var binding: DialogMedalRulesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans the fragment's whole life, not just its view's, so the event can
        // close it at any point.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMedalRulesBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveSummaryShownEvent(event: LiveEndEvent) {
        dismissAllowingStateLoss()
    }

    private fun initView() {
        // A tap on the root layout or on tvKnown closes the dialog.
        requireBinding().flRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireBinding().tvKnown.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Throws if called while no view exists.
     */
    fun requireBinding() = binding!!
}
