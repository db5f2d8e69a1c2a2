/*
 * Holds separate video lists for each feed source, picks one by the integer data source in the
 * arguments Bundle and exposes it through feedListLiveData. init must run first: it stores the
 * Bundle, builds the argument helper, loads the chosen source and sets canPullToRefresh.
 * selectFeed moves currentFeed and asks for the next page near the end of the list. loadPage sends
 * sources 1 and 2 to SquareService Rx calls and source 4 to a raw OkHttp request. Every result
 * goes through updateFeeds, and each request sets loadCompleted when it finishes.
 */
package com.obnetix.app.ui.videofeed.view

import com.pelmebex.bidding.requireLiveDataValue
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.model.data.videofeed.UserVideoFeedComment
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.model.data.videofeed.VideoFeedResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CrashReporter
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.VideoFeedCommentHolder
import com.pelmebex.bidding.VideoFeedHolder
import com.pelmebex.bidding.VideoSwitchList
import com.pelmebex.bidding.addAllDistinct
import com.pelmebex.bidding.notifyObservers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

class VideoFeedViewModel : ViewModel() {

    /**
     * The per-source lists are only cleared and refilled, never replaced, so feedListLiveData
     * keeps pointing at the same instance that updateFeeds changes.
     */
    private val hotFeeds = ArrayList<VideoFeed>()

    private val followFeeds = ArrayList<VideoFeed>()

    private val recommendFeeds = ArrayList<VideoFeed>()

    val shownFeeds = ArrayList<VideoFeed>()

    /**
     * Points at hotFeeds until loadByDataSource picks a source.
     */
    var feedListLiveData = MutableLiveData<ArrayList<VideoFeed>>(hotFeeds)

    /**
     * loadPage sets this before its request starts, and loadMoreIfNeeded asks for this value plus
     * one.
     */
    var currentPage = MutableLiveData(0)

    var currentFeed = MutableLiveData<VideoFeed>()

    val volume = MutableLiveData(1f)

    lateinit var mArgumentHelper: VideoFeedFragmentArgumentHelper

    var dataSource = -1

    var arguments: Bundle? = null

    var canPullToRefresh = MutableLiveData(true)

    var loadCompleted = MutableLiveData<Boolean>()

    /**
     * Looper.myLooper()!! needs the view model to be built on a thread with a looper; OkHttp
     * callbacks are posted back to that thread before they touch LiveData.
     */
    private val handler = Handler(Looper.myLooper()!!)

    @Inject
    lateinit var httpClient: OkHttpClient

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var squareService: SquareService

    init {
        AppComponentHolder.getAppComponent().inject(this)
    }

    /**
     * Read once, when the view model is constructed.
     */
    var comment: UserVideoFeedComment? = VideoFeedCommentHolder.getComment()

    /**
     * Must be called before any other method, because getArgs uses !! and mArgumentHelper is
     * lateinit.
     */
    fun init(arguments: Bundle) {
        this.arguments = arguments
        mArgumentHelper = VideoFeedFragmentArgumentHelper(arguments)

        loadByDataSource()
        refreshLoadMoreEnabled()
    }

    private fun getArgs(): Bundle = arguments!!

    fun loadByDataSource() {
        // A Bundle without this key falls back to source 1.
        dataSource = getArgs().getInt(
                "ARGS_KEY_DATA_SOURCE",
                1
        )
        when (dataSource) {
            1 -> {
                feedListLiveData.value = hotFeeds
                loadFirstPage(true)
            }
            2 -> {
                feedListLiveData.value = followFeeds
                loadFirstPage(false)
            }
            3 -> {
                feedListLiveData.value = recommendFeeds
                // Source 3 never loads pages, so its list holds only what VideoSwitchList returns.
                mergeShownFeeds()
            }
            4 -> {
                val scroll = mArgumentHelper.jsVideoFeedScroll
                // With no scroll, feedListLiveData keeps its previous list and currentPage stays
                // unchanged.
                if (scroll != null) {
                    feedListLiveData.value = shownFeeds
                    mergeShownFeeds()
                    // Starting from the scroll's page means the next loadMoreIfNeeded requests the
                    // page after it.
                    currentPage.value = scroll.page
                }
            }
            else -> throw IllegalArgumentException("unknown data source")
        }
        initShownFeed()
        // initShownFeed may add to the list in place, so observers are notified explicitly.
        feedListLiveData.notifyObservers()
    }

