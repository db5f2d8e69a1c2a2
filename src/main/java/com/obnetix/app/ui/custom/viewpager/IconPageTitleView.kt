/*
 * Places a PagerTitleView in the centre of a RelativeLayout with an ImageView to its right, and
 * forwards every IMeasurablePagerTitleView call to that title view. The indicator therefore gets
 * scroll callbacks and content bounds from the title alone, and the icon plays no part in them.
 * The icon starts GONE, and nothing here makes it visible; callers use the public iconView.
 */
package com.obnetix.app.ui.custom.viewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class IconPageTitleView(context: Context,
                        titleNormalColor: Int,
                        titleSelectedColor: Int,
                        iconResId: Int) : RelativeLayout(context), IMeasurablePagerTitleView {
    val pagerTitleView = PagerTitleView(context, titleNormalColor, titleSelectedColor).apply {
        // The id is set here because iconView's RIGHT_OF rule reads it, so pagerTitleView must
        // stay declared before iconView.
        id = R.id.page_title_view
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        addView(this, lp)
    }
    val iconView = ImageView(context).apply {
        adjustViewBounds = true
        setImageResource(iconResId)
        // Fixed height from dpToPxInt(13.0f) with adjustViewBounds lets the width follow the
        // image's aspect ratio.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dpToPxInt(13.0f)).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
            addRule(RelativeLayout.RIGHT_OF, pagerTitleView.id)
            leftMargin = CommonUtils.dpToPxInt(5.0f)
        }
        addView(this, lp)
        visibility = View.GONE
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = pagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight)

    override fun onSelected(index: Int, totalCount: Int) = pagerTitleView.onSelected(index, totalCount)

    override fun onDeselected(index: Int, totalCount: Int) = pagerTitleView.onDeselected(index, totalCount)

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = pagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight)

    override fun getContentBottom() = pagerTitleView.getContentBottom()

    override fun getContentLeft() = pagerTitleView.getContentLeft()

    override fun getContentRight() = pagerTitleView.getContentRight()

    override fun getContentTop() = pagerTitleView.getContentTop()
}
