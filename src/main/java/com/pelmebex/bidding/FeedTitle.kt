package com.pelmebex.bidding

/** A section title row in a feed list. */
class FeedTitle(val title: String)
