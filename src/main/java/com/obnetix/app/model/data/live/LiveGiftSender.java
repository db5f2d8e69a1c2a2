/*
 * Minimal gift sender identity (id, name and photo), with photo_url mapped by Gson and a
 * no-argument form for empty instances.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveGiftSender {
    public String id;
    @SerializedName("photo_url")
    public String photoUrl;
    public String name;

    public LiveGiftSender() {
    }

    public LiveGiftSender(String id, String photoUrl, String name) {
        this.id = id;
        this.photoUrl = photoUrl;
        this.name = name;
    }
}
