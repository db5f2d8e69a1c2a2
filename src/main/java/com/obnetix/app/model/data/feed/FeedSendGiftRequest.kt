package com.obnetix.app.model.data.feed

import com.google.gson.annotations.SerializedName

/**
 * Body of a gift sent to a feed: the id of the gift.
 */
class FeedSendGiftRequest(@SerializedName("gift_id") val giftId: String)
