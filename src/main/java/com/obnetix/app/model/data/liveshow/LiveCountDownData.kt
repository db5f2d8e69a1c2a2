/*
 * Shared contract for countdown banners and bars: an id and an expiry test.
 */
package com.obnetix.app.model.data.liveshow

interface LiveCountDownData {
    fun isExpired(): Boolean
    fun id(): String
}
