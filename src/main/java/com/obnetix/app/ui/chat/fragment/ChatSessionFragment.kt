package com.obnetix.app.ui.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentMainChatSessionBinding
import com.obnetix.app.events.common.LiveEndEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The message screen's content: a title bar over a pager with the session list of the show mode
 * the activity put in the arguments (1: chat sessions, 2: stranger sessions). In half-screen mode
 * (opened over a live room) a tap on the mask closes the screen, and so does the end of the live.
 */
class ChatSessionFragment : BaseFragment() {

    private var binding: FragmentMainChatSessionBinding? = null

    private val showMode: Int get() = requireArguments().getInt(EXTRA_KEY_SHOW_MODE, 1)

    private val halfScreenViewMode: Boolean
        get() = requireArguments().getBoolean(EXTRA_KEY_HALF_SCREEN_VIEW_MODE, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainChatSessionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.ivBack.setOnClickListener { requireActivity().finish() }
        binding.mask.visibility = if (halfScreenViewMode) View.VISIBLE else View.GONE
        binding.mask.setOnClickListener { requireActivity().finish() }
        // One page only, so the tab indicator has nothing to switch.
        binding.indicator.visibility = View.GONE
        binding.viewPager.adapter = SessionPagerAdapter(showMode, halfScreenViewMode, childFragmentManager)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveEndEvent(event: LiveEndEvent) {
        // The half-screen list belongs to the live room it was opened over.
        if (halfScreenViewMode) activity?.finish()
    }

    companion object {
        private const val EXTRA_KEY_SHOW_MODE = "EXTRA_KEY_SHOW_MODE"
        private const val EXTRA_KEY_HALF_SCREEN_VIEW_MODE = "EXTRA_KEY_HALF_SCREEN_VIEW_MODE"

        /** [args] carry the activity's extras plus EXTRA_KEY_SHOW_MODE. */
        @JvmStatic
        fun newInstance(args: Bundle): ChatSessionFragment =
            ChatSessionFragment().also { it.arguments = args }
    }
}
