/*
 * A comment the user received, with commentType holding a COMMENT_TYPE_ code from the base class.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class UserShortVideoReceivedComment extends BaseUserShortVideoComment {
    @SerializedName("comment_type")
    public int commentType;
}
