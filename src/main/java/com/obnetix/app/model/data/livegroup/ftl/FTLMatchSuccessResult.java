/*
 * Gson model of a successful match: its match_id and the list of matched users.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

import java.util.List;

public class FTLMatchSuccessResult {
    @SerializedName("match_id")
    public String matchId;

    public List<BaseUser> users;
}
