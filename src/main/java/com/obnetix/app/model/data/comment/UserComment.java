/*
 * Comment record read by Gson, with an id, its LiveUser author, the text, and a creation time
 * taken from the created_at key.
 */
package com.obnetix.app.model.data.comment;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.LiveUser;

public class UserComment {

    public String id;

    public LiveUser user;

    @SerializedName("created_at")
    public String createdAt;

    public String content;
}
