/*
 * Hosts the contributor pager, its indicator, a progress frame and two optional switch bars, all
 * looked up from a layout inflated into this frame. Each show method makes one switch visible and
 * sets the top decorator's bottom margin to that switch's height, so the decorator sits just above
 * it. The methods only make views visible; none of them sets any back to GONE.
 */
package com.obnetix.app.ui.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.obnetix.app.R
import com.obnetix.app.ui.liveshow.ContributorAllRankSwitchLayout
import com.obnetix.app.ui.liveshow.ContributorAnonymousSwitchLayout
import com.pelmebex.bidding.bindView
import net.lucode.hackware.magicindicator.MagicIndicator

class ContributorContainer : FrameLayout {

    val llParent: LinearLayout by bindView(R.id.ll_parent)
    val viewPager: ViewPager by bindView(R.id.viewpager)
    val indicator: MagicIndicator by bindView(R.id.indicator)
    val flProgress: FrameLayout by bindView(R.id.fl_progress)
    val switchTopDecorator: View by bindView(R.id.switch_top_decorator)
    val allRankSwitch: ContributorAllRankSwitchLayout by bindView(R.id.all_rank_switch)
    val anonymousSwitch: ContributorAnonymousSwitchLayout by bindView(R.id.anonymous_switch)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_contributors_container, this, true)
    }

    fun showAnonymousSwitchWithGift() {
        anonymousSwitch.visibility = View.VISIBLE
        // LayoutParams here resolves to FrameLayout.LayoutParams, so the cast needs the switch's
        // parent in the layout to be a FrameLayout; reassigning the params makes the view lay out
        // again.
        val anonymousLayoutParams = anonymousSwitch.layoutParams as LayoutParams
        // Gift mode gives the anonymous bar the all-rank bar's height and swaps its hint and
        // toggle for the send-gift label.
        anonymousLayoutParams.height = resources.getDimensionPixelSize(R.dimen.contributor_all_rank_switch_height)
        anonymousSwitch.layoutParams = anonymousLayoutParams
        anonymousSwitch.tvAnonymousHint.visibility = View.GONE
        anonymousSwitch.ivSwitch.visibility = View.GONE
        anonymousSwitch.tvSendGift.visibility = View.VISIBLE

        switchTopDecorator.visibility = View.VISIBLE
        val switchTopDecoratorLayoutParams = switchTopDecorator.layoutParams as LayoutParams
        switchTopDecoratorLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.contributor_all_rank_switch_height)
        switchTopDecorator.layoutParams = switchTopDecoratorLayoutParams
    }

    fun showAnonymousSwitchOnly() {
        anonymousSwitch.visibility = View.VISIBLE

        switchTopDecorator.visibility = View.VISIBLE
        val switchTopDecoratorLayoutParams = switchTopDecorator.layoutParams as LayoutParams
        // Keeps the anonymous bar's own layout height and child visibility, and offsets the
        // decorator by the anonymous-switch dimension instead.
        switchTopDecoratorLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.contributor_anonymous_switch_height)
        switchTopDecorator.layoutParams = switchTopDecoratorLayoutParams
    }

    fun showAllRankSwitch() {
        allRankSwitch.visibility = View.VISIBLE

        switchTopDecorator.visibility = View.VISIBLE
        val switchTopDecoratorLayoutParams = switchTopDecorator.layoutParams as LayoutParams
        switchTopDecoratorLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.contributor_all_rank_switch_height)
        switchTopDecorator.layoutParams = switchTopDecoratorLayoutParams
    }
}
