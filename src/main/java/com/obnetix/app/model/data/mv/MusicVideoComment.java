/*
 * Comment record read by Gson, where the JSON key created_at fills createdAt and the author is a
 * LiveUser.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.LiveUser;

public class MusicVideoComment {
    public String id;
    public String content;

    public LiveUser user;

    @SerializedName("created_at")
    public String createdAt;
}
