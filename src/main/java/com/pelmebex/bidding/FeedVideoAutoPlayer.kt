/*
 * Chooses which video item in a feed RecyclerView should auto-play and holds the shared play and
 * mute state. tryAutoPlay scans the visible positions, measures how much of each video item shows,
 * and stores the winner in playingPosition. Each change to that value is reported to callback with
 * the old and new positions. Changes to muted or playing notify every registered
 * VideoPlayListener, and muted is also persisted in AppPreferences. recyclerView must be assigned
 * before refreshHolders or tryAutoPlay is called.
 */
package com.pelmebex.bidding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.BaseFeedWrapper

/**
 * Handles operations about video auto playing.
 */
class FeedVideoAutoPlayer(private val loadMoreList: FooterList<*>) {

    private val listeners = mutableListOf<VideoPlayListener>()

    lateinit var recyclerView: RecyclerView

    /**
     * The callback receives the previous value before the field changes, so it can stop the old
     * item and start the new one.
     */
    var playingPosition = NO_POSITION
        set(value) {
            callback?.onPlayingPositionChanged(field, value)
            field = value
        }

    var callback: PlayingPositionCallback? = null

    /**
     * Each assignment, even to the same value, writes the preference and notifies the listeners.
     */
    var muted = false
        set(value) {
            field = value
            AppPreferences.getInstance().putBoolean(R.string.feed_video_play_is_muted, muted)
            listeners.forEach { it.onPlayStateChanged() }
        }

    var playing = false
        set(value) {
            field = value
            listeners.forEach { it.onPlayStateChanged() }
        }

    var autoPlayEnabled = true

    val isPlayingOrMuted: Boolean
        get() = playing || muted

    init {
        // Goes through the setter, so the stored value is written back. Muted is the default when
        // nothing has been stored yet.
        muted = AppPreferences.getInstance().getBoolean(R.string.feed_video_play_is_muted, true)
    }

    fun toggleMute() {
        muted = !muted
    }

    /**
     * Only attached holders are returned by findViewHolderForAdapterPosition, so off-screen
     * positions yield null and are skipped.
     */
    fun refreshHolders() {
        val positionStart = 0
        val positionEnd = loadMoreList.size
        for (i in positionStart until positionEnd) {
            val vh = recyclerView.findViewHolderForAdapterPosition(i)
            if (vh is CompletionCallback) {
                vh.onDone()
            }
        }
    }

    fun addListener(listener: VideoPlayListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: VideoPlayListener) {
        listeners.remove(listener)
    }

    /**
     * Returns true and sets playingPosition to the visible video item with the largest measured
     * visible height.
     */
    fun tryAutoPlay(layoutManager: LinearLayoutManager): Boolean {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
                lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return false
        }
        val sixthOfScreen = 56f.dpToPx()
        val threshold = sixthOfScreen

        var maxSize = 0
        var maxIndex = -1
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Visible positions past the end of items, such as a footer row, end the scan.
            if (i >= loadMoreList.items.size) {
                break
            }
            val wrapper = loadMoreList.getItem(i) as? BaseFeedWrapper
            if (wrapper == null || !wrapper.containsVideo()) {
                continue
            }
            val heightScaled = TextFormatter.getVisibleItemHeight(recyclerView, i, threshold.toInt())
            // Because the comparison is strict, a tie keeps the earlier item; equal heights of 300
            // at positions 4 and 5 select 4.
            if (heightScaled > maxSize) {
                maxSize = heightScaled
                maxIndex = i
            }
        }
        // With no video item measured above zero, playingPosition is reset, and the callback is
        // told about the reset.
        if (maxSize == 0 || maxIndex == RecyclerView.NO_POSITION) {
            playingPosition = NO_POSITION
            return false
        }
        playingPosition = maxIndex
        return true
    }

    companion object {
        const val NO_POSITION = -1
    }

}
