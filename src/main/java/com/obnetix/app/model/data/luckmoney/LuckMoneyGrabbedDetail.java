/*
 * Gson-mapped record of who grabbed a red packet and how much, plus the id of the luckiest user
 * and a title.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckMoneyGrabbedDetail {

    @SerializedName("grabbed_details")
    public List<GrabbedDetail> grabbedDetails;

    @SerializedName("most_lucky_user_id")
    public String mostLuckyUserId;

    public String title;

    /**
     * One entry, pairing a LuckMoneyUser with a grab count and currency type.
     */
    public static class GrabbedDetail {

        public LuckMoneyUser user;

        @SerializedName("grab_count")
        public int grabCount;

        @SerializedName("currency_type")
        public int currencyType;
    }
}
