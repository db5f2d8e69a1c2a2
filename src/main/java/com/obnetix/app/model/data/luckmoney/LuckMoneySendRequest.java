/*
 * Request body for sending a red packet to a room; roomId, roomType and sharesCount map to
 * snake_case keys, while amount and remark keep their own names.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

public class LuckMoneySendRequest {

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("room_type")
    public int roomType;

    public int amount;

    @SerializedName("shares_count")
    public int sharesCount;

    public String remark;

    /**
     * No values are checked, so the amount and share count reach the body exactly as passed.
     */
    public LuckMoneySendRequest(String roomId, int roomType, int amount, int sharesCount, String remark) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.amount = amount;
        this.sharesCount = sharesCount;
        this.remark = remark;
    }
}
