package com.pelmebex.bidding

/** Told when the user's own publishing place stops (MultiModePlaceManager -> MultiModeLiveGroupFragment). */
fun interface MyPublishStoppedListener {

    fun onMyPublishStopped()
}
