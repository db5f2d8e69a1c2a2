/*
 * One user's row in a game summary, with grabbed and success counts and an order, readable by Gson
 * and writable to a Parcel.
 */
package com.obnetix.app.model.data.livegroup.ftl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class FTLSummaryRank implements Parcelable {
    public FTLSummaryRank() {
    }

    public BaseUser user;

    @SerializedName("grabbed_count")
    public int grabbedCount;

    @SerializedName("success_count")
    public int successCount;

    public int order;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // User first, then the three ints: this order is the format the Parcel constructor reads
        // back, so adding a field means changing both methods together.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.grabbedCount);
        dest.writeInt(this.successCount);
        dest.writeInt(this.order);
    }

    public FTLSummaryRank(Parcel in) {
        // Reads user with BaseUser's class loader so the Parcelable written by writeParcelable can
        // be resolved.
        this.user = in.readParcelable(BaseUser.class.getClassLoader());
        this.grabbedCount = in.readInt();
        this.successCount = in.readInt();
        this.order = in.readInt();
    }

    /**
     * Creator used to rebuild ranks, including inside FTLSummaryResult's typed list.
     */
    public static final Parcelable.Creator<FTLSummaryRank> CREATOR
            = new Parcelable.Creator<FTLSummaryRank>() {
        @Override
        public FTLSummaryRank createFromParcel(Parcel source) {
            return new FTLSummaryRank(source);
        }

        @Override
        public FTLSummaryRank[] newArray(int size) {
            return new FTLSummaryRank[size];
        }
    };
}
