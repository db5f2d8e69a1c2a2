package com.pelmebex.bidding;

/**
 * The "history" divider row of the feed message pages: messages below it were read before.
 */
public class HistoryCommentsItem {
}
