/*
 * Full-screen beauty dialog with three fixed tabs (reshape, makeup, filter) and a four-step
 * beauty-level bar shown only on the reshape tab. The dialog takes its BeautyManager from the
 * hosting activity in onCreateView, and wires the level views in onViewCreated. A level click goes
 * through setBeautyLevel, which updates the highlight, stores the level, applies it to the manager
 * and refreshes the reshape page. It listens on EventBus between onCreateView and onDestroyView
 * and closes itself on LiveEndEvent.
 */
package com.obnetix.app.ui.custom.live.beauty.dialog

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogByteDanceBeautyBinding
import com.obnetix.app.databinding.IncludeBeautyLevelBinding
import com.obnetix.app.ui.custom.live.beauty.beautyreshape.BeautyReshapePage
import com.obnetix.app.ui.custom.live.beauty.filter.FilterPage
import com.obnetix.app.ui.custom.live.beauty.makeup.MakeupHolderPage
import com.pelmebex.bidding.BeautyHost
import com.pelmebex.bidding.BeautyManager
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.LevelItem
import com.obnetix.app.events.common.LiveEndEvent
import com.pelmebex.bidding.PreferenceHelper
import com.pelmebex.bidding.bindViewPager
import com.pelmebex.bidding.scaleToInt
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ByteDanceBeautyDialog : FullScreenDialogFragment() {

  private lateinit var binding: DialogByteDanceBeautyBinding
  lateinit var levelBinding: IncludeBeautyLevelBinding
  /**
   * Stays null when the activity is not a BeautyHost; every use goes through a safe call, so
   * levels then only change the UI and the stored preference.
   */
  private var effectController: BeautyManager? = null
  /**
   * Holds levels 0 to 3 in index order, so an item's index is its level; updateLevelSelection
   * relies on this.
   */
  private val levelItems = ArrayList<LevelItem>()

  companion object {
    const val TAB_RESHAPE = 0
    const val TAB_MAKEUP = 1
    const val TAB_FILTER = 2

    const val ARG_SELECTED_TAB = "args_selected_tab"

    // The tab index goes into the arguments, which survive recreation; callers should pass one of
    // the TAB_ constants.
    fun show(fragmentManager: FragmentManager, selectedTab: Int = 0) {
      val dialog = ByteDanceBeautyDialog().apply {
        val args = Bundle()
        args.putInt(ARG_SELECTED_TAB, selectedTab)

        arguments = args
      }

      // The fixed tag is what dismiss looks up. Allowing state loss lets the dialog be shown even
      // after the host has saved its state.
      fragmentManager.beginTransaction()
          .add(dialog, "ByteDanceBeautyDialog")
          .commitAllowingStateLoss()
    }

    // Does nothing if no fragment with the tag is found or it is not this dialog type.
    fun dismiss(fragmentManager: FragmentManager) {
      (fragmentManager.findFragmentByTag("ByteDanceBeautyDialog") as? ByteDanceBeautyDialog)?.dismissAllowingStateLoss()
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DialogByteDanceBeautyBinding.inflate(inflater, container, false)
    levelBinding = IncludeBeautyLevelBinding.bind(binding.root)

    // Registered here and unregistered in onDestroyView, so LiveEndEvent is only handled while the
    // view exists.
    EventBus.getDefault().register(this)

    val activity = activity
    // Read once per view creation; a later change to the activity's manager is not picked up until
    // then.
    effectController = (activity as? BeautyHost)?.beautyManager

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    EventBus.getDefault().unregister(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // These must be added before any updateLevelSelection call, because that method indexes
    // entries 0 to 3 directly.
    levelItems.add(LevelItem(levelBinding.tvBeauty0, levelBinding.beautyBg0))
    levelItems.add(LevelItem(levelBinding.tvBeauty1, levelBinding.beautyBg1))
    levelItems.add(LevelItem(levelBinding.tvBeauty2, levelBinding.beautyBg2))
    levelItems.add(LevelItem(levelBinding.tvBeauty3, levelBinding.beautyBg3))

    levelBinding.flBeauty0.setOnClickListener { setBeautyLevel(0) }
    levelBinding.flBeauty1.setOnClickListener { setBeautyLevel(1) }
    levelBinding.flBeauty2.setOnClickListener { setBeautyLevel(2) }
    levelBinding.flBeauty3.setOnClickListener { setBeautyLevel(3) }

    // Reset only restores level 2 through the normal level path; it does not touch other tabs.
    binding.tvReset.setOnClickListener { setBeautyLevel(2) }

    // Making the content clickable keeps taps on the panel from reaching the parent layout set up
    // here.
    setupParentLayout(binding.flParent); binding.llContentParent.isClickable = true

    val titles = intArrayOf(
        R.string.pretty,
        R.string.makeup,
        R.string.pretty_filter,
    )

    val indicatorAdapter = IndicatorAdapter(binding.viewPager, titles, scaleToInt(45f))

    // 选中直接切换
    indicatorAdapter.setSmoothSwitchPage(false)
    indicatorAdapter.setGradientStartEnd(-0x99999a, -0xcccccd)

    binding.indicator.navigator = CommonNavigator(context).apply {
      adapter = indicatorAdapter
    }
    binding.indicator.bindViewPager(binding.viewPager)

    // disable left right slide
    binding.viewPager.isUserInputEnabled = false

    // The adapter places the pages in this dialog's childFragmentManager, which setBeautyLevel
    // searches for the reshape page.
    binding.viewPager.adapter = VpAdapter(this)

    // Without the argument, getInt returns 0 and the reshape tab opens; with no arguments Bundle
    // at all it throws.
    val selectedTabIndex = requireArguments().getInt(ARG_SELECTED_TAB)

    binding.viewPager.setCurrentItem(selectedTabIndex, false)

    // Shows the level bar and its background only on the reshape tab and hides both on the other
    // tabs.
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        if (position == TAB_RESHAPE) {
          binding.beautyLevelBg.visibility = View.VISIBLE
          binding.flBeautyLevel.visibility = View.VISIBLE
        } else {
          binding.beautyLevelBg.visibility = View.GONE
          binding.flBeautyLevel.visibility = View.GONE
        }
      }
    })

    effectController?.let {
      updateLevelSelection(it.beautyLevel)
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleLiveEndEvent(event: LiveEndEvent) {
    dismissAllowingStateLoss()
  }

  /**
   * createFragment only handles positions below getItemCount; any other position throws.
   */
  class VpAdapter(fragment: ByteDanceBeautyDialog) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
      return 3
    }

    override fun createFragment(position: Int): Fragment {
      return when (position) {
        TAB_RESHAPE -> BeautyReshapePage.newInstance()
        TAB_MAKEUP -> MakeupHolderPage.newInstance()
        TAB_FILTER -> FilterPage.newInstance()

        else -> throw IllegalArgumentException("position $position is not supported")
      }
    }
  }

  /**
   * Example: tapping the fourth level button calls this with 3, which highlights the fourth item,
   * saves 3 and sends 3 to the manager.
   */
  fun setBeautyLevel(level: Int) {
    updateLevelSelection(level)

    PreferenceHelper.getInstance().putInt(R.string.saved_selected_beauty_level, level)

    // Skipped when no manager was found; the preference is still written, so the next read of the
    // saved level sees the new value.
    effectController?.setBeautyLevel(level, true, false)

    // update progress
    childFragmentManager.fragments.filterIsInstance<BeautyReshapePage>()
        .let {
          val reshapePage = it.firstOrNull()

          reshapePage?.refreshSelection()
        }
  }

  /**
   * Highlights exactly the item at the given index; a level outside 0 to 3 clears all four.
   */
  fun updateLevelSelection(level: Int) {
    for (index in 0 until 4) {
        levelItems[index].setSelected(index == level)
    }
  }
}
