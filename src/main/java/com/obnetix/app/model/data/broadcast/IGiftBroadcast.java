/*
 * Common accessor for the WsGift behind gift chat broadcasts.
 */
package com.obnetix.app.model.data.broadcast;

import com.obnetix.app.model.data.gift.WsGift;

public interface IGiftBroadcast {
    WsGift getWsGift();
}
