package com.pelmebex.bidding

/**
 * The hint row shown on top of a feed list (e.g. when the user follows nobody yet).
 */
class FeedTopHint(val topHint: String)
