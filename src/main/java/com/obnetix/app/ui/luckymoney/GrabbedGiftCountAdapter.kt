/*
 * Adapter that shows a list of gift-count entries, each as the gift image beside its formatted
 * count. The list is read directly by position and size, so the adapter shows whatever the passed
 * list holds. Image requests are started from the host fragment rather than from a view context.
 */
package com.obnetix.app.ui.luckymoney

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.luckymoney.gift.StrategyGiftCountItem
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class GrabbedGiftCountAdapter(
    val host: Fragment,
    val list: List<StrategyGiftCountItem>
) : RecyclerView.Adapter<GrabbedGiftCountAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_grabbed_gift_count, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The RecyclerView only passes positions below getItemCount, so this index stays in range.
        val item = list[position]
        ImageLoader4.with(host).load(item.gift.imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivGift)
        holder.tvCost.text = CommonUtils.getFormattedString(R.string.multi_count, item.count)
    }

    override fun getItemCount() = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGift: ImageView by bindView(R.id.iv_gift)
        val tvCost: TextView by bindView(R.id.tv_count)
    }
}
