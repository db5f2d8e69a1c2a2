package com.pelmebex.bidding

/**
 * A title row between sections of a feed list.
 */
class FeedTitle(val title: String)
