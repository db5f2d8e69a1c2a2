/*
 * Pairs the share content for the two WeChat targets, session and time line, each mapped from its
 * own JSON key.
 */
package com.obnetix.app.model.data.comment;

import com.google.gson.annotations.SerializedName;

public class AudioCommentShareResult {

    @SerializedName("wechat_session")
    public AudioCommentShare wxSession;
    @SerializedName("wechat_time_line")
    public AudioCommentShare wxTimeLine;
}
