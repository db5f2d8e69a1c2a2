/*
 * Marker type with no state; only its class identity matters.
 */
package com.obnetix.app.model.data.livegroup

class LiveGroupOnlineUsersEmpty
