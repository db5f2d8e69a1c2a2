package com.pelmebex.bidding

/** A text row shown at the top of a feed list. */
class FeedTopHint(val topHint: String)
