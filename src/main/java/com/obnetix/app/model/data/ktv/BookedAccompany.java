package com.obnetix.app.model.data.ktv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

/**
 * Booked accompany metadata.
 */
public class BookedAccompany {

    /**
     * The accompany ordered.
     */
    public Accompany accompany;

    /**
     * The number of mates who ordered the accompany.
     */
    @SerializedName("booked_users_count")
    public int bookedUsersCount;

    /**
     * Mark if it's sung
     */
    @SerializedName("is_sung")
    public boolean isSung;
}
