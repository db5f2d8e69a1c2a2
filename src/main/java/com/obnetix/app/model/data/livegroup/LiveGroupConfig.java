/*
 * Gson-mapped limits for groups and karaoke rooms, together with nested upgrade and complaint
 * rules. The limits cover name and introduction lengths, member counts needed to open rooms, a
 * level and a bonus percent, waiting times, and per-user and per-day caps. Instances can pass
 * between Android components as a Parcelable. writeToParcel writes the values in one fixed
 * sequence and the Parcel constructor reads them back, so both must list fields in the same order
 * and with the same types.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveGroupConfig implements Parcelable {

    @SerializedName("max_name_length")
    public int maxNameLength;
    @SerializedName("max_introduce_length")
    public int maxIntroduceLength;

    @SerializedName("members_count_to_open_vip_karaoke_room")
    public int membersCountToOpenVipKaraokeRoom;
    @SerializedName("members_count_to_open_normal_karaoke_room")
    public int membersCountToOpenNormalKaraokeRoom;

    @SerializedName("min_level_to_create_vip_karaoke_room")
    public int minLevelToCreateVipKaraokeRoom;
    @SerializedName("vip_karaoke_room_bonus_percent")
    public int vipKaraokeRoomBonusPercent;

    /**
     * Waiting limit in seconds; the string field below is parcelled next to it as its own value
     * and is not computed from this number in this class.
     */
    @SerializedName("max_waiting_second_to_open_karaoke_room")
    public int maxWaitingSecondToOpenKaraokeRoom;
    @SerializedName("max_waiting_second_to_open_karaoke_room_str")
    public String maxWaitingSecondToOpenKaraokeRoomStr;
    @SerializedName("max_create_count_per_user")
    public int maxCreateCountPerUser;
    @SerializedName("max_joined_karaoke_rooms_count")
    public int maxJoinedKaraokeRoomsCount;
    @SerializedName("max_karaoke_room_geo_position_change_times")
    public int maxKaraokeRoomGeoPositionChangeTimes;
    @SerializedName("max_invite_users_count_per_day")
    public int maxInviteUsersCountPerDay;
    /**
     * Written with writeParcelable, which relies on LiveGroupUpgradeToVipRule implementing
     * Parcelable.
     */
    @SerializedName("upgrade_to_vip")
    public LiveGroupUpgradeToVipRule upgradeToVipRule;
    @SerializedName("complaint_config")
    public LiveGroupComplaintConfig complaintConfig;

    /**
     * The JSON key allow_showing_places_count_change fills allowLiveGroupModeSwitch, so trace
     * server values by the key rather than the field name.
     */
    @SerializedName("allow_showing_places_count_change")
    public boolean allowLiveGroupModeSwitch;

    @SerializedName("default_showing_places_count")
    public int defaultShowingPlacesCount;

    @SerializedName("allow_room_mode_change")
    public boolean allowRoomModeChange;

    @SerializedName("reward_share_channel")
    public String rewardShareChannel;

    @SerializedName("ftl_strict_mode")
    public boolean ftlStrictMode;

    /**
     * Filled from the ftl_min_score key, whose name differs from the field's; in the Parcel it
     * comes last, right after ftlStrictMode.
     */
    @SerializedName("ftl_min_score")
    public int ftlPassedScoreMin;

    /**
     * No-arg constructor that lets Gson create an instance with default field values before it
     * fills in the keys present in the JSON.
     */
    public LiveGroupConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven ints, the waiting string, four more ints, and the upgrade rule. It then writes
     * the booleans as single bytes, interleaved with defaultShowingPlacesCount, rewardShareChannel
     * and ftlPassedScoreMin. Any change to this sequence must be made in the Parcel constructor
     * too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.maxNameLength);
        dest.writeInt(this.maxIntroduceLength);
        dest.writeInt(this.membersCountToOpenVipKaraokeRoom);
        dest.writeInt(this.membersCountToOpenNormalKaraokeRoom);
        dest.writeInt(this.minLevelToCreateVipKaraokeRoom);
        dest.writeInt(this.vipKaraokeRoomBonusPercent);
        dest.writeInt(this.maxWaitingSecondToOpenKaraokeRoom);
        dest.writeString(this.maxWaitingSecondToOpenKaraokeRoomStr);
        dest.writeInt(this.maxCreateCountPerUser);
        dest.writeInt(this.maxJoinedKaraokeRoomsCount);
        dest.writeInt(this.maxKaraokeRoomGeoPositionChangeTimes);
        dest.writeInt(this.maxInviteUsersCountPerDay);
        dest.writeParcelable(this.upgradeToVipRule, flags);
        // Each boolean takes one byte, 1 for true and 0 for false, because it is written with
        // writeByte.
        dest.writeByte(this.allowLiveGroupModeSwitch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.defaultShowingPlacesCount);
        dest.writeByte(this.allowRoomModeChange ? (byte) 1 : (byte) 0);
        dest.writeString(this.rewardShareChannel);
        dest.writeByte(this.ftlStrictMode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ftlPassedScoreMin);
    }

    /**
     * Reads in exactly the writeToParcel order. A skipped or swapped read shifts every value after
     * it, e.g. readInt landing where maxWaitingSecondToOpenKaraokeRoomStr was written.
     */
    protected LiveGroupConfig(Parcel in) {
        this.maxNameLength = in.readInt();
        this.maxIntroduceLength = in.readInt();
        this.membersCountToOpenVipKaraokeRoom = in.readInt();
        this.membersCountToOpenNormalKaraokeRoom = in.readInt();
        this.minLevelToCreateVipKaraokeRoom = in.readInt();
        this.vipKaraokeRoomBonusPercent = in.readInt();
        this.maxWaitingSecondToOpenKaraokeRoom = in.readInt();
        this.maxWaitingSecondToOpenKaraokeRoomStr = in.readString();
        this.maxCreateCountPerUser = in.readInt();
        this.maxJoinedKaraokeRoomsCount = in.readInt();
        this.maxKaraokeRoomGeoPositionChangeTimes = in.readInt();
        this.maxInviteUsersCountPerDay = in.readInt();
        // Uses the rule class's own class loader so the nested object can be recreated; a null
        // written by writeParcelable reads back as null.
        this.upgradeToVipRule = in.readParcelable(LiveGroupUpgradeToVipRule.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.allowLiveGroupModeSwitch = in.readByte() != 0;
        this.defaultShowingPlacesCount = in.readInt();
        this.allowRoomModeChange = in.readByte() != 0;
        this.rewardShareChannel = in.readString();
        this.ftlStrictMode = in.readByte() != 0;
        this.ftlPassedScoreMin = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a config from a Parcel, and newArray to allocate a
     * typed array of the given size.
     */
    public static final Creator<LiveGroupConfig> CREATOR = new Creator<LiveGroupConfig>() {
        @Override
        public LiveGroupConfig createFromParcel(Parcel source) {
            return new LiveGroupConfig(source);
        }

        @Override
        public LiveGroupConfig[] newArray(int size) {
            return new LiveGroupConfig[size];
        }
    };
}
