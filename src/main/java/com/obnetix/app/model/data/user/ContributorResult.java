/*
 * Gson response holding the contributor list and the ranking info under rank_info.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContributorResult {

    public List<Contributor> contributors;

    @SerializedName("rank_info")
    public ContributorRankInfo rankInfo;
}
