/*
 * Holds the global limits and switches for live groups as Gson reads them from JSON. As a
 * Parcelable, it can also be passed between Android components. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, and CREATOR connects that constructor to
 * the framework. Most fields are plain ints and flags. upgradeToVipRule travels as a nested
 * Parcelable, and complaintConfig is left out of the parcel.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jeasy.random.annotation.Exclude;

public class LiveGroupGlobalConfig implements Parcelable {

    @SerializedName("complaint_config") @Exclude
    public LiveGroupComplaintConfig complaintConfig;

    @SerializedName("max_name_length") public int maxNameLength;
    @SerializedName("max_introduce_length") public int maxIntroduceLength;

    @SerializedName("members_count_to_open_vip_karaoke_room") public int membersCountToOpenVipKaraokeRoom;
    @SerializedName("members_count_to_open_normal_karaoke_room") public int membersCountToOpenNormalKaraokeRoom;

    @SerializedName("min_level_to_create_vip_karaoke_room") public int minLevelToCreateVipKaraokeRoom;
    @SerializedName("min_level_to_create_karaoke_room") public int minLevelToCreateKaraokeRoom;

    @SerializedName("vip_karaoke_room_bonus_percent") public int vipKaraokeRoomBonusPercent;

    @SerializedName("max_waiting_second_to_open_karaoke_room") public int maxWaitingSecondToOpenKaraokeRoom;
    /**
     * Text form of the numeric wait above. The two are parcelled separately, and nothing here
     * keeps them in step.
     */
    @SerializedName("max_waiting_second_to_open_karaoke_room_str") public String maxWaitingSecondToOpenKaraokeRoomStr;
    @SerializedName("max_create_count_per_user") public int maxCreateCountPerUser;

    @SerializedName("max_joined_karaoke_rooms_count") public int maxJoinedKaraokeRoomsCount;
    @SerializedName("max_karaoke_room_geo_position_change_times") public int maxKaraokeRoomGeoPositionChangeTimes;

    @SerializedName("max_invite_users_count_per_day") public int maxInviteUsersCountPerDay;

    @SerializedName("upgrade_to_vip") public LiveGroupUpgradeToVipRule upgradeToVipRule;

    /**
     * The field name differs from its JSON key. The field can be renamed freely, but the key
     * string must stay as it is for Gson to fill it.
     */
    @SerializedName("allow_showing_places_count_change") public boolean allowLiveGroupModeSwitch;
    @SerializedName("default_showing_places_count") public int defaultShowingPlacesCount;

    @SerializedName("allow_room_mode_change") public boolean allowRoomModeChange;

    @SerializedName("reward_share_channel") @Deprecated public String rewardShareChannel;
    @SerializedName("ftl_strict_mode") public boolean ftlStrictMode;
    @SerializedName("ftl_min_score") public int ftlPassedScoreMin;

    @SerializedName("share_tip") public String shareTip;

    @SerializedName("video_need_do_user_certification") public boolean videoNeedDoUserCertification;

    public LiveGroupGlobalConfig() {
    }

    /**
     * No file descriptors are carried, so the contents bitmask is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The Parcel constructor reads the values back in exactly
        // this sequence, so a field added here must be added at the same point there, or every
        // later field is read shifted.
        dest.writeInt(this.maxNameLength);
        dest.writeInt(this.maxIntroduceLength);
        dest.writeInt(this.membersCountToOpenVipKaraokeRoom);
        dest.writeInt(this.membersCountToOpenNormalKaraokeRoom);
        dest.writeInt(this.minLevelToCreateVipKaraokeRoom);
        dest.writeInt(this.minLevelToCreateKaraokeRoom);
        dest.writeInt(this.vipKaraokeRoomBonusPercent);
        dest.writeInt(this.maxWaitingSecondToOpenKaraokeRoom);
        dest.writeString(this.maxWaitingSecondToOpenKaraokeRoomStr);
        dest.writeInt(this.maxCreateCountPerUser);
        dest.writeInt(this.maxJoinedKaraokeRoomsCount);
        dest.writeInt(this.maxKaraokeRoomGeoPositionChangeTimes);
        dest.writeInt(this.maxInviteUsersCountPerDay);
        // Writes a null marker when no rule is set, and readParcelable turns that back into null.
        dest.writeParcelable(this.upgradeToVipRule, flags);
        // Booleans go out as one byte, 1 for true and 0 for false, and are read back with != 0.
        dest.writeByte(this.allowLiveGroupModeSwitch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.defaultShowingPlacesCount);
        dest.writeByte(this.allowRoomModeChange ? (byte) 1 : (byte) 0);
        dest.writeString(this.rewardShareChannel);
        dest.writeByte(this.ftlStrictMode ? (byte)1 : (byte)0);
        dest.writeInt(this.ftlPassedScoreMin);
        dest.writeString(this.shareTip);
        dest.writeByte(this.videoNeedDoUserCertification ? (byte)1 : (byte)0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a parcel in any other layout would put
     * values into the wrong fields.
     */
    public LiveGroupGlobalConfig(Parcel in) {
        this.maxNameLength = in.readInt();
        this.maxIntroduceLength = in.readInt();
        this.membersCountToOpenVipKaraokeRoom = in.readInt();
        this.membersCountToOpenNormalKaraokeRoom = in.readInt();
        this.minLevelToCreateVipKaraokeRoom = in.readInt();
        this.minLevelToCreateKaraokeRoom = in.readInt();
        this.vipKaraokeRoomBonusPercent = in.readInt();
        this.maxWaitingSecondToOpenKaraokeRoom = in.readInt();
        this.maxWaitingSecondToOpenKaraokeRoomStr = in.readString();
        this.maxCreateCountPerUser = in.readInt();
        this.maxJoinedKaraokeRoomsCount = in.readInt();
        this.maxKaraokeRoomGeoPositionChangeTimes = in.readInt();
        this.maxInviteUsersCountPerDay = in.readInt();
        // Uses the rule class's own loader so the nested Parcelable's CREATOR can be found.
        this.upgradeToVipRule = in.readParcelable(LiveGroupUpgradeToVipRule.class.getClassLoader());
        this.allowLiveGroupModeSwitch = in.readByte() != 0;
        this.defaultShowingPlacesCount = in.readInt();
        this.allowRoomModeChange = in.readByte() != 0;
        this.rewardShareChannel = in.readString();
        this.ftlStrictMode = in.readByte() != 0;
        this.ftlPassedScoreMin = in.readInt();
        this.shareTip = in.readString();
        this.videoNeedDoUserCertification = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel instances and to allocate arrays of
     * them.
     */
    public static final Creator<LiveGroupGlobalConfig> CREATOR = new Creator<LiveGroupGlobalConfig>() {
        @Override
        public LiveGroupGlobalConfig createFromParcel(Parcel source) {
            return new LiveGroupGlobalConfig(source);
        }

        @Override
        public LiveGroupGlobalConfig[] newArray(int size) {
            return new LiveGroupGlobalConfig[size];
        }
    };
}
