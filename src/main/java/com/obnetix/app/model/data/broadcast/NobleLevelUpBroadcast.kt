/*
 * A Broadcast holding only the given text, with null for its other two strings.
 */
package com.obnetix.app.model.data.broadcast

class NobleLevelUpBroadcast(text: String) : Broadcast(null, text, null, false)
