package com.obnetix.app.model.data.mv;

import com.obnetix.app.JsonKey;
import com.obnetix.app.model.data.liveshow.LiveUser;

/**
 * Adds play, gift and comment counts and the creator to the base video fields.
 */
public class MusicVideoDetail extends MusicVideoBase {
    @JsonKey("plays_count")
    public int playsCount;
    @JsonKey("received_gifts_count")
    public int receivedGiftsCount;
    @JsonKey("comments_count")
    public int commentsCount;
    public LiveUser creator;
}
