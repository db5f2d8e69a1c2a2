/*
 * Shows a fixed list of feedback questions as rows and sends the tapped question's text back
 * through a string callback. Each bind stores the question in its holder, and the click listener,
 * set once when the holder is created, reads that stored question at tap time.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatFeedbackQuestion
import com.pelmebex.bidding.StringListener
import com.pelmebex.bidding.bindView

class ChatFeedbackQuestionsAdapter(val questions: List<ChatFeedbackQuestion>, private val listener: StringListener)
    : RecyclerView.Adapter<ChatFeedbackQuestionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_question, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feedbackQuestion = questions[position]
        holder.item = feedbackQuestion
        holder.tvQuestion.text = feedbackQuestion.question
    }

    override fun getItemCount(): Int = questions.size

    class ViewHolder(itemView: View, listener: StringListener) : RecyclerView.ViewHolder(itemView) {
        val tvQuestion: TextView by bindView(R.id.tv_question)
		private val llParent: LinearLayout by bindView(R.id.ll_parent)
		
		init {
			llParent.setOnClickListener { listener.onResult(item.question) }
		}
		
        /**
         * Reassigned on every bind, so a recycled holder reports the question it shows now, not
         * the one it first showed.
         */
        lateinit var item: ChatFeedbackQuestion
    }
}
