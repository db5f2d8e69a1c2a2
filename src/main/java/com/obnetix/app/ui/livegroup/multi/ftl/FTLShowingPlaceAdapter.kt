/*
 * Binds a list of FTL showing places into circular avatar cells in a RecyclerView, each with an
 * order number, an optional crown and a pulsing singing indicator. The layout switches to a
 * smaller variant when the host fragment's showingPlaces holds exactly six entries. A full bind
 * loads the avatar and then calls bindPlace, while a payload bind calls only bindPlace with the
 * place from the payload, so score or singing changes don't reload the image. Each ViewHolder owns
 * its own looping alpha animator.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.model.data.livegroup.ftl.FTLShowingPlace
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.CommonUtils

class FTLShowingPlaceAdapter(val host: MultiModeLiveGroupFragment,
                             ftlPlaceList: List<FTLShowingPlace>)
    : RecyclerAdapter<FTLShowingPlaceAdapter.ViewHolder>() {
    private val places = ftlPlaceList

    companion object {
        val avatarSize = CommonUtils.dpToPxInt(54f)

        val itemSize = CommonUtils.dpToPxInt(62f)

        val smallItemSize = CommonUtils.dpToPxInt(48f)
    }

    /**
     * Gives 48dp when the host has exactly six places and 62dp otherwise, the same six-place rule
     * that getItemViewType uses to pick the layout.
     */
    val currentItemSize: Int
        get() {
            return if (host.showingPlaces.size == 6) {
                smallItemSize
            } else {
                itemSize
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly; attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the base adapter handles a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A payload carries the updated place; rebind its state without reloading the avatar
            bindPlace(holder, payloads[0] as FTLShowingPlace)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = places[position]
        val sync = place.showingPlaceSync?.show
        // The avatar load is skipped when the fragment is no longer added or the place has no
        // show.
        if (host.isAdded && sync != null) {
            ImageLoader4.with(host)
                    .load(sync.actor.photoUrl)
                    .override(avatarSize)
                    .placeholder(R.drawable.live_holder_circle)
                    .into(holder.ivAvatar)
        }
        bindPlace(holder, place)
    }

    fun bindPlace(holder: ViewHolder, place: FTLShowingPlace) {
        val score = place.score
        // order is zero-based, so order 0 is shown as "1".
        holder.tvOrder.text = (score.order + 1).toString()
        val crown = score.crown
        // Only "copper", "silver" and "gold" show a crown. A null or any other value clears the
        // image and hides the view, so a recycled holder drops its previous crown.
        holder.ivCrown.visibility = if (crown != null) {
            when (crown) {
                "copper" -> {
                    holder.ivCrown.setImageResource(R.drawable.live_crown_bronze)
                    View.VISIBLE
                }
                "silver" -> {
                    holder.ivCrown.setImageResource(R.drawable.live_crown_silver)
                    View.VISIBLE
                }
                "gold" -> {
                    holder.ivCrown.setImageResource(R.drawable.live_crown_gold)
                    View.VISIBLE
                }
                else -> {
                    holder.ivCrown.setImageDrawable(null)
                    View.GONE
                }
            }
        } else {
            holder.ivCrown.setImageDrawable(null)
            View.GONE
        }
        if (place.isSinging) {
            holder.showSingingIndicator()
        } else {
            holder.hideSingingIndicator()
        }
        // Runs on every bind, including payload binds, so the avatar frame's click handling is set
        // again each time.
        bindClick(holder.flUserAvatar, holder)
    }

    override fun getItemCount() = places.size

    override fun getItemViewType(position: Int): Int {
        // Because the view type follows the host's place count, RecyclerView never reuses a holder
        // across the two layouts.
        return if (host.showingPlaces.size == 6) {
            R.layout.item_live_group_circled_showing_place_small
        } else {
            R.layout.item_live_group_circled_showing_place
        }
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        @BindView(R.id.fl_user_avatar)
        lateinit var flUserAvatar: FrameLayout

        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView

        @BindView(R.id.iv_crown)
        lateinit var ivCrown: ImageView

        @BindView(R.id.tv_order)
        lateinit var tvOrder: TextView

        @BindView(R.id.singing_indicator)
        lateinit var singingIndicator: View

        private val alphaAnimator: ObjectAnimator

        init {
            // Binding must come before the animator is built, because singingIndicator is lateinit
            // and reading it earlier would throw.
            ButterKnife.bind(this, itemView)
            // Fades from opaque to transparent over 2 s and then reverses, repeating forever, so
            // one full pulse takes 4 s.
            alphaAnimator = ObjectAnimator.ofFloat(singingIndicator, View.ALPHA, 1f, 0f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                duration = 2000L
                interpolator = LinearInterpolator()
            }
        }

        fun hideSingingIndicator() {
            singingIndicator.visibility = View.GONE
            // Ending the animator stops its endless loop once the indicator is hidden.
            alphaAnimator.end()
        }

        fun showSingingIndicator() {
            singingIndicator.visibility = View.VISIBLE
            // Ending first resets any running pulse, so each show starts a fresh cycle from full
            // opacity.
            alphaAnimator.end()
            alphaAnimator.start()
        }
    }
}
