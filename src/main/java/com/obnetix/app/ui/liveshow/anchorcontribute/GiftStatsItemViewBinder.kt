/*
 * Binds one LiveGiftStats row: the giver's avatar, name and medals, plus the gift image and how
 * many were sent. Holders are created with the hosting fragment's parent FragmentManager.
 * onBindViewHolder stores the item's user on the holder, so the base holder's click opens that
 * user's profile.
 */
package com.obnetix.app.ui.liveshow.anchorcontribute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LiveGiftStats
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class GiftStatsItemViewBinder(val fragment: Fragment) :
    ItemViewBinder<LiveGiftStats, GiftStatsItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_live_gift_stats, parent, false),
            fragment.parentFragmentManager
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveGiftStats) {
        val ctx = fragment

        // Must be set on every bind, because recycled holders would otherwise open the previous
        // row's user.
        holder.user = item.user
        holder.mSquareBorderIconView.loadUser(ImageLoader4.with(ctx), item.user)
        ImageLoader5.loadPlaceholder(
            item.gift.imageUrl,
            holder.mIvGift,
            R.drawable.gift_place_holder
        )

        holder.mTvName.text = item.user.name
        holder.mTvGiftCount.text = item.count.toString()

        // The first medal group gets the fans-club medal, while the age-level group is bound with
        // the user only.
        holder.rectMedalGroup.bindMedals(ImageLoader4.with(ctx), item.user, item.fansClubsMedal, null)
        holder.rectMedalGroupAgeLevel.bindMedals(ImageLoader4.with(ctx), item.user, null, null)
    }

    /**
     * Adds the gift icon and count views to the name, medal and avatar views inherited from the
     * base holder.
     */
    class ViewHolder(itemView: View, fm: FragmentManager) :
        BaseAnchorGiftContributorFragment.BaseViewHolder(itemView, fm) {
        val mIvGift: ImageView by bindView(R.id.iv_gift)

        val mTvGiftCount: TextView by bindView(R.id.tv_gift_count)
    }
}
