/*
 * Daily pick-up result that carries its ranked entries as a FeaturedFeed list.
 */
package com.obnetix.app.model.data.feed.daily

import com.obnetix.app.model.data.feed.FeaturedFeed

class DailyPickUpFeedResult(val ranks: List<FeaturedFeed>)
