package com.obnetix.app.model.data.feed

/**
 * Body of a feed read log: where the feed was read; null leaves it out.
 */
class FeedReadLogSource(val source: String?)
