package com.obnetix.app.model.data.comment;

import com.obnetix.app.JsonKey;

/**
 * Share data for two targets, read from wechat_session and wechat_time_line.
 */
public class AudioCommentShareResult {

    @JsonKey("wechat_session")
    public AudioCommentShare wxSession;
    @JsonKey("wechat_time_line")
    public AudioCommentShare wxTimeLine;
}
