/*
 * Request body that serializes the constructor's id under the accompany_id key.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class BookAccompanyRequest {

    @SerializedName("accompany_id")
    public String accompanyId;

    public BookAccompanyRequest(String accompanyId) {
        this.accompanyId = accompanyId;
    }
}
