package com.obnetix.app.model.data.comment;

import com.obnetix.app.JsonKey;

/**
 * Share title, text, link, image and music url for one share target.
 */
public class AudioCommentShare {

    public String title;
    public String content;
    public String url;
    @JsonKey("image_url")
    public String imageUrl;
    @JsonKey("music_url")
    public String musicUrl;
}
