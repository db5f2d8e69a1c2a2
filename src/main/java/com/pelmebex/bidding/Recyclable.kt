package com.pelmebex.bidding

/** A controller that releases its views and subscriptions when its screen goes (MultiModePlaceManager). */
interface Recyclable {

    fun recycle()
}
