/*
 * Represents a live-room user labelled with a ranking badge type and a contribution amount. It is
 * built by copying a LiveRoomUser or restored from a parcel. In the parcel, its two fields follow
 * everything the LiveRoomUser and BaseUser chain writes.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ContributorUser extends LiveRoomUser implements Parcelable {

    @Nullable
    public String type; // all_rank_no_1, all_rank_no_2, all_rank_no_3, week_rank_no_1
    public int contribution;

    /**
     * Copies only part of the source. age, isVip, nobleMedalUrl, vipMedalUrl, photoBorderUrl,
     * geoInfo, activeInfo and chatBackground are not carried over, contribution starts at 0 and
     * type starts at null.
     */
    public ContributorUser(LiveRoomUser user) {
        this.id = user.id;
        this.squareId = user.squareId;
        this.name = user.name;
        this.photoUrl = user.photoUrl;
        this.signature = user.signature;
        this.sex = user.sex;
        this.medalUrl = user.medalUrl;
        this.levelIconUrl = user.levelIconUrl;
        this.suffixRecMedalUrl = user.suffixRecMedalUrl;
        this.liveGroupMedalUrl = user.liveGroupMedalUrl;
        this.fansClubsMedal = user.fansClubsMedal;
    }

    public static final String TYPE_ALL_RANK_NO_1 = "all_rank_no_1";
    public static final String TYPE_ALL_RANK_NO_2 = "all_rank_no_2";
    public static final String TYPE_ALL_RANK_NO_3 = "all_rank_no_3";
    public static final String TYPE_WEEK_RANK_NO_1 = "week_rank_no_1";
    public static final Creator<ContributorUser> CREATOR = new Creator<ContributorUser>() {
        @Override
        public ContributorUser createFromParcel(Parcel source) {
            return new ContributorUser(source);
        }

        @Override
        public ContributorUser[] newArray(int size) {
            return new ContributorUser[size];
        }
    };

    public ContributorUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // contribution and then type are appended after the parent's data. The Parcel constructor
        // below reads them back in that order, after super(in) has used up all parent fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.contribution);
        dest.writeString(this.type);
    }

    public ContributorUser(Parcel in) {
        super(in);
        this.contribution = in.readInt();
        this.type = in.readString();
    }
}
