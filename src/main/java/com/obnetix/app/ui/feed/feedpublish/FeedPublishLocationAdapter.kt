/*
 * Shows a list of location names and highlights the one whose index equals the host activity's
 * selectedPosition. A full bind sets the name, the styling and the click handler. A bind with
 * payload true only restyles, so callers can move the highlight with notifyItemChanged(position,
 * true) without rebinding the text. Clicks go to the listener set through setOnItemClickListener,
 * carrying the holder's current adapter position.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.geo.LocationPoi

class FeedPublishLocationAdapter(
    private val activity: BaseFeedPublishActivity,
    private val poiList: List<LocationPoi>
) : RecyclerView.Adapter<FeedPublishLocationAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feed_publish_loaction, parent, false)
        return ViewHolder(
            view
        )
    }

    /**
     * If the first payload is anything other than true, the holder is left unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return;
        }
        if (payloads[0] == true) {
            setItemSelected(holder, position == activity.selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val locationPoi = poiList[position]
        holder.nameView.text = locationPoi.name
        setItemSelected(holder, position == activity.selectedPosition)
        holder.container.setOnClickListener {
            // bindingAdapterPosition is read at click time so it reflects moves made since
            // binding. It can be RecyclerView.NO_POSITION, which is passed on unchecked. With no
            // listener set, clicks do nothing.
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    /**
     * Both branches set background and text color, because a recycled holder may still carry the
     * other style.
     */
    private fun setItemSelected(holder: ViewHolder,isPosition: Boolean) {
        if (isPosition) {
            holder.container.setBackgroundResource(R.drawable.shape_rc_ffebee_corners3)
            holder.nameView.setTextColor(0xFFFF3B57.toInt())
        } else {
            holder.container.setBackgroundResource(R.drawable.shape_rc_f5_corners3)
            holder.nameView.setTextColor(0xFF666666.toInt())
        }
    }

    override fun getItemCount(): Int {
        // poiList is the list passed in, not a copy, so changes to it only show after a notify
        // call.
        return poiList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Both views are looked up once per holder, so binds do not repeat findViewById.
         */
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_location)!!
        val container: LinearLayout = ItemView.findViewById<LinearLayout>(R.id.ll_location)!!
    }
}
