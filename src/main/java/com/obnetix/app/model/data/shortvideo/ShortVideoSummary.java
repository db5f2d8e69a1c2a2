/*
 * Totals parsed from a summary response: video count, received likes and comments, a separate
 * likes count, and income. All are plain ints that stay zero when a key is missing.
 */
package com.obnetix.app.model.data.shortvideo;

import com.google.gson.annotations.SerializedName;

public class ShortVideoSummary {
    @SerializedName("short_videos_count")
    public int shortVideosCount;
    @SerializedName("received_likes_count")
    public int receivedLikesCount;
    @SerializedName("received_comments_count")
    public int receivedCommentsCount;
    @SerializedName("likes_count")
    public int likesCount;
    public int income;
}
