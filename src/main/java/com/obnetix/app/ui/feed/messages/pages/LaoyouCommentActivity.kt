package com.obnetix.app.ui.feed.messages.pages

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The comment screen every UserCommentActivity.start opens: received comments, sent comments and
 * received forwards, in tabs 0, 1 and 2.
 */
class LaoyouCommentActivity : UserCommentActivity() {

    lateinit var navigator: CommonNavigator

    override fun initTabs() {
        val magicIndicator = MagicIndicator(this)
        binding.flIndicator.addView(magicIndicator, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = IndicatorAdapter(
            binding.viewPager, intArrayOf(
                R.string.my_received_comments,
                R.string.my_sent_comments,
                R.string.received_forwards
            )
        ).apply {
            setColors(0xFF999999.toInt(), 0xFF333333.toInt())
        }
        magicIndicator.navigator = navigator
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
    }

    override fun createFragments(): List<Fragment> = listOf(
        ReceivedCommentPage.newInstance(),
        SentCommentPage.newInstance(),
        ReceivedForwardPage.create()
    )
}
