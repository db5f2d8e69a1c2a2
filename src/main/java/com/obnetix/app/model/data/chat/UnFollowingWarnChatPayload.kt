/*
 * Marker payload with no fields, used by UnFollowingWarnChatMessage.
 */
package com.obnetix.app.model.data.chat

class UnFollowingWarnChatPayload
