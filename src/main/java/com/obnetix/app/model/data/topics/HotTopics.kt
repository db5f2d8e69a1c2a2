/*
 * Groups a list of Topic entries into one container object.
 */
package com.obnetix.app.model.data.topics

class HotTopics(
    val topics: List<Topic>
)
