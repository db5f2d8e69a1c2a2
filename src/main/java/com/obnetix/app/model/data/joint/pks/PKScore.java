package com.obnetix.app.model.data.joint.pks;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The metadata of PK Score
 */
public class PKScore {

    /**
     * The user ID who is in PK
     */
    @SerializedName("user_id")
    public String userId;

    /**
     * The score of the user in PK
     */
    public int score;

    /**
     * Top users who contributed most to the score.
     */
    @SerializedName("top_contributors")
    @Nullable
    public List<SyncPKContributor> topContributors;
}
