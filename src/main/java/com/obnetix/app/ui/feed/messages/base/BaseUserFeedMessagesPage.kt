package com.obnetix.app.ui.feed.messages.base

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.model.data.feed.FeedStatistics
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.messages.AudioCommentMessageWrapper
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.feed.messages.HistoryCommentsProvider
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AudioCommentPlayer
import com.pelmebex.bidding.HistoryCommentsItem
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import javax.inject.Inject

/**
 * One page of the user's feed messages (comments, forwards, coins): a pulled-to-refresh list that
 * loads page after page through loadPage, and marks everything read through refreshData when it is
 * shown. The first unread messages (as many as the page's unread counter says) sit above a
 * "history" divider.
 */
abstract class BaseUserFeedMessagesPage : BaseFragment(), AudioCommentPlayer {

    @Inject
    lateinit var squareService: SquareService

    val items = ArrayList<Any>()
    val adapter = MultiTypeAdapter(items)

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private var realm: Realm? = null
    private var unreadStatistics: RealmResults<FeedUnreadStatistics>? = null
    private val statisticsListener = RealmChangeListener<RealmResults<FeedUnreadStatistics>> { results ->
        results.firstOrNull()?.let { onUnreadStatisticsChanged(it) }
    }

    private var currentPage = 0
    private var loading = false
    private var hasMore = true
    private var unreadCount = 0

    abstract fun loadPage(page: Int)

    abstract fun refreshData()

    /**
     * Creation time of a message in milliseconds, or null for items that carry none.
     */
    abstract fun getItemTime(item: Any): Long?

    abstract fun onUnreadStatisticsChanged(unreadStatistics: FeedUnreadStatistics)

    fun setFeedStatistics(statistics: FeedStatistics?) {
        unreadCount = statistics?.count ?: 0
    }

    /**
     * Runs action on the stored unread statistics in a Realm transaction; the pages hear the
     * change through onUnreadStatisticsChanged.
     */
    fun updateUnreadStatistics(action: (FeedUnreadStatistics) -> Unit) {
        val realm = realm ?: return
        realm.executeTransaction {
            it.where(FeedUnreadStatistics::class.java).findFirst()?.let(action)
        }
    }

    fun <T> loadingTransformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<T>())
    }

    /**
     * Adds the messages of one page; page 1 replaces the list. A null list means the page failed:
     * loading stops and the page can be asked for again.
     */
    fun appendMessages(messages: List<Any>?, page: Int) {
        loading = false
        if (::refreshLayout.isInitialized) {
            refreshLayout.isRefreshing = false
        }
        if (messages == null) {
            return
        }
        currentPage = page
        hasMore = messages.isNotEmpty()
        if (page == 1) {
            items.clear()
        }
        // Paging by offset can hand back a message again when new ones arrived in between: any
        // message not older than the last one shown is skipped.
        val lastTime = items.lastOrNull { it !is HistoryCommentsItem }?.let { getItemTime(it) }
        messages.forEach { message ->
            val time = getItemTime(message)
            if (page == 1 || lastTime == null || time == null || time < lastTime) {
                items.add(message)
            }
        }
        if (page == 1 && unreadCount in 1 until items.size) {
            items.add(unreadCount, HistoryCommentsItem())
        }
        adapter.notifyDataSetChanged()
    }

    private fun loadNextPage() {
        if (loading || !hasMore) {
            return
        }
        loading = true
        loadPage(currentPage + 1)
    }

    private fun reload() {
        loading = true
        hasMore = true
        loadPage(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        adapter.register(HistoryCommentsItem::class.java, HistoryCommentsProvider())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@BaseUserFeedMessagesPage.adapter
        }
        refreshLayout = SwipeRefreshLayout(inflater.context).apply {
            addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            setOnRefreshListener { reload() }
        }
        return refreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= items.size - 1) {
                    loadNextPage()
                }
            }
        })
        realm = Realm.getDefaultInstance().also { realm ->
            unreadStatistics = realm.where(FeedUnreadStatistics::class.java).findAll().also {
                it.addChangeListener(statisticsListener)
                it.firstOrNull()?.let { statistics -> onUnreadStatisticsChanged(statistics) }
            }
        }
        refreshLayout.isRefreshing = true
        reload()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private var audioPlayer: MediaPlayer? = null
    private var playingMessage: AudioCommentMessageWrapper? = null

    /**
     * One audio comment plays at a time: starting another one finishes the previous one.
     */
    override fun playAudioComment(message: AudioCommentMessageWrapper) {
        releaseAudioPlayer()
        playingMessage = message
        message.simpleAudioComment.audioState = AudioItemState.STATE_PLAYING
        audioPlayer = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            setOnCompletionListener { releaseAudioPlayer() }
            setOnErrorListener { _, _, _ ->
                releaseAudioPlayer()
                true
            }
            setDataSource(message.simpleAudioComment.audioUrl)
            prepareAsync()
        }
    }

    override fun pauseAudioComment(message: AudioCommentMessageWrapper) {
        if (message === playingMessage) {
            audioPlayer?.pause()
        }
        message.simpleAudioComment.audioState = AudioItemState.STATE_PAUSED
    }

    override fun resumeAudioComment(message: AudioCommentMessageWrapper) {
        if (message === playingMessage && audioPlayer != null) {
            audioPlayer?.start()
            message.simpleAudioComment.audioState = AudioItemState.STATE_RESUME
        } else {
            playAudioComment(message)
        }
    }

    /**
     * Stops the playing comment, marks it finished and redraws its row.
     */
    private fun releaseAudioPlayer() {
        audioPlayer?.release()
        audioPlayer = null
        val message = playingMessage ?: return
        playingMessage = null
        message.simpleAudioComment.audioState = AudioItemState.STATE_FINISHED
        val index = items.indexOf(message)
        if (index != -1) {
            adapter.notifyItemChanged(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseAudioPlayer()
        unreadStatistics?.removeChangeListener(statisticsListener)
        unreadStatistics = null
        realm?.close()
        realm = null
    }
}
