/*
 * Flattens the different user and show models into one mutable holder that a profile page can
 * display, and that can travel through a Bundle or Intent as a Parcelable. Each constructor copies
 * only the fields its source model offers, and every other field keeps its Java default (null, 0
 * or false). The show-based constructors first build the user part from the show's creator, then
 * add the stream URL and show id. writeToParcel and the Parcel constructor are mirror images, and
 * CREATOR joins them so Android can rebuild an instance.
 */
package com.obnetix.app.ui.profile.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.show.RecordingShow;
import com.obnetix.app.model.data.show.Show;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.FollowingUserInfo;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.user.User;
import com.obnetix.app.model.db.SavedUser;

/**
 * 包含个人资料页面需要的全部内容.
 */

public class UserDataAdapter implements Parcelable {
    public boolean isUser = false; // 仅由完整的 User 构造时为 true

    public String userId;
    public String userName;
    public int sex;
    public String photoUrl;
    public String signature;
    public String levelIconUrl;
    public String medalUrl;
    public String liveGroupMedalUrl;
    public String suffixRecMedalUrl;
    public String nobleMedalUrl; // 贵族勋章
    public Boolean isVip; // 是否为vip
    public String vipMedalUrl; // vip勋章
    public String photoBorderUrl; // 头像边框链接
    public int age;
    public String squareId;
    public int followersCount;
    public int followingCount;

    public int consumption;
    public int income;

    public boolean isFollowing;
    /** True when isFollowing was given (built from a FollowingUserInfo), false when unknown. */
    public boolean hasFollowState;
    public String pullUrl;
    public String showId; // 秀的id
    /**
     * Gson maps this field to and from the JSON key geo_info rather than the field name.
     */
    @SerializedName("geo_info")
    @Nullable
    public String geoInfo; // 地理位置
    @SerializedName("active_info")
    @Nullable
    public String activeInfo; // 活跃时间

    /**
     * The chained BaseUser constructor runs first and sets isUser to false, so the true assigned
     * on the next line is the value that stays.
     */
    public UserDataAdapter(User user) {
        this((BaseUser) user);
        isUser = true;
        this.followersCount = user.followersCount;
        this.followingCount = user.followingCount;

        this.consumption = user.consumption;
        this.income = user.income;
        this.geoInfo = user.geoInfo;
        this.activeInfo = user.activeInfo;
    }

    public boolean isUser() {
        return isUser;
    }

    /**
     * Adds the live-group medal to the base fields. isUser stays false and the counts stay 0.
     */
    public UserDataAdapter(LiveRoomUser user) {
        this((BaseUser) user);

        liveGroupMedalUrl = user.liveGroupMedalUrl;
    }

    /**
     * Copies the fields that every user model shares. Follower and following counts, consumption,
     * income, liveGroupMedalUrl, pullUrl and showId are left at their defaults. hasFollowState is
     * left false, so isFollowing here means unknown rather than not following.
     */
    public UserDataAdapter(BaseUser user) {
        isUser = false;
        this.userId = user.id;
        this.squareId = user.squareId;
        this.userName = user.name;
        this.sex = user.sex;
        this.photoUrl = user.photoUrl;
        this.signature = user.signature;

        this.suffixRecMedalUrl = user.suffixRecMedalUrl;
        this.nobleMedalUrl = user.nobleMedalUrl;
        this.isVip = user.isVip;
        this.vipMedalUrl = user.vipMedalUrl;
        this.photoBorderUrl = user.photoBorderUrl;
        this.levelIconUrl = user.levelIconUrl;
        this.medalUrl = user.medalUrl;

        this.age = user.age;
        this.geoInfo = user.geoInfo;
        this.activeInfo = user.activeInfo;
    }

