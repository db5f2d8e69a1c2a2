/*
 * Shows a list of suggested questions in a chat row, using a nested vertical RecyclerView. Its
 * adapter is built here on the holder's own mutable list, and taps go to the given listener.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatFeedbackQuestion
import com.obnetix.app.model.data.chat.QuestionsListMessage
import com.obnetix.app.model.data.chat.QuestionsListPayload
import com.pelmebex.bidding.StringListener
import com.pelmebex.bidding.bindView

class QuestionsListViewHolder(itemView: View, listener: StringListener) : BaseChatViewHolder<QuestionsListPayload, QuestionsListMessage>(itemView) {
    private val rvHotQuestions by bindView<RecyclerView>(R.id.rv_hot_questions)

    /**
     * Built once per holder and handed to the adapter, so the rows shown come from this instance,
     * which is why it is kept as a val.
     */
    val feedbackQuestions: MutableList<ChatFeedbackQuestion> = ArrayList()
    val feedbackAdapter: ChatFeedbackQuestionsAdapter = ChatFeedbackQuestionsAdapter(feedbackQuestions, listener)

    init {
        // The nested list is set up once in init and not on every bind, so rebinding only needs to
        // change the data.
        rvHotQuestions.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        rvHotQuestions.adapter = feedbackAdapter
    }
}
