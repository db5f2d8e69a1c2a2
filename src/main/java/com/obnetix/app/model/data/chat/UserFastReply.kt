/*
 * A single fast reply that holds only its text.
 */
package com.obnetix.app.model.data.chat

class UserFastReply(
        val text: String
)
