package com.obnetix.app.model.data.luckymoney;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckyMoneyGrabbedDetail {

    @SerializedName("most_lucky_user_id")
    public String mostLuckyUserId;

    public String title;

    @SerializedName("grabbed_details")
    public List<GrabbedDetail> grabbedDetails;

    public static class GrabbedDetail {

        @SerializedName("grab_count")
        public int grabCount;

        @SerializedName("currency_type")
        public int currencyType;

        public LuckyMoneyUser user;

        /**
         * Two details are equal when their users' ids match. user and user.id must not be
         * null, or this throws.
         */
        @Override
        public boolean equals(Object o) {
            return (o instanceof GrabbedDetail) && (((GrabbedDetail) o).user.id.equals(user.id));

        }

        @Override
        public int hashCode() {
            return user.id.hashCode();
        }
    }

}
