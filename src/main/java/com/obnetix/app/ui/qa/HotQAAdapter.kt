/*
 * Lists HotQA questions in a RecyclerView, one inflated item_question row each. The holder keeps
 * the bound HotQA in a field set in onBindViewHolder, and its click listener, attached once per
 * holder, reads that field to open the item's webDetailAnswerUrl through SquareRouter.
 */
package com.obnetix.app.ui.qa

import com.pelmebex.bidding.SquareRouter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.db.HotQA
import com.pelmebex.bidding.bindView

class HotQAAdapter(private val hotQAList: List<HotQA>) : RecyclerView.Adapter<HotQAAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set in onBindViewHolder before the row can be tapped; the listener reads it at tap time,
         * so a recycled holder opens its current item.
         */
        lateinit var item: HotQA

        val tvQuestion: TextView by bindView(R.id.tv_question)
        private val llParent: LinearLayout by bindView(R.id.ll_parent)

        init {
            llParent.setOnClickListener {
                // Tapping a row whose item fails isValid does nothing.
                if (item.isValid()) {
                    SquareRouter.openUrl(item.webDetailAnswerUrl)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_question, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val qa = hotQAList[position]
        holder.item = qa
        // When isValid is false the question text is not set here, so the row keeps the text it
        // held before.
        if (qa.isValid()) {
            holder.tvQuestion.text = qa.question
        }
    }

    override fun getItemCount(): Int {
        return hotQAList.size
    }
}
