/*
 * Renders one row per grabbed-detail entry in a MultiType list, showing the gift image, the
 * grabbing user's avatar and name, and the gift cost formatted through a string resource.
 * onCreateViewHolder inflates the row, the ViewHolder resolves its four views through the bindView
 * delegate, and onBindViewHolder fills them from the item's gift and user parts.
 */
package com.obnetix.app.ui.luckymoney

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class GiftLuckyMoneyGrabDetailsViewBinder : ItemViewBinder<GiftLuckyMoneyGrabbedDetail.GrabbedDetail,
    GiftLuckyMoneyGrabDetailsViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return ViewHolder(inflater.inflate(R.layout.item_gift_grabbed_detail, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GiftLuckyMoneyGrabbedDetail.GrabbedDetail) {
        // All four views are set on every bind, so a recycled holder keeps nothing from its
        // previous item.
        ImageLoader4.with(holder.itemView.context).load(item.gift.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.ivGift)
        ImageLoader5.loadAvatar(item.user.photoUrl, holder.ivUser)
        holder.tvName.text = item.user.name
        holder.tvAmount.text = CommonUtils.getFormattedString(R.string.gift_total_cost_diamond, item.gift.cost)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivUser: ImageView by bindView(R.id.iv_user)
        val tvName: TextView by bindView(R.id.tv_name)
        val tvAmount: TextView by bindView(R.id.tv_amount)
        val ivGift: ImageView by bindView(R.id.iv_gift)
    }
}
