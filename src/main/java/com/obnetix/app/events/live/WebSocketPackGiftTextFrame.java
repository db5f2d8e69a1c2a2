/*
 * Builds a "use_pack_gift" event from a gift id alone, reusing the gift payload types with a combo
 * id that is always null, and with an optional show id.
 */
package com.obnetix.app.events.live;

public class WebSocketPackGiftTextFrame extends BaseEventWithPayload<WebSocketGiftTextFrame.GiftEventPayload> {
    public WebSocketPackGiftTextFrame(String giftId) {
        super("use_pack_gift", new WebSocketGiftTextFrame.GiftEventPayload(giftId, null));
    }

    public WebSocketPackGiftTextFrame(String giftId, String jointShowId) {
        super("use_pack_gift", new WebSocketGiftTextFrame.LiveGroupGiftEventPayload(giftId, jointShowId, null));
    }
}
