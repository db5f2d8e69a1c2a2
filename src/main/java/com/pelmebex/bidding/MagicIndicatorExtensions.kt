@file:JvmName("MagicIndicatorExtensionsKt")

package com.pelmebex.bidding

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * ViewPager2 form of the library's ViewPagerHelper.bind: the indicator follows the pager's
 * scrolling, selection and scroll state.
 */
fun MagicIndicator.bindViewPager(viewPager: ViewPager2) {
    val indicator = this
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }
    })
}
