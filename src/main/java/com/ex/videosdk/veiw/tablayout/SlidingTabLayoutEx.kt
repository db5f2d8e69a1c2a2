package com.ex.videosdk.veiw.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lanmelor.videosdk.TabSelectListener

/**
 * A row of title tabs bound to a ViewPager2: setViewPager gives the pager an adapter over the
 * fragments, a tab click moves the pager, and a page change selects its tab (bold title).
 */
class SlidingTabLayoutEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager2? = null
    private var listener: TabSelectListener? = null
    private var currentTab = 0

    val tabCount: Int
        get() = tabsContainer.childCount

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager2, titles: ArrayList<String>, fragment: Fragment, fragments: ArrayList<Fragment>) {
        viewPager = vp
        vp.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTab = position
                updateTabSelection(position)
            }
        })
        tabsContainer.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            val padding = (10 * resources.displayMetrics.density).toInt()
            tab.setPadding(padding, 0, padding, 0)
            tab.setOnClickListener {
                if (currentTab != index) {
                    setCurrentTab(index, true)
                    listener?.onTabSelect(index)
                } else {
                    listener?.onTabReselect(index)
                }
            }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        updateTabSelection(currentTab)
    }

    fun setCurrentTab(currentTab: Int, smoothScroll: Boolean) {
        this.currentTab = currentTab
        viewPager?.setCurrentItem(currentTab, smoothScroll)
        updateTabSelection(currentTab)
    }

    fun getCurrentTab(): Int = currentTab

    fun setOnTabSelectListener(listener: TabSelectListener) {
        this.listener = listener
    }

    private fun updateTabSelection(position: Int) {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            tab.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.isSelected = i == position
        }
    }
}
