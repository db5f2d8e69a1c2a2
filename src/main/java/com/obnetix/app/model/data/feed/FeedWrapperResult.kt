/*
 * Pairs a list of wrapped feeds with a nullable paging cursor.
 */
package com.obnetix.app.model.data.feed

class FeedWrapperResult(
    val feeds: List<BaseFeedWrapper>,
    val cursor: String?
)
