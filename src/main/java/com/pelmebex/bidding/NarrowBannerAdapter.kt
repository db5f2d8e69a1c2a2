/*
 * Keeps a flip layout's child views in step with a list of narrow banner results, tagging each
 * view with its item's id. matchesItem refreshes a banner that is already shown, adds a view and
 * list entry for a new visible item that has not expired, and removes hidden items. The layout's
 * offline check callback drops expired entries, and clicking a banner logs an event and routes to
 * its redirect URL.
 */
package com.pelmebex.bidding

import android.view.View
import com.obnetix.app.model.data.liveshow.DynamicNarrowBannerResult
import com.obnetix.app.ui.custom.flip.FlipViewLayout
import com.obnetix.app.ui.custom.live.narrowbanner.LiveDynamicNarrowBannerView

class NarrowBannerAdapter(bannerLayout: FlipViewLayout) : FlipViewAdapter<DynamicNarrowBannerResult, LiveDynamicNarrowBannerView>(bannerLayout) {

    init {
        bannerLayout.offlineCheckListener = object : FlipViewLayout.OfflineCheckListener {
            // Expired banners already on screen leave only through this callback, because
            // matchesItem never checks expiry for a view it finds.
            override fun check() = removeExpired()
        }
    }

    // Returns true when the item was added to or removed from the layout.
    override fun matchesItem(item: DynamicNarrowBannerResult): Boolean {
        val key = item.id
        if (item.visible) {
            val foundView = flipViewContainer.findChildByTag(key)
            return when {
                // An item that is already shown is refreshed and returns false even if it has
                // expired.
                foundView != null -> {
                    updateBanner(foundView, item)
                    false
                }
                item.isExpired() -> false
                else -> {
                    addItem(item, key)
                    true
                }
            }
        } else {
            // This returns true even when no view with this tag was present.
            removeItem(item, key)
            return true
        }
    }

    override fun createView(item: DynamicNarrowBannerResult): LiveDynamicNarrowBannerView {
        val banner = LiveDynamicNarrowBannerView(flipViewContainer.context)
        // The listener captures the object that addItem stores in items, so updateBanner's field
        // changes also change the redirect used on click.
        banner.flContent.setOnClickListener { onBannerClick(banner, item, it) }
        return banner
    }

    fun updateBanner(view: View, n: DynamicNarrowBannerResult) {
        val existing = items.firstOrNull { it.id == n.id }
        existing?.apply {
            visible = n.visible
            data = n.data
            offlineAt = n.offlineAt
        }
        (view as LiveDynamicNarrowBannerView).setBanner(n.data!!)
    }

    fun addItem(n: DynamicNarrowBannerResult, tag: String) {
        items.add(n)
        createView(n).apply {
            this.tag = tag
            setBanner(n.data!!)
            flipViewContainer.addView(this)
        }
    }

    fun removeItem(item: DynamicNarrowBannerResult, tag: String) {
        items.remove(item)
        val removeView = flipViewContainer.findChildByTag(tag)
        removeView?.let { flipViewContainer.removeView(it) }
    }

    /**
     * filter builds a separate list first, so removeItem can change items during the loop.
     */
    fun removeExpired() = items.filter { it.isExpired() }.forEach { removeItem(it, it.id) }

    companion object {
        private fun onBannerClick(banner: LiveDynamicNarrowBannerView, item: DynamicNarrowBannerResult, view: View) {
            Analytics.logEvent("DynamicNarrowBannerClick")
            SquareRouter.route(banner.context, item.data?.redirectUrl)
        }
    }
}
