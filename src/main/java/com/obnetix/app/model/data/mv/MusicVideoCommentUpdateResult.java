/*
 * Pairs one MusicVideoComment with the total comment count from the JSON key comments_count.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

public class MusicVideoCommentUpdateResult {
    public MusicVideoComment comment;

    @SerializedName("comments_count")
    public int commentsCount;
}
