/*
 * Serves a fixed list of fragments to a pager by position, and only the fragment on the current
 * page is resumed.
 */
package com.obnetix.app.ui.taskcenter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TaskCenterPagerAdapter(fm: FragmentManager, val list: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount(): Int = list.size
}
