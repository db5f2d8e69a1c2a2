/*
 * Binds one ShortPlayItem into a list row, showing its cover, title, episode total, last-viewed
 * episode, and either a purchase line or a placeholder. onCreateViewHolder inflates the
 * item_short_play layout, and onBindViewHolder fills the ViewHolder's id-mapped views each time a
 * row is bound. Tapping the row asks BCVideoSDK to open the item's detail, using the binder's
 * fragment as host.
 */
package com.obnetix.app.ui.shortplay.list

import com.pelmebex.bidding.CommonUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ex.videosdk.BCVideoSDK
import com.obnetix.app.R
import com.obnetix.app.model.data.shortplay.ShortPlayItem
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class ShortPlayVideoViewBinder(private val fragment: BaseShortPlayPageFragment) :
    ItemViewBinder<ShortPlayItem, ShortPlayVideoViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's params resolve against it.
        val view = inflater.inflate(R.layout.item_short_play, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShortPlayItem) {
        // The fragment given to the binder is the load context for the cover, not the row view.
        ImageLoader4.with(fragment)
            .load(item.cover)
            .into(holder.ivIcon)
        holder.tvName.text = item.title
        holder.tvEpisode.text = CommonUtils.getFormattedString(R.string.short_play_info_episode_total, item.totalEpisode)
        holder.tvWatchUntil.text = CommonUtils.getFormattedString(R.string.short_play_info_view_until, item.episodeLastViewed)
        // Both branches set both visibilities because a recycled holder keeps whatever the
        // previous item left on it.
        if (item.maxUnlockEpisodeNo != null) {
            holder.tvPurchaseUntil.visibility = View.VISIBLE
            holder.placeHolder.visibility = View.GONE
            // maxUnlockEpisodeNo is text: "0" shows the purchased-all string, while any other
            // value, such as "12" or text that doesn't parse, is formatted into the purchase-until
            // string.
            if (item.maxUnlockEpisodeNo.toIntOrNull() == 0) {
                holder.tvPurchaseUntil.setText(R.string.short_play_purchased_all)
            } else {
                holder.tvPurchaseUntil.text = CommonUtils.getFormattedString(R.string.short_play_info_purchase_until, item.maxUnlockEpisodeNo)
            }
        } else {
            holder.tvPurchaseUntil.visibility = View.GONE
            holder.placeHolder.visibility = View.VISIBLE
        }
        // The listener is replaced on every bind so the captured item.id always belongs to the
        // item now shown in this holder.
        holder.flParent.setOnClickListener {
            BCVideoSDK.instance.jumpVideoDetail(fragment, item.id)
        }
    }

    /**
     * Maps each view id from item_short_play to a typed field used by onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView by bindView(R.id.iv_cover)
        val tvName: TextView by bindView(R.id.tv_name)
        val flParent: FrameLayout by bindView(R.id.fl_parent)
        val tvEpisode: TextView by bindView(R.id.tv_episode)
        val tvPurchaseUntil: TextView by bindView(R.id.tv_purchase_until)
        val placeHolder: View by bindView(R.id.place_holder)
        val tvWatchUntil: TextView by bindView(R.id.tv_watch_until)

    }
}
