/*
 * Response of two ints: balance, and received_gifts_count mapped to receivedGiftsCount.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

public class MusicVideoGiftSendResult {

    public int balance;

    @SerializedName("received_gifts_count")
    public int receivedGiftsCount;
}
