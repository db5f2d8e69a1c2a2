/*
 * A like the user received, with likedType holding a LIKED_TYPE_ code from the base class.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class UserShortVideoReceivedCommentLike extends BaseUserShortVideoComment {
    @SerializedName("liked_type")
    public int likedType;
}
