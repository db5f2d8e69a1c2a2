package com.obnetix.app.model.data.feed

/**
 * Body of a read log for several feeds at once: where they were read and their ids.
 */
class FeedReadLogList(val source: String?, val ids: List<String>)
