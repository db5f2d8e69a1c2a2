/*
 * Holds the minimum member count and activity level read from JSON, and can be passed through an
 * Android Parcel. writeToParcel and the Parcel constructor handle the two ints in the same order.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveGroupUpgradeToVipRule implements Parcelable {
    @SerializedName("min_members_count")
    public int minMembersCount;

    @SerializedName("min_activity_level")
    public int minActivityLevel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are untagged ints, so writing minActivityLevel first would make the
        // constructor load each value into the other field.
        dest.writeInt(this.minMembersCount);
        dest.writeInt(this.minActivityLevel);
    }

    public LiveGroupUpgradeToVipRule() {
    }

    public LiveGroupUpgradeToVipRule(Parcel in) {
        this.minMembersCount = in.readInt();
        this.minActivityLevel = in.readInt();
    }

    public static final Parcelable.Creator<LiveGroupUpgradeToVipRule> CREATOR = new Parcelable.Creator<LiveGroupUpgradeToVipRule>() {
        @Override
        public LiveGroupUpgradeToVipRule createFromParcel(Parcel source) {
            return new LiveGroupUpgradeToVipRule(source);
        }

        @Override
        public LiveGroupUpgradeToVipRule[] newArray(int size) {
            return new LiveGroupUpgradeToVipRule[size];
        }
    };
}
