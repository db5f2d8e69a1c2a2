/*
 * Shows a BannerCard as a full-span banner carousel inside a multi-type RecyclerView list. The
 * binder inflates the item layout and hands the host fragment to each holder. The holder sets up
 * image requests and the click listener once, in init. bind keeps its own copy of the card's
 * banners, so the container is reloaded only when that list differs. A click looks up the tapped
 * page in that copy, routes to the banner's redirect URL and logs an analytics event whose name
 * and fields depend on the host fragment's type.
 */
package com.obnetix.app.ui.main.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obnetix.app.R
import com.obnetix.app.model.data.banner.Banner
import com.obnetix.app.model.data.card.BannerCard
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer
import com.obnetix.app.ui.main.page.HomeRecommendationFragment
import com.pelmebex.bidding.Analytics
import com.obnetix.app.ui.feed.BaseFeedsFragment
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class BannerCardViewBinder( val host: Fragment): ItemViewBinder<BannerCard, BannerCardViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(parent.context, inflater.inflate(R.layout.item_card_banner, parent, false), host)

    override fun onBindViewHolder(holder: ViewHolder, item: BannerCard) = holder.bind(item)

    class ViewHolder(val context: Context, val view: View, host: Fragment): RecyclerView.ViewHolder(view) {
        val fullWidthBannerContainer by bindView<FullWidthBannerContainer>(R.id.full_width_banner_container)

        var card: BannerCard? = null
        private val banners = ArrayList<Banner>()
        init {
            fullWidthBannerContainer.setRequestsWithRatio(ImageLoader4.with(host), scaleToInt(12f), 3.62f)
            // The listener gets a page index, which is resolved against the holder's copied
            // banners rather than the card, so clicks always match what was last loaded into the
            // container.
            fullWidthBannerContainer.setOnBannerListener { onBannerClick(it, host) }

            // The banner card spans every column of a staggered grid
            if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                // Assigning layoutParams back makes the view request a new layout, so the
                // isFullSpan change is applied.
                view.layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            }
        }

        fun bind(card: BannerCard) {
            this.card = card
            val bannersFromCard = card.banners
            // With null banners, card is still updated, but the container and the copied list keep
            // the previous card's banners.
            if (bannersFromCard == null) return

            // Only reload the container when the banner list has changed
            if (banners != bannersFromCard) {
                // The list is copied because the holder is reused across cards. Same elements in a
                // different order count as changed.
                banners.clear()
                banners.addAll(bannersFromCard)
                fullWidthBannerContainer.setBanners(bannersFromCard)
            }
        }

        private fun onBannerClick(position: Int, host: Fragment) {
            // Ignores indexes past the copied list; for example, index 3 with three banners (3 <=
            // 3) returns early.
            if (banners.size <= position) return
            val banner = banners[position]
            SquareRouter.route(context, banner.redirectUrl)
            trackBannerClick(banner, position, host)
        }

        // cardPosition is this holder's position in the feed and pageIndex is the banner's index
        // within the carousel; hosts of any other type log nothing.
        fun trackBannerClick(banner: Banner, position: Int, host: Fragment) {
            if (host is HomeRecommendationFragment) {
                Analytics.trackEvent("MainBannerClick", hashMapOf(
                        "id" to banner.id,
                        "cardPosition" to layoutPosition.toString(),
                        "pageIndex" to position.toString()))
            } else if (host is BaseFeedsFragment) {
                Analytics.trackEvent("FeedsHotBannerClick", hashMapOf(
                        "id" to banner.id,
                        "pageIndex" to position.toString(),
                        "channel" to host.feedSource))
            }
        }
    }
}
