package com.obnetix.app.model.data.joint.pks;

import androidx.annotation.Nullable;

import com.obnetix.app.model.data.user.BaseUser;

/**
 * The information for PK match status sync.
 */

public class PKMatchStatusSync {
    /**
     * Values of status. No constant uses 2, so a status of 2 matches none of these.
     */
    public static final int STATUS_MATCHING = 0;
    public static final int STATUS_MATCH_SUCCEEDED = 1;
    public static final int STATUS_MATCH_CANCEL = 3;
    public static final int STATUS_MATCH_TIME_OUT = 4;



    /**
     * The ID of PK.
     */
    public String id;

    /**
     * The opposite User who is matched. It can be null.
     */
    @Nullable
    public BaseUser user;

    /**
     * The match status.
     */
    public int status;
}
