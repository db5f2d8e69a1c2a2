/*
 * Describes a room as parsed from JSON through the SerializedName keys and passed between screens
 * as a Parcelable. Identity rests on id alone: hashCode and equals both use it, and isContentSame
 * adds a field-by-field check on top of equals. The route methods pack optional command and switch
 * lists into a Bundle, then open a screen chosen by status. writeToParcel and the Parcel
 * constructor must keep the same field order, because Parcel values are read back by position.
 */
package com.obnetix.app.model.data.livegroup;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.R;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveGroup implements Parcelable {

    /**
     * Values for createShowPrivilege.
     */
    public static final int CREATE_SHOW_PRIVILEGE_ALL = 0;
    public static final int CREATE_SHOW_PRIVILEGE_ONLY_MEMBER = 1;

    /**
     * Values for playAccompanyPrivilege.
     */
    public static final int PLAY_ACCOMPANY_PRIVILEGE_ALL_PUBLISHERS = 0;
    public static final int PLAY_ACCOMPANY_PRIVILEGE_ONLY_ADMINS = 1;

    /**
     * Values for roomMode; isGameMode matches the two FTL modes and isScoreChallenge matches the
     * last one.
     */
    public static final int ROOM_MODE_NORMAL = 0;
    public static final int ROOM_MODE_SINGLE_FTL = 1;
    public static final int ROOM_MODE_SERIAL_FTL = 2;
    public static final int ROOM_MODE_SCORE_CHALLENGE = 3;

    /**
     * Values for status, which route uses to decide what to open.
     */
    public static final int LIVE_GROUP_STATUS_NOT_SET_UP = 0;
    public static final int LIVE_GROUP_STATUS_OK = 1;
    public static final int LIVE_GROUP_STATUS_TIMEOUT = 2;

    /**
     * KTV房间的类型
     */
    public static final int LIVE_GROUP_TYPE_NORMAL = 0;
    public static final int LIVE_GROUP_TYPE_VIP = 1;

    /**
     * Show durations in seconds: 5 * 60 is 300, and -1 marks no limit, which LiveGroupDuration
     * shows with its own label.
     */
    public static final int SHOW_DURATION_DEFAULT = 5 * 60;
    public static final int SHOW_DURATION_UNLIMITED = -1;

    public String id;
    public String name;
    @SerializedName(value = "pull_url")
    public String pullUrl;
    @SerializedName(value = "icon_url")
    public String iconUrl;
    public String introduce;
    public String city;
    @SerializedName(value = "max_waiting_shows_count")
    public int maxWaitingShowsCount;
    @SerializedName(value = "max_show_duration")
    public int maxShowDuration;
    @SerializedName(value = "create_show_privilege")
    public int createShowPrivilege;
    // KTV房间的类型
    @SerializedName(value = "karaoke_room_type")
    public int liveGroupType;
    public BaseUser creator;
    @SerializedName(value = "online_users_count")
    public int onlineUsersCount;
    @SerializedName(value = "members_count")
    public int membersCount;
    @SerializedName(value = "created_at")
    public String createdAt;
    @SerializedName(value = "karaoke_room_medal_url")
    public String medalUrl;
    @SerializedName(value = "activity_level")
    public int activityLevel;
    @SerializedName(value = "waiting_show_count")
    public int waitingShowCount;
    @SerializedName(value = "showing_places_count")
    public int showingPlacesCount;
    @SerializedName(value = "play_accompany_privilege")
    public int playAccompanyPrivilege;
    @SerializedName(value = "playing_accompany")
    public Accompany playingAccompany;
    @SerializedName(value = "waiting_and_showing_shows_count")
    public int waitingAndShowingShowsCount;
    /**
     * One of the LIVE_GROUP_STATUS_ values; any other value makes route do nothing.
     */
    public int status;
    /**
     * One of the ROOM_MODE_ values.
     */
    @SerializedName(value = "room_mode")
    public int roomMode;
    // 房间流水
    public int income;

    public LiveGroup() {
    }

    /**
     * Both ids must be non-null, since hashCode calls id.hashCode() on each side; the hash
     * comparison is a quick check before comparing the ids themselves.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof LiveGroup && this.hashCode() == obj.hashCode()
                && id.equals(((LiveGroup) obj).id);
    }

    /**
     * Keyed on id only, matching equals, so rooms with the same id collapse in hash sets whatever
     * their other fields hold.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public boolean isGameMode() {
        return roomMode == ROOM_MODE_SERIAL_FTL || roomMode == ROOM_MODE_SINGLE_FTL;
    }

    public boolean isScoreChallenge() {
        return roomMode == ROOM_MODE_SCORE_CHALLENGE;
    }

    /**
     * Maps levels 1 to 5 to their drawables and returns 0, meaning no resource, for any other
     * level; shouldShowLevelIcon tests the same range.
     */
    public int getLevelIconRes() {
        switch (activityLevel) {
            case 1:
                return R.drawable.live_group_level_1;
            case 2:
                return R.drawable.live_group_level_2;
            case 3:
                return R.drawable.live_group_level_3;
            case 4:
                return R.drawable.live_group_level_4;
            case 5:
                return R.drawable.live_group_level_5;
        }
        return 0;
    }

    public boolean shouldShowLevelIcon() {
        return activityLevel > 0 && activityLevel <= 5;
    }

    /**
     * True only for the same id with equal counts, name, icon, creator name, level, mode and
     * playing accompaniment. A null name or icon on either side gives false. playingAccompany is
     * compared by reference, so two separately parsed copies count as different. Fields such as
     * introduce, city and pullUrl are not compared.
     */
    public boolean isContentSame(LiveGroup live) {
        if (live == null) {
            return false;
        }
        return this.equals(live) && live.onlineUsersCount == this.onlineUsersCount &&
                live.name != null && live.name.equals(this.name) &&
                live.iconUrl != null && live.iconUrl.equals(this.iconUrl) &&
                live.creator != null && live.creator.name.equals(this.creator.name) &&
                live.membersCount == this.membersCount &&
                live.waitingShowCount == this.waitingShowCount &&
                live.activityLevel == this.activityLevel &&
                live.waitingAndShowingShowsCount == this.waitingAndShowingShowsCount &&
                live.playingAccompany == this.playingAccompany &&
                live.roomMode == this.roomMode &&
                live.showingPlacesCount == this.showingPlacesCount;
    }

    /**
     * The cast makes the null argument's type explicit, so the Bundle overload is the one called.
     */
    public void route(Context context) {
        route(context, (Bundle) null);
    }

    /**
     * Not set up launches LiveGroupCreateStandByActivity with null instead of the bundle, so any
     * extras are dropped in that case. Timeout shows a toast, OK launches LiveGroupActivity with
     * the bundle, and any other status does nothing.
     */
    public void route(Context context, Bundle bundle) {
        if (status == LIVE_GROUP_STATUS_NOT_SET_UP) {
            LiveGroupCreateStandByActivity.launch(context, this, null);
        } else if (status == LIVE_GROUP_STATUS_TIMEOUT) {
            ToastUtils.showToast(R.string.live_group_empty);
        } else if (status == LIVE_GROUP_STATUS_OK) {
            LiveGroupActivity.launch(context, this, bundle);
        }
    }

    /**
     * Puts both the command list and the switch list under the same extra keys that the
     * single-list variants use.
     */
    public void route(Context context, ArrayList<LiveGroupSwitch> array, String... actionList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("com.obnetix.app.EXTRA_KEY_COMMANDS_LIST", LiveGroupActivity.newCommandList(actionList));
        bundle.putParcelableArrayList("com.obnetix.app.EXTRA_KEY_SWITCH_LIST", array);
        route(context, bundle);
    }

    public void routeWithSwitchList(Context context, ArrayList<LiveGroupSwitch> array) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("com.obnetix.app.EXTRA_KEY_SWITCH_LIST", array);
        route(context, bundle);
    }

    public void routeWithCommandsList(Context context, String... actionList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("com.obnetix.app.EXTRA_KEY_COMMANDS_LIST", LiveGroupActivity.newCommandList(actionList));
        route(context, bundle);
    }

    /**
     * Logs an EnterKaraokeRoom event with enterStatus under entry, the position as a string and
     * the room id.
     */
    public void eventLog(String enterStatus, int position) {
        Map<String, String> logMap = new HashMap<>(3);
        logMap.put("entry", enterStatus);
        logMap.put("position", String.valueOf(position));
        logMap.put("karaokeRoomId", id);
        Analytics.logEvent("EnterKaraokeRoom", logMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the Parcel layout. The Parcel constructor reads in exactly this order,
     * so a new field must go at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pullUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.introduce);
        dest.writeString(this.city);
        dest.writeInt(this.maxWaitingShowsCount);
        dest.writeInt(this.maxShowDuration);
        dest.writeInt(this.createShowPrivilege);
        dest.writeInt(this.liveGroupType);
        dest.writeParcelable(this.creator, flags);
        dest.writeInt(this.onlineUsersCount);
        dest.writeInt(this.membersCount);
        dest.writeString(this.createdAt);
        dest.writeString(this.medalUrl);
        dest.writeInt(this.activityLevel);
        dest.writeInt(this.waitingShowCount);
        dest.writeInt(this.showingPlacesCount);
        dest.writeInt(this.playAccompanyPrivilege);
        dest.writeParcelable(this.playingAccompany, flags);
        dest.writeInt(this.waitingAndShowingShowsCount);
        dest.writeInt(this.status);
        dest.writeInt(this.roomMode);
        dest.writeInt(this.income);
    }

    /**
     * creator and playingAccompany are read with their own class loaders so the nested Parcelables
     * can be rebuilt.
     */
    public LiveGroup(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.pullUrl = in.readString();
        this.iconUrl = in.readString();
        this.introduce = in.readString();
        this.city = in.readString();
        this.maxWaitingShowsCount = in.readInt();
        this.maxShowDuration = in.readInt();
        this.createShowPrivilege = in.readInt();
        this.liveGroupType = in.readInt();
        this.creator = in.readParcelable(BaseUser.class.getClassLoader());
        this.onlineUsersCount = in.readInt();
        this.membersCount = in.readInt();
        this.createdAt = in.readString();
        this.medalUrl = in.readString();
        this.activityLevel = in.readInt();
        this.waitingShowCount = in.readInt();
        this.showingPlacesCount = in.readInt();
        this.playAccompanyPrivilege = in.readInt();
        this.playingAccompany = in.readParcelable(Accompany.class.getClassLoader());
        this.waitingAndShowingShowsCount = in.readInt();
        this.status = in.readInt();
        this.roomMode = in.readInt();
        this.income = in.readInt();
    }

    /**
     * Required by Parcelable so the framework can rebuild LiveGroup objects and arrays from a
     * Parcel.
     */
    public static final Creator<LiveGroup> CREATOR = new Creator<LiveGroup>() {
        @Override
        public LiveGroup createFromParcel(Parcel source) {
            return new LiveGroup(source);
        }

        @Override
        public LiveGroup[] newArray(int size) {
            return new LiveGroup[size];
        }
    };
}
