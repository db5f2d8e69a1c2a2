/*
 * Binds chat sessions from a Realm query held in LiveData to a RecyclerView and hands view
 * creation and binding to a ChatSessionItemDelegate. That delegate reports clicks back to this
 * adapter as its listener. Nothing here observes the LiveData, so refreshData must be called
 * whenever it receives new results.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.ui.chat.activity.StrangerChatSessionActivity
import com.obnetix.app.ui.chat.fragment.ChatSessionPage
import com.obnetix.app.ui.chat.fragment.ChatSessionViewModel
import com.pelmebex.bidding.ChatLauncher
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults

class ChatSessionAdapter(
    val fragment: ChatSessionPage,
    val viewModel: ChatSessionViewModel,
    val dbLiveData: MutableLiveData<RealmResults<ChatSession>>,
) : RealmRecyclerViewAdapter<ChatSession, ChatSessionViewHolder>(dbLiveData.value, true),
    ChatSessionItemDelegate.SessionClickListener {

    /**
     * Built with this adapter as the click listener, so a tap on a delegate-bound row ends up in
     * onSessionClick.
     */
    private val viewDelegate = ChatSessionItemDelegate(fragment, this)

    fun refreshData() {
        // Swaps in whatever results the LiveData holds now; with auto-update on, Realm's adapter
        // moves its change listener to the new results.
        updateData(dbLiveData.value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatSessionViewHolder {
        return viewDelegate.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ChatSessionViewHolder, position: Int) {
        return viewDelegate.onBindViewHolder(holder, position)
    }

    override fun onSessionClick(item: ChatSession) {
        // The stranger entrance is a pseudo session that opens the stranger session list
        if (item.sessionId == "STRANGER_ENTRANCE_ID") {
            StrangerChatSessionActivity.start(
                fragment.requireActivity(),
                viewModel.halfScreenViewMode
            )
        } else {
            // Every other session opens its chat by id, passing the view model's half-screen and
            // stranger flags along.
            ChatLauncher.startChatBySessionIdWithFlags(
                fragment.requireActivity(), item.sessionId,
                viewModel.halfScreenViewMode, viewModel.showStranger
            )
        }
    }

    /**
     * Reads the LiveData on every call, so this is null until results have been posted.
     */
    override fun getDataSource(): MutableList<ChatSession>? {
        return dbLiveData.value
    }
}
