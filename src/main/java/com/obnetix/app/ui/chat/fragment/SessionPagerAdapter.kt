/*
 * Pager adapter with exactly one page, a ChatSessionPage that receives halfViewMode. showMode 1
 * builds it with the third flag false, and showMode 2 with it true. Any other mode or position
 * throws IllegalArgumentException.
 */
package com.obnetix.app.ui.chat.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.obnetix.app.common.SquareFragmentPagerAdapter

class SessionPagerAdapter(
    val showMode: Int,
    val halfViewMode: Boolean,
    fm: FragmentManager
) : SquareFragmentPagerAdapter(
    fm,
    1
) {

    override fun getCount(): Int {
        return 1
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> when (showMode) {
                1 -> return ChatSessionPage.newInstance(halfViewMode, false, false)
                2 -> return ChatSessionPage.newInstance(halfViewMode, false, true)
                else -> throw IllegalArgumentException()
            }
            else -> throw IllegalArgumentException()
        }
    }

}
