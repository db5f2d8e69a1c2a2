package com.pelmebex.bidding

import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync

/** The showing places of a multi-mode live group (MultiModePlaceManager): shown, hidden, synced from the server. */
interface ShowingPlaceCallback {

    fun showPlaces()

    fun hidePlaces()

    fun onPlacesSynced(syncList: List<LiveGroupShowingPlaceSync>)
}
