/*
 * Gson model of the current chapter in a round: the assigned user_id and an accompaniment
 * fragment, with a check whether the assignment belongs to the current user.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.MyProfileStore;

public class FTLCurrentChapterSync extends BaseFTLInfo {

    @SerializedName("assign_user_id")
    public String assignUserId;

    @SerializedName("accompany_fragment")
    public FTLAccompany accompanyFragment;

    public boolean isMyAssignment() {
        return MyProfileStore.isCurrentUser(assignUserId);
    }

}
