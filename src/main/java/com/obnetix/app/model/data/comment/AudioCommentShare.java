/*
 * Share content for one channel: title, text, link, image_url and music_url, all as strings.
 */
package com.obnetix.app.model.data.comment;

import com.google.gson.annotations.SerializedName;

public class AudioCommentShare {

    public String title;
    public String content;
    public String url;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("music_url")
    public String musicUrl;
}
