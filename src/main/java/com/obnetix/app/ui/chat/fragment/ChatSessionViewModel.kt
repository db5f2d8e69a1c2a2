package com.obnetix.app.ui.chat.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.obnetix.app.common.StrictMutableLiveData
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.ChatSession
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ChatSessionManager
import kotlin.jvm.functions.Function0
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject

class ChatSessionViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private var feedbackSessions: RealmResults<ChatSession>? = null

    private var feedbackListener: RealmChangeListener<RealmResults<ChatSession>>? = null

    private var sessionsChangeListener:OrderedRealmCollectionChangeListener<RealmResults<ChatSession>>? = null

    @Inject
    lateinit var gson: Gson

    /**
     * Opened on construction and owned by this view model; closed in onCleared, after which
     * loadSessions returns early.
     */
    private val realm = Realm.getDefaultInstance()

    var sessions: List<ChatSession> = ArrayList()

    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    private val stickTopAnchor = savedStateHandle.get<BaseUser?>("EXTRA_STICK_TOP_ANCHOR")

    val halfScreenViewMode =
        savedStateHandle.get<Boolean?>("EXTRA_KEY_HALF_SCREEN_VIEW_MODE") ?: false

    val showStranger =
        savedStateHandle.get<Boolean?>("EXTRA_KEY_SHOW_STRANGER_DATA") ?: false

    val sessionsLiveData: StrictMutableLiveData<MutableList<ChatSession>> =
        StrictMutableLiveData(mutableListOf())

    var changeSetLiveData: MutableLiveData<OrderedCollectionChangeSet?> = MutableLiveData()

    var resultsLiveData: MutableLiveData<RealmResults<ChatSession>?> = MutableLiveData()

    fun removeStrangerEntrance() {
        // The entrance is kept while the stranger list itself is shown.
        if (MyProfileStore.isNewUser()) return
        if (showStranger) return
        if (
            ChatSessionManager.sessionQuery(realm)
                .equalTo("sessionId", "STRANGER_ENTRANCE_ID")
                .count() > 0
        ) {
            ChatSessionManager.deleteStrangerEntrance(realm)
        }
    }

    fun clearSessions(finish: Function0<Unit>) =
        ChatSessionManager.transactionThenFinish(realm, finish)

    fun loadSessions() {
        if (MyProfileStore.isNewUser() || realm.isClosed) return
        // Detach listeners from the previous results first, or the replaced query would keep
        // pushing change sets into changeSetLiveData.
        resultsLiveData.value?.removeAllChangeListeners()
        // One session per chatting user, newest message first; the async results start empty and
        // fill through sessionsChangeListener.
        resultsLiveData.value = ChatSessionManager
            .sessionQuery(realm)
            .isNotNull("chatProperty")
            .equalTo("chatProperty.isFeedbackUser", false)
            .equalTo("chatProperty.isStranger", showStranger)
            .isNotNull("latestMsg")
            .sort("latestMsg.timestamp", Sort.DESCENDING)
            .distinct("chattingUser.id")
            .findAllAsync()
        when {
            halfScreenViewMode -> {
                // The pinned anchor row is added only when no stored session exists with that
                // user, so it never duplicates a real one.
                if (stickTopAnchor != null &&
                    ChatSessionManager.sessionQuery(realm)
                        .equalTo("chattingUser.id", stickTopAnchor.id)
                        .count() == 0L
                ) {
                    sessionsLiveData.value.clear()
                    sessionsLiveData.value.add(ChatSession.generateStickTopAnchorItem(stickTopAnchor))
                    sessionsLiveData.refresh()
                }
            }
            // The feedback row appears only in the full-screen, non-stranger list;
            // sessionsLiveData then holds at most this one session.
            !showStranger -> {
                feedbackSessions?.removeAllChangeListeners()
                feedbackSessions = ChatSessionManager
                    .sessionQuery(realm)
                    .isNotNull("chatProperty")
                    .equalTo("chatProperty.isFeedbackUser", true)
                    .findAll()
                // Created once and reused, so repeated loads re-attach the same instance instead
                // of stacking new ones.
                if (feedbackListener == null)
                    feedbackListener = RealmChangeListener {
                        if (it.isNotEmpty()) {
                            sessionsLiveData.value.clear()
                            sessionsLiveData.value.add(it.first())
                            sessionsLiveData.refresh()
                        }
                    }
                feedbackListener?.let {
                    feedbackSessions?.addChangeListener(it)
                }
                // Safe to assert non-null here because it was assigned just above.
                if (feedbackSessions!!.isEmpty()) {
                    // No feedback session stored yet: request it, the result arrives through feedbackListener
                    ChatSessionManager.loadFeedbackEntrance({ })
                } else {
                    sessionsLiveData.value.clear()
                    sessionsLiveData.value.add(feedbackSessions!!.first())
                    sessionsLiveData.refresh()
                }
            }
        }
        // Same reuse rule as feedbackListener; it is attached again to each new results object.
        if (sessionsChangeListener == null) sessionsChangeListener =
            OrderedRealmCollectionChangeListener { _, changeSet ->
            changeSetLiveData.value = changeSet
        }
        sessionsChangeListener?.let {
            resultsLiveData.value?.addChangeListener(it)
        }
    }

    fun deleteSession(session: ChatSession) =
        ChatSessionManager.clearStrangerSession(realm, session.sessionId)

    override fun onCleared() {
        super.onCleared()
        resultsLiveData.value?.removeAllChangeListeners()
        feedbackSessions?.removeAllChangeListeners()
        realm.close()
    }
}
