/*
 * A plain holder for a list of Gift entries that is not stored in Realm.
 */
package com.obnetix.app.model.db

class ChatGiftAPIResult (
        var gifts: List<Gift>
)
