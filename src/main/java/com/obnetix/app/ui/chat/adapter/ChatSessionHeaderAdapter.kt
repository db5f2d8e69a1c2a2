/*
 * Shows header chat sessions, reading them from the view model's sessionsLiveData on every count
 * and bind request instead of keeping a copy. Rows are built and bound by a
 * ChatSessionItemDelegate that reports clicks back here. After binding, the separator is switched
 * so that only the final header row shows it. A click is dropped when the session's chatting user
 * is no longer valid; otherwise it opens a QA screen or a chat.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.ui.chat.fragment.ChatSessionPage
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel
import com.obnetix.app.ui.qa.QAActivity
import com.pelmebex.bidding.ChatLauncher

class ChatSessionHeaderAdapter(
    val fragment: ChatSessionPage,
    val viewModel: ChatSessionViewModel,
) : RecyclerView.Adapter<ChatSessionViewHolder>(), ChatSessionItemDelegate.SessionClickListener {

    private val viewDelegate = ChatSessionItemDelegate(fragment, this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSessionViewHolder {
        return viewDelegate.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ChatSessionViewHolder, position: Int) {
        viewDelegate.onBindViewHolder(holder, position)
        // Only the last header item shows the separator line
        if (position == itemCount - 1)
            holder.bottomLine.visibility = View.VISIBLE
        else
            holder.bottomLine.visibility = View.GONE
    }

    override fun onSessionClick(item: ChatSession) {
        // The check runs before any branch, so even the by-id branch is skipped for such a
        // session.
        if (!item.chattingUser.isValid) return
        val activity = fragment.requireActivity()
        // Branch order matters: a feedback user goes to QA even if type is 2; type 2 starts the
        // chat from the user object with the last option false; anything else opens by session id.
        when {
            item.chatProperty?.isFeedbackUser == true -> {
                QAActivity.start(activity, item.chattingUser)
            }
            item.type == 2 -> {
                ChatLauncher.startChatWithOptions(
                    activity, item.chattingUser, viewModel.halfScreenViewMode,
                    viewModel.showStranger, false
                )
            }
            else -> {
                ChatLauncher.startChatBySessionIdWithFlags(
                    activity, item.sessionId, viewModel.halfScreenViewMode, viewModel.showStranger
                )
            }
        }
    }

    override fun getDataSource(): MutableList<ChatSession> {
        // The LiveData must hold a list before the RecyclerView asks for items, since casting a
        // null value to this non-null type throws and getItemCount goes through here.
        return viewModel.sessionsLiveData.value as MutableList<ChatSession>
    }

    override fun getItemCount() = getDataSource().size
}
