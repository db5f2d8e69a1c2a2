package com.pelmebex.bidding

/** The divider row between unread and earlier messages of a feed message page. */
class HistoryCommentsItem
