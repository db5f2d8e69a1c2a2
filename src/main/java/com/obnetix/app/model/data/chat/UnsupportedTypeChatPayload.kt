/*
 * Holds the raw payload string of an unsupported message, which may be null.
 */
package com.obnetix.app.model.data.chat

class UnsupportedTypeChatPayload(val payload: String?)
