package com.obnetix.app.model.data.livegroup;

import com.obnetix.app.JsonName;

import java.util.List;

/**
 * Response wrapper mapping the karaoke_rooms JSON list onto LiveGroup objects.
 */
public class LiveGroupResult {

    @JsonName("karaoke_rooms")
    public List<LiveGroup> liveGroupList;
}
