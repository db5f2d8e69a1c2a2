/*
 * Carries a header height from a native view to React Native JavaScript as an event named
 * topHeaderHeightChange, with the integer height sent as a double under "headerHeight".
 */
package com.pelmebex.bidding

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class HeaderHeightChangeEvent(viewTag: Int, surfaceId: Int, val headerHeight: Int) : Event<HeaderHeightChangeEvent>(viewTag, surfaceId) {

  companion object {
    const val EVENT_NAME = "topHeaderHeightChange"
  }

  override fun getEventName(): String {
    return EVENT_NAME
  }

  /**
   * Events with equal keys may be merged into one. Narrowing to Short wraps heights above 32767.
   */
  override fun getCoalescingKey(): Short {
    val key: Short = headerHeight.toShort()
    return key
  }

  override fun getEventData(): WritableMap? {
    val eventData = Arguments.createMap()
    eventData.putDouble("headerHeight", headerHeight.toDouble())
    return eventData
  }
}
