package com.obnetix.app.model.data.show;

import com.obnetix.app.JsonName;

public class LiveShowResult {

    @JsonName("live_show")
    public LiveShow liveShow;

    /**
     * The is_following flag returned together with the show.
     */
    @JsonName("is_following")
    public boolean isFollowing;
}
