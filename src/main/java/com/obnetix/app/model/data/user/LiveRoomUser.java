/*
 * Extends the base user with live-room display extras: a chat background, a fans-club medal and a
 * room medal URL. Instances come from Gson, from a saved user, from the current profile through
 * getMySelf, or from a parcel. In the parcel, the three extras follow the base fields in the order
 * chatBackground, fansClubsMedal, liveGroupMedalUrl.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.fansclubs.FansClubsMedal;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.SavedUser;
import com.pelmebex.bidding.MyProfileStore;

public class LiveRoomUser extends BaseUser {

    @SerializedName("chat_background")
    @Nullable
    public BroadcastChatBackground chatBackground;

    @SerializedName("fans_club_medal")
    @Nullable
    public FansClubsMedal fansClubsMedal;

    @SerializedName("karaoke_room_medal_url")
    @Nullable
    public String liveGroupMedalUrl;

    public LiveRoomUser() {
        super();
    }

    /**
     * Unlike BaseUser.getMyself, this copies only part of the profile. age, isVip, vipMedalUrl,
     * photoBorderUrl, geoInfo and activeInfo keep their defaults, and of the extras only
     * nobleMedalUrl and suffixRecMedalUrl are taken, and only when laoyouExtra is non-null.
     */
    public static LiveRoomUser getMySelf() {
        LiveRoomUser user = new LiveRoomUser();
        MyProfile profile = MyProfileStore.requireProfile();
        user.id = profile.id;
        user.name = profile.name;
        user.signature = profile.signature;
        user.photoUrl = profile.getPhotoUrl();
        user.sex = profile.sex;
        user.squareId = profile.squareId;
        user.medalUrl = profile.medalUrl;
        user.levelIconUrl = profile.levelIconUrl;
        if (profile.laoyouExtra != null) {
            user.nobleMedalUrl = profile.laoyouExtra.nobleMedalUrl;
            user.suffixRecMedalUrl = profile.laoyouExtra.suffixRecMedalUrl;
        }
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable writes the class name before the object, so null extras are allowed and
        // the reader needs a class loader to rebuild them.
        dest.writeParcelable(this.chatBackground, flags);
        dest.writeParcelable(this.fansClubsMedal, flags);
        dest.writeString(this.liveGroupMedalUrl);
    }

    /**
     * Only base fields are copied from the saved user; the three extras stay null.
     */
    public LiveRoomUser(SavedUser user) {
        super(user);
    }

    public LiveRoomUser(Parcel in) {
        super(in);
        // Reads the extras in write order; the class loaders let Parcel find the concrete
        // Parcelable classes named in the stream.
        this.chatBackground = in.readParcelable(BroadcastChatBackground.class.getClassLoader());
        this.fansClubsMedal = in.readParcelable(FansClubsMedal.class.getClassLoader());
        this.liveGroupMedalUrl = in.readString();
    }

    public static final Creator<LiveRoomUser> CREATOR = new Creator<LiveRoomUser>() {
        @Override
        public LiveRoomUser createFromParcel(Parcel source) {
            return new LiveRoomUser(source);
        }

        @Override
        public LiveRoomUser[] newArray(int size) {
            return new LiveRoomUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
