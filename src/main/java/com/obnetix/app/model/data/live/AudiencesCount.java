package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * Holds only the highest_audiences_count value; an unset int stays 0.
 */
public class AudiencesCount {

    @JsonName("highest_audiences_count")
    public int highestAudiencesCount;
}
