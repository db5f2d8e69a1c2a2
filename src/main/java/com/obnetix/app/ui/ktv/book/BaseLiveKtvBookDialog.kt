/*
 * Abstract base for full-screen song-booking dialogs built around a tabbed ViewPager. onCreate
 * injects the service and registers with the default EventBus, and onDestroy unregisters. Any
 * ApplyEvent posted in between dismisses the dialog on the posting thread. onViewCreated first
 * runs setupViews, which wires the close controls, the tab indicator and a page listener that
 * reports each selection to onPageChanged. restoreSelectedPage then jumps to the page the subclass
 * has saved. Subclasses supply the tab adapter, the saved page (-1 for none) and the saving of
 * each selection, and they must give the pager its adapter inside setupViews.
 */
package com.obnetix.app.ui.ktv.book

import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogLiveKtvBookBinding
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.ApplyEvent
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseLiveKtvBookDialog : FullScreenDialogFragment() {
    private var _binding: DialogLiveKtvBookBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: DialogLiveKtvBookBinding
        get() = _binding!!

    @Inject lateinit var mSquareService: SquareService

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onBackClick(v: View) {
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun handleAccompanySelectedEvent(event: ApplyEvent) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLiveKtvBookBinding.inflate(inflater, container, false)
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
        setupViews()
        restoreSelectedPage()
    }

    open fun setupViews() {
        applyStatusBarPadding(binding.llRoot)
        // requireArguments throws if the dialog has no arguments, and a missing key reads as
        // false, which hides the close icon.
        val showBackUi = requireArguments().getBoolean(ARG_SHOW_BACK_UI)
        binding.ivClose.visibility = if (showBackUi) View.VISIBLE else View.GONE
        // The mask and the close icon both end up dismissing the dialog, through separate
        // handlers.
        binding.mask.setOnClickListener { v: View -> onCloseClick(v) }
        binding.ivClose.setOnClickListener { v: View -> onBackClick(v) }
        val navigator = CommonNavigator(requireContext())
        val adapter = createPagerAdapter()
        adapter.setShowIndicator(false)
        adapter.setTextSize(15f)
        adapter.setColors(Color.parseColor("#666666"), Color.parseColor("#FFF92D4A"))
        navigator.adapter = adapter
        binding.indicator.navigator = navigator
        // Keeps the indicator's selected tab and the pager's current page moving together in both
        // directions.
        ViewPagerHelper.bind(binding.indicator, binding.ktvViewPager)
        binding.ktvViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })
        // Dim amount is 51/255, about 0.2.
        dialog?.window?.setDimAmount(51 / 255f)
    }

    abstract fun createPagerAdapter(): IndicatorAdapter

    abstract fun savedSelectedPage(): Int

    abstract fun onPageChanged(selectedPage: Int)

    fun restoreSelectedPage() {
        // Runs after setupViews, so the pager already has its adapter and the page listener is
        // attached; jumping to a different page therefore calls onPageChanged with that same
        // index.
        val selectedPage = savedSelectedPage()
        // -1 means no page has been saved yet
        if (selectedPage != -1) {
            binding.ktvViewPager.setCurrentItem(selectedPage)
        }
    }

    companion object {
        const val ARG_SHOW_BACK_UI: String = "args_show_back_ui"
    }
}
