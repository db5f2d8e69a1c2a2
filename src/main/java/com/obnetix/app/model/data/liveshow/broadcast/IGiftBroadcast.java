/*
 * Exposes the ReceivedGift behind both gift chat-entry types.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

import com.obnetix.app.model.data.liveshow.ReceivedGift;

public interface IGiftBroadcast {
    ReceivedGift getReceivedGift();
}
