package com.pelmebex.bidding

import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync

/**
 * The places view a multi-mode live group shows (normal places or the FTL game places): shown or
 * hidden when the mode switches, given each places sync, recycled when the fragment goes away.
 */
interface PlacesController : Recyclable {
    fun show()

    fun hide()

    fun setPlaces(syncList: List<LiveGroupShowingPlaceSync>)
}
