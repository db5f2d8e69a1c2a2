/*
 * A BaseUser with an extra phone string that can travel in a Parcel. writeToParcel writes the
 * BaseUser fields first and then phone, and the Parcel constructor reads them back in that same
 * order, so the two must change together. CREATOR rebuilds instances through that constructor.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

public class WxBoundUser extends BaseUser implements Parcelable {

    public String phone;

    public WxBoundUser() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    public WxBoundUser(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<WxBoundUser> CREATOR =
            new Parcelable.Creator<WxBoundUser>() {
                @Override public WxBoundUser createFromParcel(Parcel source) {
                    return new WxBoundUser(source);
                }

                @Override public WxBoundUser[] newArray(int size) {
                    return new WxBoundUser[size];
                }
            };
}
