/*
 * Pages a fixed list of fragments supplied by the caller, one per position, with only the visible
 * fragment moved to the resumed state.
 */
package com.obnetix.app.ui.incomerank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class IncomeRankPagerAdapter(
        val fm: FragmentManager,
        val list: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount(): Int = list.size
}
