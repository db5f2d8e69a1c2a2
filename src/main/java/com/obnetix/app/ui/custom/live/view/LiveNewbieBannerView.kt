/*
 * Shows a banner image that records a click and opens its redirect URL when tapped, plus a hint
 * row that hides itself after a countdown. bindBanner loads the image through the caller's request
 * manager and wires the click handlers. Tapping the image or the hint row both end in hide.
 * showHint and hide share one countdown subscription, and each disposes the old one first.
 */
package com.obnetix.app.ui.custom.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.databinding.LayoutLiveNewbieBannerViewBinding
import com.obnetix.app.model.data.newbieguides.LiveNewbieBanner
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.SquareRouter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveNewbieBannerView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Passing this as parent inflates the layout straight into this view, so its children sit in
     * the vertical LinearLayout.
     */
    val binding = LayoutLiveNewbieBannerViewBinding.inflate(LayoutInflater.from(context), this)
    private var countdownDisposable: Disposable? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Cancels any pending load on the image view and drops its drawable and click handler, so
     * nothing stale shows or stays clickable.
     */
    fun clearImage(requests: AppRequestManager) {
        requests.clear(binding.ivNewbieBanner)
        binding.ivNewbieBanner.setImageDrawable(null)
        binding.ivNewbieBanner.setOnClickListener(null)
    }

    fun bindBanner(requests: AppRequestManager, banner: LiveNewbieBanner) {
        requests
            .load(banner.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.ivNewbieBanner)

        binding.ivNewbieBanner.setOnClickListener {
            Analytics.track("NewbieBannerClick", "bannerId", banner.id)
            SquareRouter.route(context, banner.redirectUrl)
            hide()
        }
        binding.llNewbieBannerHint.setOnClickListener { hide() }
    }

    fun showHint(hintMsg: String) {
        binding.llNewbieBannerHint.visibility = View.VISIBLE
        binding.tvNewbieBannerHint.text = hintMsg
        // Ticks once per second; the hint hides itself after ten seconds.
        countdownDisposable?.dispose()
        // The interval emits 0 at once and then 1, 2, 3; the subscription is also tied to the
        // context's lifecycle.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.bindToLifecycle(context))
                .subscribe {
                    // Value 10 arrives on the eleventh emission; hide disposes this same
                    // subscription, so later ticks never arrive.
                    if (it >= 10) {
                        hide()
                    }
                }
    }

    /**
     * Hides only the hint row; the banner image stays visible.
     */
    fun hide() {
        binding.llNewbieBannerHint.visibility = View.GONE
        countdownDisposable?.dispose()
    }
}
