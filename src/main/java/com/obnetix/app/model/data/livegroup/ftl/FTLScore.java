/*
 * Gson model of one user's score entry with a crown and an order; equality and hashing use userId
 * only, while isContentSame also compares crown and order.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class FTLScore {

    @SerializedName("user_id")
    public String userId;

    public String crown;

    public int order;

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof FTLScore && userId.equals(((FTLScore) obj).userId);
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }

    /**
     * Crown comparison is null-safe: two null crowns count as the same. Example: same userId and
     * order 2, but crowns "a" and null, gives false.
     */
    public boolean isContentSame(FTLScore score) {

        if (score == null) {
            return false;
        }
        boolean crownSame;
        if (crown == null) {
            crownSame = score.crown == null;
        } else {
            crownSame = this.crown.equals(score.crown);
        }
        return equals(score) && crownSame && order == score.order;
    }

}
