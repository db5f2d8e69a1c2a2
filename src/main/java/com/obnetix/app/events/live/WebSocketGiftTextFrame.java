/*
 * Builds a "send_gift" event from a gift and an optional combo, keeping only their ids. The second
 * constructor takes a show id and switches to a subclass payload, so the payload can also carry a
 * "karaoke_room_show_id" value.
 */
package com.obnetix.app.events.live;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;

public class WebSocketGiftTextFrame extends BaseEventWithPayload<WebSocketGiftTextFrame.GiftEventPayload> {
    public WebSocketGiftTextFrame(Gift gift, @Nullable ComboGift comboGift) {
        // A null combo leaves comboId null instead of dereferencing it.
        super("send_gift", new GiftEventPayload(gift.id, comboGift == null ? null : comboGift.id));
    }

    public WebSocketGiftTextFrame(Gift gift, @Nullable ComboGift comboGift, String jointShowId) {
        super("send_gift", new LiveGroupGiftEventPayload(gift.id, jointShowId, comboGift == null ? null : comboGift.id));
    }

    public static class GiftEventPayload {
        @SerializedName("gift_id")
        public String giftId;
        @SerializedName("combo_id")
        public String comboId;
        public GiftEventPayload(String giftId, String comboId) {
            this.giftId = giftId;
            this.comboId = comboId;
        }
    }

    /**
     * Subclasses the gift payload so it keeps the inherited gift and combo id fields and adds the
     * show id, which fits the declared payload type.
     */
    public static class LiveGroupGiftEventPayload extends GiftEventPayload {

        @SerializedName("karaoke_room_show_id")
        public String liveGroupShowId;

        public LiveGroupGiftEventPayload(String giftId, String liveGroupShowId, String comboId) {
            super(giftId, comboId);
            this.giftId = giftId;
            this.liveGroupShowId = liveGroupShowId;
        }
    }
}