    /**
     * Reads a stored Realm record through its realmGet$ accessors. Unlike the BaseUser path,
     * squareId, levelIconUrl, medalUrl and age are not copied, so they stay null or 0.
     */
    public UserDataAdapter(SavedUser user) {
        isUser = false;
        this.userId = user.realmGet$id();
        this.userName = user.realmGet$name();
        this.sex = user.realmGet$sex();
        this.photoUrl = user.realmGet$photoUrl();
        this.signature = user.realmGet$signature();

        this.suffixRecMedalUrl = user.realmGet$suffixRecMedalUrl();
        this.nobleMedalUrl = user.realmGet$nobleMedalUrl();
        this.isVip = user.realmGet$isVip();
        this.vipMedalUrl = user.realmGet$vipMedalUrl();
        this.photoBorderUrl = user.realmGet$photoBorderUrl();
        this.geoInfo = user.realmGet$geoInfo();
        this.activeInfo = user.realmGet$activeInfo();
    }

    /**
     * Marking hasFollowState true lets callers tell a real false in isFollowing apart from the
     * default false left by the other constructors.
     */
    public UserDataAdapter(FollowingUserInfo user) {
        this((BaseUser) user);
        isFollowing = user.isFollowing;
        hasFollowState = true;
    }

    /**
     * Stream data is copied only when showType is 0. For example, a show with showType 1 gives a
     * holder with its creator's details but a null pullUrl and a null showId.
     */
    public UserDataAdapter(Show show) {
        this(show.creator);
        if (show.showType == 0) {
            pullUrl = show.pullUrl;
            showId = show.id;
        }
    }

    /**
     * Recorded shows always carry their pullUrl and id, whatever their type.
     */
    public UserDataAdapter(RecordingShow show) {
        this(show.creator);
        pullUrl = show.pullUrl;
        showId = show.id;
    }

    public UserDataAdapter(LiveShow liveShow) {
        this(liveShow.creator);
        pullUrl = liveShow.pullUrl;
        showId = liveShow.id;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. isUser is set to false
     * first and later replaced by the byte read for it.
     */
    public UserDataAdapter(Parcel in) {
        isUser = false;
        this.userId = in.readString();
        this.userName = in.readString();
        this.sex = in.readInt();
        this.photoUrl = in.readString();
        this.signature = in.readString();
        this.levelIconUrl = in.readString();
        this.medalUrl = in.readString();
        this.liveGroupMedalUrl = in.readString();
        this.suffixRecMedalUrl = in.readString();
        this.nobleMedalUrl = in.readString();
        // Booleans travel as one byte each, where any non-zero value reads back as true.
        this.isVip = in.readByte() != 0;
        this.vipMedalUrl = in.readString();
        this.photoBorderUrl = in.readString();
        this.age = in.readInt();
        this.squareId = in.readString();
        this.followersCount = in.readInt();
        this.followingCount = in.readInt();

        this.consumption = in.readInt();
        this.income = in.readInt();

        this.isFollowing = in.readByte() != 0;
        this.pullUrl = in.readString();
        this.showId = in.readString();
        this.isUser = in.readByte() != 0;
        this.geoInfo = in.readString();
        this.activeInfo = in.readString();
        this.hasFollowState = in.readByte() != 0;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.sex);
        dest.writeString(this.photoUrl);
        dest.writeString(this.signature);
        dest.writeString(this.levelIconUrl);
        dest.writeString(this.medalUrl);
        dest.writeString(this.liveGroupMedalUrl);
        dest.writeString(this.suffixRecMedalUrl);
        dest.writeString(this.nobleMedalUrl);
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeString(this.vipMedalUrl);
        dest.writeString(this.photoBorderUrl);
        dest.writeInt(this.age);
        dest.writeString(this.squareId);
        dest.writeInt(this.followersCount);
        dest.writeInt(this.followingCount);
        dest.writeInt(this.consumption);
        dest.writeInt(this.income);
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
        dest.writeString(this.pullUrl);
        dest.writeString(this.showId);
        dest.writeByte(this.isUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.geoInfo);
        dest.writeString(this.activeInfo);
        dest.writeByte(this.hasFollowState ? (byte) 1 : (byte) 0);
    }

    public boolean hasFollowState() {
        return hasFollowState;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<UserDataAdapter> CREATOR = new Creator<UserDataAdapter>() {
        @Override
        public UserDataAdapter createFromParcel(Parcel in) {
            return new UserDataAdapter(in);
        }

        @Override
        public UserDataAdapter[] newArray(int size) {
            return new UserDataAdapter[size];
        }
    };
}
