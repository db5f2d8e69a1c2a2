/*
 * Shows a list of selectable title items as tappable text chips, and styles each one by its
 * selected flag and by a dark-mode switch fixed at construction. onCreateViewHolder inflates a row
 * and passes the shared listener to the holder, which attaches its click handler once.
 * onBindViewHolder then sets the holder's current item, so a tap reports whichever item is bound
 * at that moment. The adapter never changes selection itself; it only reports taps to the
 * listener.
 */
package com.obnetix.app.ui.liveshow.publishtitle

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LivePublishTitleSelectItem
import com.pelmebex.bidding.bindView

class LivePublishTitlesAdapter(
    private val titleItems: List<LivePublishTitleSelectItem>,
    private val listener: LivePublishTitleSelectLayout.OnItemSelectListener,
    private val darkMode: Boolean) : RecyclerView.Adapter<LivePublishTitlesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assign the item before styling: the click handler reads this field at tap time, so a
        // recycled holder reports the item it now shows, not the one it was created for.
        holder.item = titleItems[position]
        holder.tvTitle.apply {
            text = holder.item.title
            // In dark mode the text is always white and only the background shows selection; in
            // light mode both the text colour and the background switch between selected and
            // unselected.
            if (darkMode) {
                setTextColor(Color.WHITE)
                if (holder.item.selected) {
                    setBackgroundResource(R.drawable.selector_rc_red_gradient)
                } else {
                    setBackgroundResource(R.drawable.shape_rc_black30)
                }
            } else {
                if (holder.item.selected) {
                    setTextColor(Color.WHITE)
                    setBackgroundResource(R.drawable.selector_rc_red_gradient)
                } else {
                    setTextColor(0xFF666666.toInt())
                    setBackgroundResource(R.drawable.shape_rc_stroke_c9)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_publish_title_select, parent, false), listener)
    }

    override fun getItemCount(): Int {
        return titleItems.size
    }

    class ViewHolder(itemView: View, onTitleSelectListener: LivePublishTitleSelectLayout.OnItemSelectListener) : RecyclerView.ViewHolder(itemView) {

        lateinit var item: LivePublishTitleSelectItem
        val tvTitle by bindView<TextView>(R.id.tv_title)

        init {
            // Attached once per holder rather than on every bind, because the item is looked up
            // only when the click happens.
            tvTitle.setOnClickListener { onTitleSelectListener.onItemSelected(item) }
        }
    }
}
