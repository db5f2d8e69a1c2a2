package com.obnetix.app.model.data.luckmoney;

import com.obnetix.app.JsonName;

import java.util.List;

public class LuckMoneyGrabbedDetail {

    @JsonName("grabbed_details")
    public List<GrabbedDetail> grabbedDetails;

    @JsonName("most_lucky_user_id")
    public String mostLuckyUserId;

    public String title;

    /**
     * One row of the grabbed list: the grabbing user, amount grabbed and its currency type.
     */
    public static class GrabbedDetail {

        public LuckMoneyUser user;

        @JsonName("grab_count")
        public int grabCount;

        @JsonName("currency_type")
        public int currencyType;
    }
}
