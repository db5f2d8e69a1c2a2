/*
 * Daily pick-up feed configuration holding a single required banner.
 */
package com.obnetix.app.model.data.feed.daily

class DailyPickUpFeedConfig(val banner: DailyPickUpFeedBanner)
