/*
 * Request body of a gift id, an optional combo id and a float offset, all filled in by the
 * constructor and serialized by Gson.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;

public class MusicVideoSendGiftRequest {

    @SerializedName("gift_id")
    public String giftId;

    @SerializedName("offset_second")
    public float offset;

    @SerializedName("gift_combo_id")
    public String giftComboId;


    public MusicVideoSendGiftRequest(Gift gift, ComboGift comboGift, float offset) {
        this.giftId = gift.id;
        // A null comboGift leaves giftComboId null; gift itself must be non-null because its id is
        // read first.
        if (comboGift != null) {
            this.giftComboId = comboGift.realmGet$id();
        }
        this.offset = offset;
    }


}
