/*
 * Binds a GalleryCard to a card with a pager of cover images, a group of user avatars, a
 * description and a tag image. The holder configures the pager once in init (no indicator,
 * rounded-corner image loading, a 4000 ms delay) and starts it. bind refreshes the text and
 * images, reloads the pager only when the cover URLs differ from its cached copy, and then starts
 * autoplay. A partial rebind with payloads replays the avatar shift animation. A tap on the mask
 * button routes to the card's redirect URL and logs the holder's layout position.
 */
package com.obnetix.app.ui.main.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.card.GalleryCard
import com.obnetix.app.ui.custom.CircleImageGroupView
import com.pelmebex.bidding.Analytics
import com.youth.banner.loader.ImageLoaderInterface
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RoundingType
import com.pelmebex.bidding.SquareRouter
import com.youth.banner.Banner

class GalleryCardViewBinder: ItemViewBinder<GalleryCard, GalleryCardViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            ViewHolder(parent.context, inflater.inflate(R.layout.custom_gallery_card, parent, false))

    /**
     * Any non-empty payload list forces a full bind plus the avatar animation. Empty payloads go
     * to MultiType's default, which calls the two-argument overload below.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: GalleryCard, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            holder.bind(item, showCircleImgExpandAnim = true)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GalleryCard) {
        holder.bind(item)
    }

    class ViewHolder(val context: Context, item: View): RecyclerView.ViewHolder(item) {
        lateinit var card: GalleryCard
        private val coverUrls = ArrayList<String>()
        @BindView(R.id.banner)
        lateinit var bannerPager: Banner

        @BindView(R.id.user_circle_image_group)
        lateinit var userCircleImageGroup: CircleImageGroupView

        @BindView(R.id.tv_description)
        lateinit var tvDescription: TextView

        @BindView(R.id.iv_tag)
        lateinit var ivTag: ImageView

        @BindView(R.id.btn_banner_mask)
        lateinit var btnBannerMask: Button

        private val halfWidth = CommonUtils.getScreenWidth() / 2

        init {
            // Must run before any @BindView field is used, because those lateinit fields stay
            // unset until ButterKnife fills them.
            ButterKnife.bind(this, item)
            // The 4000 ms delay is the page interval once auto play runs, which bind starts after
            // every bind.
            bannerPager.setDelayTime(4000)
            bannerPager.isAutoPlay(false)
            bannerPager.setOverScrollMode(View.OVER_SCROLL_NEVER)
            bannerPager.setBannerStyle(com.youth.banner.BannerConfig.NOT_INDICATOR)

            bannerPager.setImageLoader(object: ImageLoaderInterface<ImageView> {
                override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                    if (CommonUtils.isActivityGone(context)) return
                    // The path is cast to String, so the pager's data must be URL strings, which
                    // bind supplies from coverUrls; any other type would throw ClassCastException.
                    ImageLoader4.with(context)
                            .load(path as String)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(RoundingType(CommonUtils.dpToPx(10f), 0, RoundingType.CornerType.ALL))
                            .placeholder(R.drawable.live_holder)
                            .into(imageView)
                }

                // Each page gets a plain ImageView, which displayImage above fills.
                override fun createImageView(context: Context, bannerInfo: Any) = ImageView(context)
            })

            btnBannerMask.setOnClickListener(::onClick)
            // The indicator view is looked up inside the pager's own layout and given 4 dp of
            // bottom padding.
            bannerPager.findViewById<View>(R.id.indicator).setPadding(0, 0, 0, CommonUtils.dpToPxInt(4f))
            bannerPager.start()
        }

        fun bind(card: GalleryCard, showCircleImgExpandAnim: Boolean = false ) {
            this.card = card

            tvDescription.text = card.name
            // Read before setImageUrls, so the animation plays when the group was empty. A new
            // holder animates on its first bind, while a recycled one that already shows avatars
            // animates only on a payload rebind.
            val powerToPlay = userCircleImageGroup.isEmpty()
            userCircleImageGroup.setImageUrls(card.userPhotoUrls)

            if (powerToPlay || showCircleImgExpandAnim) {
                userCircleImageGroup.startShiftAnimation()
            }

            ImageLoader4.with(context)
                    .load(card.tagImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerInside()
                    .into(ivTag)

            // Only reload the pager when the cover list has changed
            if (coverUrls != card.coverUrls) {
                // Covers are copied so the next bind can compare against them. A reordered list
                // counts as changed.
                coverUrls.clear()
                // The copy lets the next bind compare against these covers even if the card's list
                // is later changed.
                coverUrls.addAll(card.coverUrls)
                bannerPager.update(card.coverUrls)
            }
            bannerPager.startAutoPlay()
        }

        private fun onClick(view: View) {
            SquareRouter.route(context, card.redirectUrl)
            // layoutPosition is the holder's position in the current layout at the moment of the
            // click.
            trackCardClick(layoutPosition)
        }

        fun trackCardClick(position: Int) {
            Analytics.trackEvent("GalleryCardClick", "position", position.toString())
        }
    }
}
