/*
 * Event of type "send_gift" whose payload is the gift id, with the ReceivedGift carried alongside
 * it as a separate field.
 */
package com.obnetix.app.events.live;

import com.obnetix.app.model.data.live.ReceivedGift;

public class SendGiftEvent extends BaseEventWithPayload<String> {

    public ReceivedGift receivedGift;

    public SendGiftEvent(String giftId, ReceivedGift receivedGift) {
        super("send_gift", giftId);
        this.receivedGift = receivedGift;
    }

}
