/*
 * Shows a fixed list of fragments as ViewPager2 pages, one page per list entry in list order.
 */
package com.obnetix.app.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPager2Adapter(fragment: Fragment, pageList: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    val fragments = pageList

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
