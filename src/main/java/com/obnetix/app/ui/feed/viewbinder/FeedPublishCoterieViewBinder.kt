/*
 * Binds each Coterie to a selectable row that shows its icon, name, member and feed counts, a
 * check mark and an optional divider, for a list hosted by a BaseFeedPublishCoterieFragment. The
 * fragment is the shared state: its selectedCoterie decides which row shows the check mark, its
 * createdCount places the divider, and tapping a row hands the item back to it through tooYoung. A
 * full bind loads every view, while a partial rebind with the payload true only redraws the check
 * mark.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.CommonUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.ui.feed.feedpublish.coterie.BaseFeedPublishCoterieFragment
import com.obnetix.app.ui.feed.feedpublish.coterie.FeedPublishMyCoterieFragment
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class FeedPublishCoterieViewBinder(private val fragment: BaseFeedPublishCoterieFragment)
    : ItemViewBinder<Coterie, FeedPublishCoterieViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_feed_publish_coterie, parent, false))
    }

    /**
     * A first payload of exactly true means only the selection changed, so just the check mark is
     * redrawn and the icon is not reloaded. An empty payload list, or any other first payload,
     * goes to the base implementation, which in this library ends in the full two-argument bind
     * below.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Coterie, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            when (payloads[0]) {
                true -> {
                    setCheckIcon(holder, item == fragment.selectedCoterie)
                }
                else -> super.onBindViewHolder(holder, item, payloads)
            }
        }
    }

    /**
     * Sets every view from scratch, because a recycled holder still shows the previous item's
     * icon, text, check state and divider.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Coterie) {
        ImageLoader4.with(fragment)
                .load(item.iconUrl)
                .into(holder.ivIcon)
        holder.tvName.text = item.name
        holder.tvDetail.text = CommonUtils.getFormattedString(R.string.coterie_detail, item.membersCount, item.momentFeedsCount)

        // Selection is matched with equals against the fragment's current selectedCoterie, so a
        // null selection leaves every row unchecked.
        setCheckIcon(holder, item == fragment.selectedCoterie)
        // Only in the my-coterie list does the row at position createdCount - 1 get a divider. For
        // example, a createdCount of 3 shows it under the row at position 2, and a createdCount of
        // 0 matches no row.
        if ((fragment is FeedPublishMyCoterieFragment)) {
            setDividerVisible(holder, holder.bindingAdapterPosition == fragment.createdCount - 1)
        } else {
            setDividerVisible(holder, false)
        }
        // The listener is replaced on every bind so that a recycled row reports the item it shows
        // now.
        holder.itemView.setOnClickListener { fragment.tooYoung(item) }
    }

    private fun setCheckIcon(holder: ViewHolder, show: Boolean) {
        if (show) {
            holder.ivCheck.setImageResource(R.drawable.ps_ic_selected_red)
        } else {
            holder.ivCheck.setImageResource(R.drawable.shape_oval_stroke_97)
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
     */
    private fun setDividerVisible(holder: ViewHolder, visible: Boolean) {
        if (visible) {
            holder.viewDivider.visibility = View.VISIBLE
        } else {
            holder.viewDivider.visibility = View.GONE
        }
    }

    /**
     * Each view is looked up by id through bindView when it is first read.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCheck: ImageView by bindView(R.id.iv_check)
        val ivIcon: ImageView by bindView(R.id.iv_icon)
        val tvName: TextView by bindView(R.id.tv_name)
        val tvDetail: TextView by bindView(R.id.tv_detail)
        val viewDivider: View by bindView(R.id.view_divider)
    }
}
