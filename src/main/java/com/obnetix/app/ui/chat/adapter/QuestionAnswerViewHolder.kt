/*
 * Shows a question-and-answer chat message with like and dislike buttons, and reports each vote to
 * the listener together with the message and the holder's current adapter position.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.QuestionAnswerMessage
import com.obnetix.app.model.data.chat.QuestionsAnswerPayload
import com.pelmebex.bidding.QuestionAnswerListener
import com.pelmebex.bidding.bindView

class QuestionAnswerViewHolder(itemView: View, private val listener: QuestionAnswerListener) : BaseChatViewHolder<QuestionsAnswerPayload, QuestionAnswerMessage>(itemView) {
    /**
     * Declared lateinit and not assigned here, so reading it before something sets it throws.
     */
    lateinit var payload: QuestionsAnswerPayload

    val tvQuestion by bindView<TextView>(R.id.tv_question)
    val tvAnswer by bindView<TextView>(R.id.tv_answer)
    val tvLike by bindView<TextView>(R.id.tv_like)
    val tvDislike by bindView<TextView>(R.id.tv_dislike)

    init {
        tvLike.setOnClickListener {
            // A like sends 1 and a dislike sends 2. The position is read at click time, so it
            // follows any moves of the row.
            listener.answerQuestion(item, 1, adapterPosition)
        }
        tvDislike.setOnClickListener {
            listener.answerQuestion(item, 2, adapterPosition)
        }
    }
}
