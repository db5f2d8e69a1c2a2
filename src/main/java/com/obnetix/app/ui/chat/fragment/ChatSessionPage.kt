package com.obnetix.app.ui.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentChatSessionListBinding
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.db.ChatSession
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.chat.adapter.ChatSessionAdapter
import com.obnetix.app.ui.chat.adapter.ChatSessionHeaderAdapter
import com.obnetix.app.ui.chat.adapter.ChatSessionInteractionItemAdapter
import com.pelmebex.bidding.AppComponentHolder
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

/**
 * One page of the message screen: the pinned rows (feedback session or the anchor of a
 * half-screen list), the interaction row with the unread feed messages (full-screen chat list
 * only) and the chat sessions, newest first. With the stranger flag it lists the stranger sessions.
 */
class ChatSessionPage : BaseViewPagerFragment() {

    @Inject
    lateinit var squareService: SquareService

    private var binding: FragmentChatSessionListBinding? = null

    private val viewModel: ChatSessionViewModel by viewModels()

    private lateinit var sessionAdapter: ChatSessionAdapter
    private lateinit var headerAdapter: ChatSessionHeaderAdapter
    private var interactionAdapter: ChatSessionInteractionItemAdapter? = null

    private lateinit var realm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        realm = Realm.getDefaultInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatSessionListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        @Suppress("UNCHECKED_CAST")
        val results = viewModel.resultsLiveData as MutableLiveData<RealmResults<ChatSession>>
        sessionAdapter = ChatSessionAdapter(this, viewModel, results)
        headerAdapter = ChatSessionHeaderAdapter(this, viewModel)
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(headerAdapter)
        if (!viewModel.showStranger && !viewModel.halfScreenViewMode) {
            interactionAdapter = ChatSessionInteractionItemAdapter(this).also { adapters.add(it) }
        }
        adapters.add(sessionAdapter)
        binding.sessionList.layoutManager = LinearLayoutManager(requireContext())
        binding.sessionList.adapter = ConcatAdapter(adapters)

        viewModel.resultsLiveData.observe(viewLifecycleOwner) { sessionAdapter.refreshData() }
        viewModel.sessionsLiveData.observe(viewLifecycleOwner) { headerAdapter.notifyDataSetChanged() }
        viewModel.loadSessions()
    }

    override fun onResume() {
        super.onResume()
        interactionAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        realm.close()
        super.onDestroy()
    }

    /** The stored unread statistics of the feed messages (likes, forwards, comments, qu coins). */
    fun sometimesNaive(): FeedUnreadStatistics? =
        if (realm.isClosed) null else realm.where(FeedUnreadStatistics::class.java).findFirst()

    companion object {
        private const val EXTRA_KEY_HALF_SCREEN_VIEW_MODE = "EXTRA_KEY_HALF_SCREEN_VIEW_MODE"
        private const val EXTRA_KEY_SHOW_STRANGER_DATA = "EXTRA_KEY_SHOW_STRANGER_DATA"
        private const val EXTRA_KEY_FROM_STRANGER_PAGE = "com.obnetix.app.EXTRA_KEY_FROM_STRANGER_PAGE"

        @JvmStatic
        fun newInstance(halfScreenViewMode: Boolean, fromStrangerPage: Boolean, showStranger: Boolean): ChatSessionPage =
            ChatSessionPage().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_KEY_HALF_SCREEN_VIEW_MODE, halfScreenViewMode)
                    putBoolean(EXTRA_KEY_FROM_STRANGER_PAGE, fromStrangerPage)
                    putBoolean(EXTRA_KEY_SHOW_STRANGER_DATA, showStranger)
                }
            }
    }
}
