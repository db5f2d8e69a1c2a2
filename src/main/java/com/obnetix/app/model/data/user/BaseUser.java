/*
 * Holds the profile fields shared by every user type. An instance is filled by Gson from JSON, by
 * copying from a profile adapter, the stored own profile or a saved user record, or by
 * unparcelling. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and subclasses append their own fields after calling super. Equality and hashing depend
 * on id alone. getMyself and isMyself consult MyProfileStore for the current account.
 */
package com.obnetix.app.model.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.LaoyouProfileExtra;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.MyProfileStore;

public class BaseUser implements Parcelable {

    /**
     * Values for the sex field: 0 means female and 1 means male.
     */
    public static final int SEX_FEMALE = 0;
    public static final int SEX_MALE = 1;

    public String id;
    public int age;
    public String name;
    public String signature;
    @SerializedName("photo_url")
    public String photoUrl;
    public int sex;

    @SerializedName("square_id")
    public String squareId;
    @SerializedName("level_icon_url")
    public String levelIconUrl;
    @SerializedName("medal_url")
    public String medalUrl;

    public BaseUser() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * in one method without the other shifts every later value. isVip arrives as a byte, and any
     * nonzero byte means true.
     */
    public BaseUser(Parcel in) {
        id = in.readString();
        name = in.readString();
        signature = in.readString();
        photoUrl = in.readString();
        sex = in.readInt();
        age = in.readInt();
        squareId = in.readString();
        medalUrl = in.readString();
        levelIconUrl = in.readString();
        suffixRecMedalUrl = in.readString();
        nobleMedalUrl = in.readString();
        isVip = in.readByte() != 0;
        vipMedalUrl = in.readString();
        photoBorderUrl = in.readString();
        geoInfo = in.readString();
        activeInfo = in.readString();
    }

    /**
     * Copies from the profile adapter; squareId is not taken over and stays null.
     */
    public BaseUser(UserDataAdapter userProfile) {
        this.id = userProfile.userId;
        this.name = userProfile.userName;
        this.photoUrl = userProfile.photoUrl;
        this.signature = userProfile.signature;
        this.sex = userProfile.sex;
        this.medalUrl = userProfile.medalUrl;
        this.levelIconUrl = userProfile.levelIconUrl;
        this.suffixRecMedalUrl = userProfile.suffixRecMedalUrl;
        this.nobleMedalUrl = userProfile.nobleMedalUrl;
        this.isVip = userProfile.isVip;
        this.vipMedalUrl = userProfile.vipMedalUrl;
        this.photoBorderUrl = userProfile.photoBorderUrl;
        this.age = userProfile.age;
        this.geoInfo = userProfile.geoInfo;
        this.activeInfo = userProfile.activeInfo;
    }

    /**
     * Copies from the stored own profile. When laoyouExtra is null, the medal, VIP, border, geo
     * and activity fields keep their defaults of null or false.
     */
    public BaseUser(MyProfile profile) {
        this.id = profile.id;
        this.squareId = profile.squareId;
        this.name = profile.name;
        this.photoUrl = profile.getPhotoUrl();
        this.signature = profile.signature;
        this.sex = profile.sex;
        this.medalUrl = profile.medalUrl;
        this.levelIconUrl = profile.levelIconUrl;
        LaoyouProfileExtra extra = profile.laoyouExtra;
        if (extra != null) {
            this.nobleMedalUrl = extra.nobleMedalUrl;
            this.isVip = extra.isVip;
            this.vipMedalUrl = extra.vipMedalUrl;
            this.photoBorderUrl = extra.photoBorderUrl;
            this.suffixRecMedalUrl = extra.suffixRecMedalUrl;
            this.geoInfo = extra.geoInfo;
            this.activeInfo = extra.activeInfo;
        }
        this.age = profile.age;
    }

    /**
     * Copies from a saved user record; as with the adapter constructor, squareId is left null.
     */
    public BaseUser(SavedUser user) {
        this.id = user.id;
        this.name = user.name;
        this.photoUrl = user.photoUrl;
        this.signature = user.signature;
        this.sex = user.sex;
        this.medalUrl = user.medalUrl;
        this.levelIconUrl = user.levelIconUrl;
        this.suffixRecMedalUrl = user.suffixRecMedalUrl;
        this.nobleMedalUrl = user.nobleMedalUrl;
        this.isVip = user.isVip;
        this.vipMedalUrl = user.vipMedalUrl;
        this.photoBorderUrl = user.photoBorderUrl;
        this.age = user.age;
        this.geoInfo = user.geoInfo;
        this.activeInfo = user.activeInfo;
    }


    /**
     * Lets Android rebuild a BaseUser from a parcel; each subclass declares its own CREATOR so
     * that the right type is restored.
     */
    public static final Creator<BaseUser> CREATOR = new Creator<BaseUser>() {
        @Override
        public BaseUser createFromParcel(Parcel in) {
            return new BaseUser(in);
        }

        @Override
        public BaseUser[] newArray(int size) {
            return new BaseUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings may be written here; Parcel stores them so that readString returns null for
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(signature);
        dest.writeString(photoUrl);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(squareId);
        dest.writeString(medalUrl);
        dest.writeString(levelIconUrl);
        dest.writeString(suffixRecMedalUrl);
        dest.writeString(nobleMedalUrl);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeString(vipMedalUrl);
        dest.writeString(photoBorderUrl);
        dest.writeString(geoInfo);
        dest.writeString(activeInfo);
    }

    /**
     * Two users are equal when their ids match. id must be non-null, or hashCode throws
     * NullPointerException.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Also throws NullPointerException when this object's own id is null. Because instanceof
        // accepts subclasses, a LiveRoomUser and a BaseUser with the same id count as equal.
        return obj instanceof BaseUser && id.equals(((BaseUser) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Builds a new snapshot on every call, so profile changes made later do not show up in earlier
     * results.
     */
    public static BaseUser getMyself() {
        return new BaseUser(MyProfileStore.requireProfile());
    }

    /**
     * Asks MyProfileStore whether this user's id is the current account's id.
     */
    public boolean isMyself() {
        return MyProfileStore.isCurrentUser(id);
    }

    @NonNull
    @Override
    public String toString() {
        // Joins id and name with a comma and a space, which is useful for logs.
        return id + ", " + name;
    }

    /**
     * The fields from here down are declared after the methods, yet they are part of the parcel
     * layout and every copy constructor sets them; the MyProfile constructor sets them only when
     * extras exist.
     */
    @SerializedName("suffix_rec_medal_url")
    @Nullable
    public String suffixRecMedalUrl;

    @SerializedName("noble_medal_url")
    @Nullable
    public String nobleMedalUrl;

    // 是否是 Vip
    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("vip_medal_url")
    @Nullable
    public String vipMedalUrl;


    @SerializedName("photo_border_url")
    @Nullable
    public String photoBorderUrl;

    @SerializedName("geo_info")
    @Nullable
    public String geoInfo;

    @SerializedName("active_info")
    @Nullable
    public String activeInfo;

}