    private fun initShownFeed() {
        val shownFeed = getArgs().getParcelable<VideoFeed>("ARGS_KEY_SHOWN_VIDEO_FEED")
        val feedList = feedListLiveData.requireLiveDataValue()

        if (shownFeed == null) {
            if (feedList.isNotEmpty()) {
                currentFeed.value = feedList[0]
            }
        } else {
            if (!feedList.contains(shownFeed))
                // Placing the feed at index 0 makes it the first item, which a page-1 reload with
                // keepFirstItem then keeps.
                feedList.add(0, shownFeed)
            currentFeed.value = shownFeed
        }
    }

    fun mergeShownFeeds() {
        VideoSwitchList.fetchSwitchList()?.let {
            feedListLiveData.requireLiveDataValue().addAllDistinct(it)
        }
    }

    fun loadFirstPage(keepState: Boolean) {
        loadPage(1, keepState)
    }

    private fun loadPage(page: Int, keepFirstItem: Boolean) {
        currentPage.value = page

        // Source 3 has no branch here, so only currentPage changes.
        when (dataSource) {
            1 -> loadHotFeeds(page, keepFirstItem)
            2 -> loadFollowFeeds(page, keepFirstItem)
            4 -> loadScrollPage(page, keepFirstItem)
        }
    }

    private fun loadHotFeeds(page: Int, keepFirstItem: Boolean) {
        val channel = getArgs().getInt("ARGS_KEY_HOT_API_CHANNEL", -100)
        // With a channel of -1 nothing is requested and loadCompleted is not set.
        if (channel == -1) return

        // -100 is the fallback when the Bundle has no channel, and it selects the request without
        // a channel.
        val task = when (channel) {
            -100 -> squareService.getHotVideoFeeds(page)
            else -> squareService.getHotVideoFeedsWithChannel(page, channel)
        }.compose(RxTransformers.ioMain())
                .map(VideoFeedResult::videoFeeds)
                .doFinally {
                    // doFinally runs after both success and error, so observers are told the load
                    // ended either way.
                    loadCompleted.value = true
                }

        task.subscribe({
            updateFeeds(hotFeeds, it, page, keepFirstItem)
        }, {
            Logger2.errorThrowable(it)
        })
    }

    private fun loadFollowFeeds(page: Int, keepFirstItem: Boolean) {
        squareService.getFollowVideoFeeds(page)
                .compose(RxTransformers.ioMain())
                .doFinally {
                    loadCompleted.value = true
                }
                .subscribe({
                    updateFeeds(
                            followFeeds,
                            it.videoFeeds,
                            page,
                            keepFirstItem
                    )
                }, {
                    Logger2.errorThrowable(it)
                })
    }

    fun selectFeed(position: Int) {
        val feeds = feedListLiveData.requireLiveDataValue()

        if (feeds.isEmpty()) return

        currentFeed.value = feedListLiveData.requireLiveDataValue()[position]
        loadMoreIfNeeded(position)
    }

    private fun loadMoreIfNeeded(currentPosition: Int) {
        if (!isLoadable())
            return

        // With 10 items, selecting position 7, 8 or 9 requests currentPage + 1.
        if (currentPosition >= feedListLiveData.requireLiveDataValue().size - 3) {
            loadPage(currentPage.requireLiveDataValue() + 1, false)
        }
    }

    /**
     * Only source 3 disables paging.
     */
    fun isLoadable() =
            dataSource != 3

