/*
 * Fields shared by QuCoins messages: an id, a timestamp string and a linked Feedable.
 */
package com.obnetix.app.model.data.feed.messages

interface QuCoinsMessage {
    val id: String
    val createdAt: String
    val feedable: Feedable
}
