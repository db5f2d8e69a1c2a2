/*
 * Holds a list of raw Feed items plus a nullable cursor.
 */
package com.obnetix.app.model.data.feed

class FeedsInfo(
        val feeds: List<Feed>,
        val cursor: String?
)
