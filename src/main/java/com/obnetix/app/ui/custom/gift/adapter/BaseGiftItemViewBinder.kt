/*
 * Binds gift entries into the cells of a gift page. New holders come from item_gift. bind sets the
 * image width cap, the enabled or disabled look and up to two tag images taken from the item's
 * keys. bindContent fills the main image, selection stroke, title and loop mark. Each holder sends
 * taps to host.onItemSelected and owns one scale animation, which playAnimation starts and
 * resetAnimation cancels. onViewRecycled clears that animation before the holder is reused.
 */
package com.obnetix.app.ui.custom.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.ui.custom.gift.giftpage.BaseGiftPageFragment
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FeatureState
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

abstract class BaseGiftItemViewBinder<DATA : FeatureState>(val host: BaseGiftPageFragment, val lightTheme: Boolean) : ItemViewBinder<DATA, BaseGiftItemViewBinder.ViewHolder>() {

    /**
     * A quarter of the screen width after 20 scaled units are taken off, using integer division.
     * For example, if the screen is 1080 and 20f.scaleToInt() is 60, each cell is (1080 - 60) / 4
     * = 255.
     */
    private val itemWidth = (CommonUtils.getScreenWidth() - 20f.scaleToInt()) / 4

    /**
     * The light-theme colours and the click listener are set once here, at creation, so every bind
     * of this holder keeps them.
     */
    class ViewHolder(itemView: View,
                     val host: BaseGiftPageFragment,
                     showLightTheme: Boolean) : RecyclerView.ViewHolder(itemView) {
        val ivGift: ImageView by bindView(R.id.iv_gift)
        val tvTitle: TextView by bindView(R.id.tv_title)
        val ivDiamond: ImageView by bindView(R.id.iv_diamond)
        val flParent: FrameLayout by bindView(R.id.fl_parent)
        val ivLian: ImageView by bindView(R.id.iv_lian)
        val tvHint: TextView by bindView(R.id.tv_hint)
        val ivTag1: ImageView by bindView(R.id.iv_tag1)
        val ivTag2: ImageView by bindView(R.id.iv_tag2)
        val tvGiftCount: TextView by bindView(R.id.tv_gift_count)
        val giftSelectedStroke: View by bindView(R.id.gift_selected_stroke)
        // The names the subclasses bind through: the currency mark, the gift image, the name and
        // the owned count (pack gifts).
        val badgeView: ImageView get() = ivDiamond
        val iconView: ImageView get() = ivGift
        val nameView: TextView get() = tvHint
        val countView: TextView get() = tvGiftCount
        /**
         * Loaded once per holder and reused, so resetAnimation can cancel the same instance that
         * playAnimation started.
         */
        private val animation: Animation = AnimationUtils.loadAnimation(ivGift.context, R.anim.gift_anim)

        init {
            ivGift.maxWidth = 20f.scaleToInt()

            // The position is read when the tap happens, not when the item was bound. If the
            // holder has no adapter position at that moment, it is -1 (RecyclerView.NO_POSITION).
            flParent.setOnClickListener { host.onItemSelected(adapterPosition) }
            if (showLightTheme) {
                tvHint.setTextColor(0xFF333333.toInt())
                tvTitle.setTextColor(0xFF999999.toInt())
            }
        }

        /**
         * Cancels the shared animation and sets the gift image's scale back to 1 on both axes.
         */
        fun resetAnimation() {
            animation.cancel()
            ivGift.scaleX = 1f
            ivGift.scaleY = 1f
        }

        fun showSelectedStyle() = playAnimation()

        fun showNormalStyle() = resetAnimation()

        fun playAnimation() {
            // Don't restart while the current animation is still running
            val anim = ivGift.animation
            // After cancel or clearAnimation, this check lets the animation start again: cancel
            // marks it ended, and clearAnimation leaves ivGift.animation null.
            if (anim != null && !anim.hasEnded()) {
                return
            }
            ivGift.startAnimation(animation)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Detaching the animation here means a reused holder starts with ivGift.animation null.
        holder.ivGift.clearAnimation()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The view is inflated from the parent's context, and the inflater passed in is not used.
        // attachToRoot is false because RecyclerView adds the view itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gift, parent, false), host, lightTheme)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DATA) = bind(holder, item)

    /**
     * bind handles layout, enabled state and tags only. The gift image, title and selection stroke
     * are set through bindContent.
     */
    open fun bind(holder: ViewHolder, item: DATA) {
        val view = holder.ivGift
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        // Keep the gift image at most 1.35 times as wide as it is tall
        if (itemWidth / layoutParams.height.toFloat() > 1.35f) {
            layoutParams.width = (layoutParams.height * 1.35f).toInt()
        }
        view.layoutParams = layoutParams
        // Both branches set alpha, clickable and enabled. A recycled holder would otherwise keep
        // the state of its previous item. While flParent is disabled, taps do not reach
        // onItemSelected.
        if (item.isEnabled) {
            holder.flParent.alpha = 1f
            holder.flParent.isClickable = true
            holder.flParent.isEnabled = true
        } else {
            holder.flParent.alpha = 0.4f
            holder.flParent.isClickable = false
            holder.flParent.isEnabled = false
        }
        loadImages(holder, item.keys)
    }

    /**
     * Handles zero keys, one key, or two or more keys. Only the first two keys are ever shown.
     * Each hidden tag also has its drawable cleared, so a reused holder does not show an image
     * left from an earlier item.
     */
    private fun loadImages(holder: ViewHolder, keys: List<String>) {
        if (keys.isEmpty()) {
            holder.ivTag1.visibility = View.GONE
            holder.ivTag2.visibility = View.GONE
            holder.ivTag1.setImageDrawable(null)
            holder.ivTag2.setImageDrawable(null)
        } else if (keys.size < 2) {
            holder.ivTag1.visibility = View.VISIBLE
            holder.ivTag2.visibility = View.GONE

            holder.ivTag2.setImageDrawable(null)
            ImageLoader4.with(host)
                .load(keys[0])
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivTag1)
        } else {
            holder.ivTag1.visibility = View.VISIBLE
            holder.ivTag2.visibility = View.VISIBLE

            ImageLoader4.with(host)
                .load(keys[0])
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivTag1)

            ImageLoader4.with(host)
                .load(keys[1])
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.ivTag2)

        }
    }

    /**
     * Sets the per-gift content that bind leaves alone. The selection stroke is shown only when
     * selected is true, and hidden otherwise.
     */
    fun bindContent(
        holder: ViewHolder,
        imageUrl: String,
        selected: Boolean,
        giftTitleStr: String,
        loop: Boolean
    ) {
        ImageLoader4.with(host).load(imageUrl)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(holder.ivGift)
        if (selected) {
            holder.giftSelectedStroke.visibility = View.VISIBLE
        } else {
            holder.giftSelectedStroke.visibility = View.GONE
        }
        holder.tvTitle.text = giftTitleStr
        // The visibility of the loop mark follows the loop flag through CommonUtils.setViewGone.
        CommonUtils.setViewGone(holder.ivLian, loop)
    }
}
