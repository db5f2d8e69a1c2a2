/*
 * Create-show response: a LiveShow plus the is_on_trial flag, made Parcelable so Android can pass
 * it in an Intent or Bundle. writeToParcel and the Parcel constructor must use the same field
 * order. The order is isOnTrial as a byte, then the inherited scalar and string fields, then
 * creator and shareInfo as nested parcelables.
 */
package com.obnetix.app.model.data.liveshow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.user.BaseUser;

public class LiveShowCreateResult extends LiveShow implements Parcelable {

    @SerializedName("is_on_trial")
    public boolean isOnTrial;

    public LiveShowCreateResult() {}

    public static final Parcelable.Creator<LiveShowCreateResult> CREATOR =
            new Parcelable.Creator<LiveShowCreateResult>() {
                @Override
                public LiveShowCreateResult createFromParcel(Parcel source) {
                    return new LiveShowCreateResult(source);
                }

                @Override
                public LiveShowCreateResult[] newArray(int size) {
                    return new LiveShowCreateResult[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isOnTrial ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.status);
        dest.writeString(this.city);
        dest.writeInt(this.audiencesCount);
        dest.writeString(this.pullUrl);
        dest.writeString(this.publishUrl);
        // The reader loads these with the BaseUser and ShareResult class loaders, so both types
        // must stay Parcelable.
        dest.writeParcelable(this.creator, flags);
        dest.writeParcelable(this.shareInfo, flags);
    }

    /**
     * Reads in exactly the write order, so adding a field means changing both methods in step.
     */
    public LiveShowCreateResult(Parcel in) {
        this.isOnTrial = in.readByte() != 0;
        this.id = in.readString();
        this.title = in.readString();
        this.status = in.readInt();
        this.city = in.readString();
        this.audiencesCount = in.readInt();
        this.pullUrl = in.readString();
        this.publishUrl = in.readString();
        this.creator = in.readParcelable(BaseUser.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareResult.class.getClassLoader());
    }

}
