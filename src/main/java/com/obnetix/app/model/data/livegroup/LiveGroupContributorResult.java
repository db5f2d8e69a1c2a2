/*
 * Contributor list response with rank info and today's income, read from the rank_info and
 * today_income keys.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.ContributorRankInfo;

import java.util.List;

public class LiveGroupContributorResult {
    public List<Contributor> contributors;
    @SerializedName(value = "rank_info")
    public ContributorRankInfo rankInfo;
    @SerializedName(value = "today_income")
    public int todayIncome;
}
