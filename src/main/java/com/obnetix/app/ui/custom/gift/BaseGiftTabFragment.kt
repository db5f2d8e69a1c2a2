/*
 * Base fragment for one gift tab, splitting a flat item list into ViewPager2 pages of eight with a
 * dot indicator. In onViewCreated the subclass's initData runs first. Then initView creates the
 * adapter, picks the indicator icons for the theme and refreshes both. Last, scrollToCheckedGift
 * jumps to the page holding the gift whose name equals the parent dialog's pageSource. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.obnetix.app.ui.custom.gift

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentGiftTabBinding
import com.obnetix.app.ui.custom.Vp2IndicatorController
import com.obnetix.app.ui.custom.gift.adapter.BaseGiftPagerAdapter
import com.pelmebex.bidding.FeatureState

abstract class BaseGiftTabFragment<DATA : FeatureState> : BaseFragment() {

    private var viewBinding: FragmentGiftTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentGiftTabBinding get() = viewBinding!!

    var tabIndex: Int = 0

    var pagerAdapter: BaseGiftPagerAdapter? = null

    var showLightTheme: Boolean = false

    val items = mutableListOf<Any>()

    abstract fun createAdapter(): BaseGiftPagerAdapter

    abstract fun onGiftItemSelected(giftDialogItem: DATA)

    abstract fun initData()

    private fun initView() {
        pagerAdapter = createAdapter()

        binding.viewpager.adapter = pagerAdapter
        binding.viewpager.setPageTransformer { _, _ -> }

        if (showLightTheme) {
            binding.indicator.setIconRes(R.drawable.shape_circle_black10, R.drawable.shape_circle_black30)
        }
        binding.indicator.setPagerIndicatorController(Vp2IndicatorController(binding.viewpager))
        pagerAdapter?.notifyDataSetChanged()
        binding.indicator.refresh()
    }

    // Each page holds eight items
    fun getPageItems(pageIndex: Int): List<Any>? {
        // With 20 items, page 1 gives subList(8, 16) and page 2 gives subList(16, 20). With
        // exactly 16 items, page 2 passes the check and returns an empty list, not null. Null
        // comes only when items is empty or the page starts past the end.
        if (items.isNotEmpty() && items.size >= pageIndex * 8) {
            return items.subList(pageIndex * 8,
                    if (pageIndex * 8 + 8 >= items.size) items.size else pageIndex * 8 + 8)
        }
        return null
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
    }

    fun scrollToCheckedGift() {
        // The cast throws if this fragment is not hosted inside a GiftBaseDialog.
        val giftDialog = parentFragment as GiftBaseDialog
        val pageSource = giftDialog.pageSource
        if (TextUtils.isEmpty(pageSource)) {
            return
        }
        var chosenPage=-1
        var index=0;
        // The loop does not stop at a match, so the last matching item decides. Item index 10 maps
        // to page 1.
        for (item in items) {
            if (item is FeatureState && item.name == pageSource) {
                chosenPage= index/8
            }
            index++
        }
        if (chosenPage != -1) {
            binding.viewpager.setCurrentItem(chosenPage, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the same key that ChatGiftDialog.show writes into its own arguments.
        showLightTheme = arguments?.getBoolean("args_show_light_theme") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentGiftTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        scrollToCheckedGift();
    }

    companion object {
        const val ARG_TAB_INDEX = "args_tab_index"
    }
}
