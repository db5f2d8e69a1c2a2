/*
 * Request body of comment content and a float offset written under offset_second; the constructor
 * sets both.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

public class MusicVideoCommentRequest {


    public String content;

    @SerializedName("offset_second")
    public float offset;


    public MusicVideoCommentRequest(String content, float offset) {
        this.content = content;
        this.offset = offset;
    }
}
