/*
 * Shows countdown banners in a container that flips with horizontal scroll animations and is
 * hidden whenever no banner is present.
 */
package com.obnetix.app.ui.liveshow.countdown

import android.view.View
import android.view.animation.AnimationUtils
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.liveshow.CountDownBanner
import com.obnetix.app.ui.custom.flip.FlipViewLayout
import com.pelmebex.bidding.ActiveListener

class CountDownBannerManager(
    private val activity: BaseActivity,
    countDownBannerContainer: FlipViewLayout
) : AbsCountDownManager<CountDownBanner, CountDownBannerView>(activity, countDownBannerContainer),
    ActiveListener {

    init {
        // As its own activeListener, the manager makes the container visible when the first banner
        // is added and hides it when the last one is removed.
        activeListener = this
        val flipInit = AnimationUtils.loadAnimation(activity, R.anim.anim_scroll_in_horizontal)
        val flipOut = AnimationUtils.loadAnimation(activity, R.anim.anim_scroll_out_horizontal)
        countDownBannerContainer.setAnimations(flipInit, flipOut)
    }

    override fun bindView(data: CountDownBanner, view: CountDownBannerView) {
        view.setBanner(data)
    }

    override fun tickView(view: CountDownBannerView) {
        view.tick()
    }

    override fun createView(item: CountDownBanner): CountDownBannerView {
        return CountDownBannerView(activity, item).apply {
            // This passes setBanner's ownership check because it is the item the view was built
            // with, and the registered listener lets a finished view be removed through
            // onCountDownFinish.
            setBanner(item)
            countDownViewFinishListener = this@CountDownBannerManager
        }
    }

    override fun onActiveChanged(isActive: Boolean) {
        if (isActive) {
            flipViewContainer.visibility = View.VISIBLE
        } else {
            flipViewContainer.visibility = View.GONE
        }
    }
}
