package com.obnetix.app.ui.main.page

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.model.data.card.LiveShowCard
import com.obnetix.app.ui.main.viewbinder.LiveShowCardViewBinder
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.RandomSource

/**
 * Drives muted auto-play for at most one completely visible LiveShowCard at a time, sharing a
 * single LivePuller through the view binder.
 */
class RecommendationLiveShowCardPlayManager(
        host: BaseRecommendationFragment,
        liveShowViewBinder: LiveShowCardViewBinder,
        var recyclerView: RecyclerView,
        private val dataList: MutableList<Any>
) : LifecycleObserver {

    companion object {
        const val NO_POSITION = -1
    }

    private val livePuller = LivePuller(null)
    var autoPlayEnabled: Boolean = false
        set(value) {
            // Stops the playing card before the flag is stored, so turning auto-play off always
            // clears currentCard.
            if (!value) {
                stopCurrentCard()
            }
            field = value
        }
    var currentCard: LiveShowCard? = null
    /**
     * Indexes the completely visible cards list, not dataList; NO_POSITION means a random visible
     * card is picked.
     */
    var selectedIndex = NO_POSITION

    private val layoutManager
        get() = recyclerView.layoutManager as GridLayoutManager

    private val adapter
        get() = recyclerView.adapter as MultiTypeAdapter

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlay()
                }
            }
        })
        livePuller.onAttachActivity(host.lifecycleActivity)
        livePuller.mute = true
        host.lifecycle.addObserver(this)
        liveShowViewBinder.livePullExec = livePuller
    }

    fun stopCurrentCard() {
        currentCard?.apply {
            autoShowVideo = false
            updateCard(this)
        }
        currentCard = null
    }

    fun updateCard(card: LiveShowCard) {
        // Cards no longer in dataList are skipped; the card itself is passed as the change
        // payload.
        dataList.indexOf(card).takeUnless { it == -1 }?.let { index ->
            adapter.notifyItemChanged(index, card)
        }
    }

    fun addLayoutChangeListener() {
        recyclerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    // Runs autoPlay once after the next layout pass, then unregisters itself
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            autoPlay()
            recyclerView.removeOnLayoutChangeListener(this)
        }
    }

    fun refreshCurrentCard() {
        currentCard?.let { updateCard(it) }
    }

    fun stopPlayer() {
        livePuller.stopPlay(false)
    }

    fun getVisibleCards(firstItemPosition: Int, lastItemPosition: Int): List<LiveShowCard>? {
        var cards: MutableList<LiveShowCard>? = null
        // Returns null if either end is past dataList; both ends are inclusive and non-card items
        // are dropped.
        if (firstItemPosition < dataList.size && lastItemPosition < dataList.size) {
            cards = mutableListOf()
            for (position in firstItemPosition..lastItemPosition) {
                val item = dataList[position]
                if (item is LiveShowCard) {
                    val card = item
                    cards.add(card)
                }
            }
        }
        return cards
    }

    fun autoPlay() {
        if (!autoPlayEnabled) {
            return
        }
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION ||
                lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            stopCurrentCard()
            return
        }
        val visibleCards = getVisibleCards(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition)
        if (visibleCards.isNullOrEmpty()) {
            stopCurrentCard()
            return
        }
        // A selected index past the visible card count stops playback instead of falling back to a
        // random pick.
        if (selectedIndex != NO_POSITION && selectedIndex >= visibleCards.size) {
            stopCurrentCard()
            return
        }
        // Keeps the current card playing while it stays completely visible, so each idle scroll
        // does not restart it.
        if (visibleCards.contains(currentCard) && currentCard?.autoShowVideo == true) {
            return
        }
        stopCurrentCard()
        // For example, with 3 visible cards and no selection, one of indices 0 to 2 is chosen.
        val selectedCard = if (selectedIndex == NO_POSITION) visibleCards[RandomSource.nextInt(visibleCards.size)] else visibleCards[selectedIndex]
        selectedCard.autoShowVideo = true
        updateCard(selectedCard)
        currentCard = selectedCard
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun recycle() {
        // Playback is stopped before the player is released.
        livePuller.stopPlay(false)
        livePuller.release()
    }
}
