/*
 * Shows one page of a gift tab as a four-column grid and tracks which position is selected. The
 * page takes its item list from the parent tab fragment by page index and binds it through a
 * MultiTypeAdapter whose binders each subclass registers. Calls happen in a fixed order. onCreate
 * registers with EventBus and reads the theme flag, and onCreateView inflates the binding.
 * onViewCreated then builds the grid, loads the items and restores the selection from the
 * enclosing dialog. Bus events redraw matching rows and can clear the selection.
 */
package com.obnetix.app.ui.custom.gift.giftpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentPageGiftBinding
import com.obnetix.app.ui.custom.gift.BaseGiftTabFragment
import com.obnetix.app.ui.custom.gift.GiftBaseDialog
import org.greenrobot.eventbus.EventBus
import com.pelmebex.bidding.FeatureState
import com.pelmebex.bidding.GiftDialogItemNotifyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseGiftPageFragment : BaseFragment() {

    companion object {
        const val ARG_PAGE_INDEX = "args_page_index"
    }

    private var _binding: FragmentPageGiftBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    abstract fun registerItemProviders()

    var showLightTheme = false

    var pageIndex = 0

    val items = ArrayList<Any>()
    /**
     * The adapter wraps the items list itself, so replaceItems needs no new adapter, but the
     * caller must still notify it.
     */
    var adapter = MultiTypeAdapter(items)
    /**
     * -1 means nothing is selected, otherwise an index into items.
     */
    var selectedIndex = -1

    private fun initData() {
        // The cast requires this fragment to be a child of a BaseGiftTabFragment, otherwise it
        // throws ClassCastException.
        val tabFragment = parentFragment as BaseGiftTabFragment<FeatureState>
        pageIndex = requireArguments().getInt(ARG_PAGE_INDEX)
        // If the tab returns null for this page, the items stay as they were and no refresh
        // happens.
        tabFragment.getPageItems(pageIndex)?.let {
            replaceItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
    }

    abstract fun onItemSelected(position: Int)

    open fun setupRecyclerView() {
        binding.rvGift.layoutManager = GridLayoutManager(context, 4)
        binding.rvGift.setHasFixedSize(true)
        binding.rvGift.itemAnimator = null
        // Binders are registered before the adapter is attached, so every item type has one at the
        // first bind; showLightTheme was already read in onCreate.
        registerItemProviders()
        binding.rvGift.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleGiftDialogItemNotifyEvent(event: GiftDialogItemNotifyEvent) {
        if (event.giftIds.isEmpty()) {
            return
        }
        var hasSelection = false
        // Example: items [A enabled, B disabled] with giftIds [B]: row 1 is redrawn, A keeps
        // hasSelection true, and selectedIndex is kept.
        items.forEachIndexed { index, item ->
            if (item is FeatureState
                && event.giftIds.any { it == item.name }
            ) {
                adapter.notifyItemChanged(index)
            }
            if (item is FeatureState && item.isEnabled) {
                hasSelection = true
            }
        }

        // No item on this page is enabled any more, so drop the selection
        if (!hasSelection) {
            selectedIndex = -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from onCreate to onDestroy, so events can arrive while no view
        // exists; the handler touches only items and adapter.
        EventBus.getDefault().register(this)
        showLightTheme = arguments?.getBoolean("args_show_light_theme") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPageGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initData()

        // Restore the selection held by the dialog when it belongs to this tab
        val parent = (parentFragment as BaseGiftTabFragment<*>).parentFragment as GiftBaseDialog
        val pageSource = parent.pageSource
        val selectedTab = parent.selectedTabIndex
        val tabIndex = (parentFragment as BaseGiftTabFragment<*>).tabIndex
        // The tab check is the same for every item, so a tab other than the dialog's selected one
        // always gets -1. Otherwise names [x, y, x] with pageSource x give 2.
        selectedIndex = items.indexOfLast {
            it is FeatureState && it.name == pageSource && tabIndex == selectedTab
        }
    }
}
