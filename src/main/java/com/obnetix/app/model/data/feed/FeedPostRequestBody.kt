package com.obnetix.app.model.data.feed

/**
 * Body of a new moment: its text, the uploaded image keys and, when one is selected, the place.
 * Fields left null are not sent.
 */
class FeedPostRequestBody {
    var content: String? = null
    var image: List<String>? = null
    var location: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
}
