/*
 * Gift tab page that lists pack gifts and lays an empty-state view over the base tab layout.
 * initData pulls the items from the parent GiftBaseDialog, and selections are passed back to that
 * dialog. The empty-state binding exists only between onCreateView and onDestroyView, and
 * emptyBinding throws outside that window.
 */
package com.obnetix.app.ui.custom.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutPackGiftEmplyBinding
import com.obnetix.app.ui.custom.gift.adapter.BaseGiftPagerAdapter
import com.obnetix.app.ui.custom.gift.adapter.PackGiftPagerAdapter
import com.pelmebex.bidding.PackGiftItem

class PackGiftTabFragment : com.obnetix.app.ui.custom.gift.BaseGiftTabFragment<PackGiftItem>() {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var binding2: LayoutPackGiftEmplyBinding? = null

    val emptyBinding: LayoutPackGiftEmplyBinding
        get() = binding2!!

    override fun createAdapter(): BaseGiftPagerAdapter {
        return PackGiftPagerAdapter(this, items, showLightTheme)
    }

    /**
     * Reloads the items from the parent dialog and then redraws the pager; call it only while the
     * view exists, because updateEmptyView touches the binding.
     */
    fun refreshData() {
        initData()
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onGiftItemSelected(item: PackGiftItem) {
        (parentFragment as? com.obnetix.app.ui.custom.gift.GiftBaseDialog)?.selectPackGift(item.packGift)
    }

    override fun initData() {
        val parent = parentFragment as? com.obnetix.app.ui.custom.gift.GiftBaseDialog
        // Reads the index that newInstance stored; requireArguments throws if the fragment was
        // created without arguments.
        tabIndex = requireArguments().getInt("args_tab_index")
        // Unlike onGiftItemSelected, this throws when the parent is not a GiftBaseDialog.
        setItems(parent!!.packGiftItems)
        updateEmptyView()
    }

    fun updateEmptyView() {
        if (items.isEmpty()) {
            emptyBinding.packEmpty.setVisibility(View.VISIBLE)
        } else {
            emptyBinding.packEmpty.setVisibility(View.GONE)
        }
        // Only the light theme overrides the empty-state text color; otherwise the layout's own
        // color stays.
        if (showLightTheme) {
            emptyBinding.packGiftEmpty.setTextColor(-0x666667)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val root = view as ViewGroup
        // With attachToRoot set to true, the empty layout is added inside the base view, which
        // must be a ViewGroup or the cast above throws.
        binding2 = LayoutPackGiftEmplyBinding.inflate(inflater, root, true)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps destroyed views from being held while the fragment itself
        // lives on.
        binding2 = null
    }

    companion object {
        /**
         * The tab index stored here is read back in initData under the same key.
         */
        fun newInstance(tabIndex: Int, showLightTheme: Boolean): PackGiftTabFragment {
            val fragment = PackGiftTabFragment()
            val args = Bundle().apply {
                putInt("args_tab_index", tabIndex)
                putBoolean("args_show_light_theme", showLightTheme)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
