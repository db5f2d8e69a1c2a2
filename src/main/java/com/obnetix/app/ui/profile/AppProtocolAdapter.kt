/*
 * Lists styled text blocks in a RecyclerView, one per row, and lets clickable spans inside each
 * block respond to taps. All rows share one movement method that forwards a tapped span to its own
 * onClick.
 */
package com.obnetix.app.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.pelmebex.bidding.SpanTouchMovement
import com.pelmebex.bidding.bindView

class AppProtocolAdapter(
    private val contentList: List<CharSequence>
) : RecyclerView.Adapter<AppProtocolAdapter.ViewHolder>() {

    // Forwards taps on clickable spans to the span itself
    private val movementMethod = SpanTouchMovement { widget, clickableSpan ->
        clickableSpan.onClick(widget)
        // Reports the touch as handled once the span has run.
        true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView by bindView(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_app_protocol, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvContent.text = contentList[position]
        // Set on every bind because recycled rows may come from an inflate that lacks it; without
        // it spans would not receive taps.
        holder.tvContent.movementMethod = movementMethod
    }

    override fun getItemCount(): Int {
        return contentList.size
    }
}
