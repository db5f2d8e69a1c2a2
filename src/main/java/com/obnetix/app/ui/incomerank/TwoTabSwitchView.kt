/*
 * A two-tab header in which a mask view slides behind the selected tab and tab clicks are passed
 * on to a listener. The init block inflates the layout, reads five styled resources, pushes the
 * color settings into both RankTabView children and sets the backgrounds. A click only notifies
 * the listener. The caller must then call selectLeftTab or selectRightTab, which restyle both tabs
 * and move the mask.
 */
package com.obnetix.app.ui.incomerank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

/**
 * 两栏的Tab切换Header
 */
class TwoTabSwitchView(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

    /**
     * These views are resolved through bindView from the layout inflated in init.
     */
    private val clParent by bindView<ConstraintLayout>(R.id.cl_parent)
    private val tabMask by bindView<View>(R.id.tab_mask)
    private val leftTab by bindView<RankTabView>(R.id.left_tab)
    private val rightTab by bindView<RankTabView>(R.id.right_tab)

    interface TwoTabSwitchListener {
        fun onRightTabClick()

        fun onLeftTabClick()
    }

    /**
     * While this is null, tab clicks do nothing.
     */
    var listener: TwoTabSwitchListener? = null

    private var selectedColorRes = R.color.white

    private var unSelectedColorRes = R.color.color_690abd

    private var selectedBgRes = R.drawable.shape_rc_corner100_7833d2

    private var tabMaskBgRes = R.color.color_690abd

    private var clParentBgRes = R.drawable.shape_rc_corner100_ffdcdc

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_two_tab_switch, this, true)
        // Styleable indices map as follows: 0 is the selected background, 1 the selected color, 2
        // the parent background, 3 the mask background and 4 the unselected color. Each default
        // matches its field initializer.
        context.obtainStyledAttributes(attrs, R.styleable.TwoTabSwitchView).apply {
            selectedColorRes = getResourceId(1, R.color.white)
            unSelectedColorRes = getResourceId(4, R.color.color_690abd)
            selectedBgRes = getResourceId(0, R.drawable.shape_rc_corner100_7833d2)
            tabMaskBgRes = getResourceId(3, R.color.color_690abd)
            clParentBgRes = getResourceId(2, R.drawable.shape_rc_corner100_ffdcdc)

            recycle()
        }

        // The color settings are copied before any tabSelected assignment, so the first selection
        // already uses this view's colors.
        leftTab.apply {
            selectedColorRes = this@TwoTabSwitchView.selectedColorRes
            unSelectedColorRes = this@TwoTabSwitchView.unSelectedColorRes
            selectedBgRes = this@TwoTabSwitchView.selectedBgRes
            setOnClickListener(this@TwoTabSwitchView::onLeftTabClicked)
        }

        rightTab.apply {
            selectedColorRes = this@TwoTabSwitchView.selectedColorRes
            unSelectedColorRes = this@TwoTabSwitchView.unSelectedColorRes
            selectedBgRes = this@TwoTabSwitchView.selectedBgRes
            setOnClickListener(this@TwoTabSwitchView::onRightTabClicked)
        }

        tabMask.apply {
            setBackgroundResource(tabMaskBgRes)
        }

        clParent.apply {
            setBackgroundResource(clParentBgRes)
        }
    }

    private fun animateMaskToRightTab(showAnim: Boolean) {
        if (showAnim) {
            // Slides the mask to the right tab's x over 50 ms. Without animation it jumps there at
            // once.
            tabMask.animate().x(rightTab.x).setDuration(50L).start()
        } else {
            tabMask.x = rightTab.x
        }
    }

    private fun animateMaskToLeftTab(showAnim: Boolean) {
        if (showAnim) {
            // The left position is taken from clParent's left padding, not from leftTab.x.
            tabMask.animate().x(clParent.paddingLeft.toFloat()).setDuration(50L).start()
        } else {
            tabMask.x = clParent.paddingLeft.toFloat()
        }
    }

    private fun onRightTabClicked(view: View) {
        listener?.onRightTabClick()
    }

    private fun onLeftTabClicked(view: View) {
        listener?.onLeftTabClick()
    }

    fun setRightTabText(text: CharSequence) {
        rightTab.setTabText(text)
    }

    fun setLeftTabText(text: CharSequence) {
        leftTab.setTabText(text)
    }

    fun setLeftRankLabel(text: CharSequence) {
        leftTab.setRankLabel(text)
    }

    fun selectRightTab(showAnim: Boolean = true) {
        leftTab.tabSelected = false
        rightTab.tabSelected = true
        // Posting delays reading rightTab.x until the queued message runs instead of the call
        // moment. This matters, for example, before the first layout, when the tab's position may
        // not be set yet.
        post {
            animateMaskToRightTab(showAnim)
        }
    }

    fun selectLeftTab(showAnim: Boolean = true) {
        // The tab styles change at once, while the mask moves only when the posted block runs.
        leftTab.tabSelected = true
        rightTab.tabSelected = false
        post {
            animateMaskToLeftTab(showAnim)
        }
    }

    /**
     * Only the left tab offers a rank label toggle.
     */
    fun setLeftRankLabelVisible(visible: Boolean) {
        leftTab.getRankLabelView().isVisible = visible

    }

}