    private fun updateFeeds(
            dataSourceList: ArrayList<VideoFeed>,
            newDataList: List<VideoFeed>,
            page: Int,
            keepFirstItem: Boolean
    ) {
        var selectedVideo: VideoFeed? = null

        // Page 1 replaces the list. For example, [A, B, C] with keepFirstItem is cleared, A is
        // added back, and then the new items are appended.
        if (page == 1) {
            // 需要保持选中的同时更新Feeds
            if (keepFirstItem && dataSourceList.isNotEmpty()) {
                selectedVideo = dataSourceList[0]
            }

            dataSourceList.clear()
        }

        if (selectedVideo != null) {
            dataSourceList.add(selectedVideo)
        }

        dataSourceList.addAllDistinct(newDataList)

        // Setting value binds the LiveData to this source's list and notifies observers, even when
        // the list is the same instance.
        feedListLiveData.value = dataSourceList
    }

    private fun loadScrollPage(page: Int, keepFirstItem: Boolean) {
        // This path is reached only for source 4, which requires a scroll argument.
        val scroll = mArgumentHelper.jsVideoFeedScroll!!

        val url = scroll.url
        // A URL that OkHttp cannot parse makes the !! throw here.
        val httpUrl = url.toHttpUrlOrNull()!!
                .newBuilder()
                .addQueryParameter("page", page.toString())
                .build()

        val request = Request.Builder().url(httpUrl).build()
        // enqueue calls back on an OkHttp thread, not on the handler's thread.
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post {
                    loadCompleted.value = true
                    Logger2.errorThrowable(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the background thread. use closes it, and an unsuccessful
                // response yields null. Any read error is captured for the posted block.
                val bodyResult = runCatching {
                    response.body?.use { if (response.isSuccessful) it.string() else null }
                }
                handler.post {
                    loadCompleted.value = true
                    try {
                        // A null body leaves the list unchanged. Read errors rethrown by
                        // getOrThrow and Gson parse errors are both caught below.
                        bodyResult.getOrThrow()?.let { json ->
                            if (response.isSuccessful) {
                                val result = gson.fromJson(
                                        json,
                                        VideoFeedResult::class.java
                                )

                                updateFeeds(
                                        shownFeeds,
                                        result.videoFeeds,
                                        page,
                                        keepFirstItem
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        Logger2.errorThrowable(ex)
                        CrashReporter.reportException(ex)
                    }
                }
            }
        })
    }

    fun deleteCurrentFeed() {
        // Nothing is deleted when no feed is selected.
        val targetFeed = currentFeed.value ?: return

        squareService.deleteVideoFeed(targetFeed.id)
                .compose(RxTransformers.ioMain())
                .subscribe({
                    ToastUtils.show(R.string.delete_success)
                    // After the server confirms, the deleted feed is posted on EventBus wrapped in
                    // a VideoFeedHolder.
                    EventBus.getDefault().post(VideoFeedHolder(targetFeed))
                }, {
                    Logger2.errorThrowable(it)
                })
    }

    fun refreshLoadMoreEnabled() {
        val channel = getArgs().getInt(
                "ARGS_KEY_HOT_API_CHANNEL",
                -100
        )
        // For example, source 1 with channel -1 gives false, and source 3 gives false whatever the
        // channel.
        canPullToRefresh.value = dataSource != 3 &&
                channel != -1
    }

    fun getRequestSource(): String? {
        val channel = getArgs().getInt(
                "ARGS_KEY_HOT_API_CHANNEL",
                -100
        )
        // Source 1 with channel 0 or no channel gives "video_recommend". Source 3 with the
        // feed-recommend flag gives "moment_recommend". Every other case gives null.
        return when {
            dataSource == 1 &&
                    (channel == 0
                            || channel == -100)
            -> "video_recommend"
            dataSource == 3 &&
                    arguments?.getBoolean(
                            "ARGS_KEY_REQUEST_FROM_FEED_RECOMMEND_API"
                    ) ?: false
            -> "moment_recommend"
            else -> null
        }
    }

    /**
     * Null when the key is absent.
     */
    fun getFeedReadLogSource(): String? =
            getArgs().getString("ARGS_KEY_FEED_READ_LOG_SOURCE", null)
}
