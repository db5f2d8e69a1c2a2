package com.pelmebex.bidding

import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment

/**
 * The stream executors of a multi-mode live group's places: one publisher and one puller per
 * place position, created when the place count grows and released when it shrinks.
 */
class PlacesAdapter(private val fragment: MultiModeLiveGroupFragment, count: Int) {

    private val pushers = ArrayList<LivePublishExec>()
    private val pullers = ArrayList<LivePuller>()

    init {
        setCount(count)
    }

    /** Low-latency pull is for users who may join a place (see LiveGroupActivity). */
    val isLowLatency: Boolean
        get() = fragment.liveGroupActivity?.isLowLatencyEnabled == true

    val isLowLatencyEnabled: Boolean
        get() = isLowLatency

    fun setCount(count: Int) {
        while (pushers.size < count) {
            pushers.add(LivePublishExec(null, true, false))
        }
        while (pullers.size < count) {
            pullers.add(LivePuller(null, true))
        }
        while (pushers.size > count) {
            pushers.removeAt(pushers.size - 1).release()
        }
        while (pullers.size > count) {
            pullers.removeAt(pullers.size - 1).release()
        }
    }

    fun getPublishExec(position: Int): LivePublishExec? = pushers.getOrNull(position)

    fun getPlaceController(position: Int): LivePublishExec? = getPublishExec(position)

    fun getPusher(position: Int): LivePublishExec? = getPublishExec(position)

    fun getLivePullExec(position: Int): LivePuller? = pullers.getOrNull(position)

    fun getPuller(position: Int): LivePuller? = getLivePullExec(position)

    /** Stops every place's pull and push; the executors stay for reuse. */
    fun reset() {
        pullers.forEach { it.stopPlay() }
        pushers.forEach { it.stopPushing() }
    }

    fun release() {
        pullers.forEach { it.release() }
        pushers.forEach { it.release() }
        pullers.clear()
        pushers.clear()
    }
}
