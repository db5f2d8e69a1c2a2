/*
 * Draws each channel as a pill-shaped label in a MultiType list and reports taps back to the
 * listener passed into the binder. The look comes only from item.selected: a red gradient with
 * bold white text when selected, a light background with dark grey text otherwise. The holder
 * wires the click once, when it is created, and passes its current adapter position.
 */
package com.obnetix.app.ui.main.viewbinder

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.card.LiveShowChannel
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.OnChannelSelectedListener
import com.pelmebex.bidding.bindView

class LiveShowChannelViewBinder(val listener: OnChannelSelectedListener) : ItemViewBinder<LiveShowChannel, LiveShowChannelViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
            = ViewHolder(inflater.inflate(R.layout.item_live_show_channel, parent, false))

    /**
     * Both branches set background, colour and typeface, so a recycled holder never keeps the
     * previous item's selected look.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LiveShowChannel) {
        with(holder.tvLiveShowChannel) {
            if (item.selected) {
                setBackgroundResource(R.drawable.shape_rc_gradient_red_corner100)
                setTextColor(Color.WHITE)
                typeface = Typeface.DEFAULT_BOLD
            } else {
                setBackgroundResource(R.drawable.shape_rc_corner_100_f3)
                setTextColor(0xff333333.toInt())
                typeface = Typeface.DEFAULT
            }
            text = item.name
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLiveShowChannel by bindView<TextView>(R.id.tv_live_show_channel)

        init {
            // The position is read at tap time, not at bind time, so it follows moves. It is
            // NO_POSITION (-1) when the row has no adapter position, and it is passed on as is.
            tvLiveShowChannel.setOnClickListener { listener.selectChannel(this@ViewHolder.adapterPosition) }
        }
    }
}
