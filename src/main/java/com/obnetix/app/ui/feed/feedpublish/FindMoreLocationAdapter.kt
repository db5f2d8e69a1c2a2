/*
 * Recycler adapter that always shows exactly one row, the "find more location" item. Taps on the
 * row's ll_find layout go to an optional listener set through setOnItemClickListener.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R

class FindMoreLocationAdapter : RecyclerView.Adapter<FindMoreLocationAdapter.ViewHolder>(){

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_find_more_loacation, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read at click time, so a listener set after binding still receives the
        // tap, and a null listener ignores it.
        holder.llFind.setOnClickListener { mOnItemClickListener?.onClick() }
    }

    override fun getItemCount(): Int {
        return 1
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws during view-holder creation if the layout has no ll_find.
         */
        val llFind: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_find)!!
    }
    interface OnItemClickListener {
        fun onClick()
    }


}
