/*
 * Holds the list of featured feeds returned in one response.
 */
package com.obnetix.app.model.data.feed

class FeaturedFeedResult(val feeds: List<FeaturedFeed>)
