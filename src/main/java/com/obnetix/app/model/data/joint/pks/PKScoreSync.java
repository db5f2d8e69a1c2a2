package com.obnetix.app.model.data.joint.pks;

import java.util.List;

/**
 * Sync PK scores.
 */

public class PKScoreSync {

    /**
     * The ID of PK.
     */
    public String id;
    /**
     * The score info list of PK.
     */
    public List<PKScore> scores;

    /**
     * Stores the given list as is, so later changes to it show here.
     */
    public PKScoreSync(String id,List<PKScore> scores) {
        this.id = id;
        this.scores = scores;
    }
}
