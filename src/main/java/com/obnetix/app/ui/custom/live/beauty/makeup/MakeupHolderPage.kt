/*
 * Hosts the lip and blusher makeup tabs in a ViewPager2, with a tab indicator above it. The view
 * binding exists only between onCreateView and onDestroyView. onViewCreated builds a navigator
 * from the two titles, attaches it to the indicator and ties the indicator to the pager. It then
 * installs the pager adapter with a new instance of each tab page.
 */
package com.obnetix.app.ui.custom.live.beauty.makeup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obnetix.app.R
import com.obnetix.app.databinding.FragmentMakeupHolderBinding
import com.obnetix.app.ui.main.adapter.MainPager2Adapter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.bindViewPager
import com.pelmebex.bidding.scaleToInt

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MakeupHolderPage : Fragment() {

    companion object {
        fun newInstance() = MakeupHolderPage()
    }

    private var binding: FragmentMakeupHolderBinding? = null
    /**
     * Non-null accessor: the !! throws a NullPointerException if it is read before onCreateView or
     * after onDestroyView.
     */
    private val requireBinding: FragmentMakeupHolderBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMakeupHolderBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val indicator = CommonNavigator(context)
        // Title order must match the page list given to MainPager2Adapter below: index 0 is lip
        // and index 1 is blusher.
        val pageDataArray = arrayOf(
            CommonUtils.getString(R.string.makeup_lip),
            CommonUtils.getString(R.string.makeup_blusher)
        )
        indicator.adapter = IndicatorAdapter(
            requireBinding.viewpager,
            pageDataArray,
            12f.scaleToInt()
        ).apply {
            setShowIndicator(false)
            setSmoothSwitchPage(false)
            setSmoothSwitchPage(false)
        }
        requireBinding.indicator.navigator = indicator
        // Swiping is turned off, so pages change only through the indicator or from code.
        requireBinding.viewpager.isUserInputEnabled = false
        requireBinding.indicator.bindViewPager(requireBinding.viewpager)
        requireBinding.viewpager.adapter = MainPager2Adapter(
            this, listOf(
                MakeupLipPage.newInstance(), MakeupBlusherPage.newInstance()
            )
        )
    }
}
