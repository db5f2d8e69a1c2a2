/*
 * Pairs a duration in seconds with a display label that is built from string resources at
 * construction and returned by toString. Equality and hashing use only the seconds, and the Parcel
 * form carries both values.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnetix.app.R;
import com.pelmebex.bidding.CommonUtils;

public class LiveGroupDuration implements Parcelable {

    public int durationSec;
    public String settingName;

    /**
     * SHOW_DURATION_UNLIMITED (-1) gets the unlimited label; other values are shown in whole
     * minutes by integer division, so 300 gives 5 and 90 gives 1.
     */
    public LiveGroupDuration(int durationSec) {
        if (durationSec == LiveGroup.SHOW_DURATION_UNLIMITED) {
            this.settingName = CommonUtils.getString(R.string.live_group_duration_unlimited);
        } else {
            this.settingName = CommonUtils.getFormattedString(R.string.live_group_publish_duration_setting_holder_spaces,
                    durationSec / 60);
        }
        this.durationSec = durationSec;
    }

    /**
     * Equality rests only on durationSec through hashCode, so two durations with the same seconds
     * but different labels are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof LiveGroupDuration)) {
            return false;
        }
        return obj.hashCode() == this.hashCode();
    }

    @Override
    public String toString() {
        return settingName;
    }

    @Override
    public int hashCode() {
        return durationSec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.durationSec);
        dest.writeString(this.settingName);
    }

    /**
     * Restores the label from the Parcel rather than from the resources, so it keeps the text it
     * was written with.
     */
    public LiveGroupDuration(Parcel in) {
        this.durationSec = in.readInt();
        this.settingName = in.readString();
    }

    public static final Parcelable.Creator<LiveGroupDuration> CREATOR = new Parcelable.Creator<LiveGroupDuration>() {
        @Override
        public LiveGroupDuration createFromParcel(Parcel source) {
            return new LiveGroupDuration(source);
        }

        @Override
        public LiveGroupDuration[] newArray(int size) {
            return new LiveGroupDuration[size];
        }
    };
}
