/*
 * Holds a user's display profile as a Realm record keyed by id, which Gson can fill through the
 * snake_case names and which can be passed between Android components as a Parcelable. Instances
 * come from a BaseUser, from a MyProfile, or from getMyself, which reads the profile in
 * MyProfileStore. Each of these copies a different subset of fields and leaves the rest at null,
 * false or 0. Equality and hashing rest on id alone, while isUIEquals compares only the fields
 * that change how the user is drawn.
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.User;
import com.pelmebex.bidding.MyProfileStore;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SavedUser extends RealmObject implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor below; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<SavedUser> CREATOR = new Parcelable.Creator<SavedUser>() {
        @Override
        public SavedUser createFromParcel(Parcel source) {
            return new SavedUser(source);
        }

        @Override
        public SavedUser[] newArray(int size) {
            return new SavedUser[size];
        }
    };

    /**
     * Primary key and the sole input of equals and hashCode, so it must be set before either is
     * called.
     */
    @PrimaryKey
    public String id;
    public String name;
    public String signature;
    public int sex;
    @SerializedName("photo_url")
    public String photoUrl;
    @SerializedName("medal_url")
    public String medalUrl;
    @SerializedName("level_icon_url")
    public String levelIconUrl;
    @SerializedName("suffix_rec_medal_url")
    public @Nullable String suffixRecMedalUrl;
    @SerializedName("geo_info")
    public @Nullable String geoInfo;
    @SerializedName("active_info")
    public @Nullable String activeInfo;
    @SerializedName("noble_medal_url")
    public @Nullable String nobleMedalUrl;
    @SerializedName("is_vip")
    public boolean isVip;
    @SerializedName("vip_medal_url")
    public @Nullable String vipMedalUrl;
    @SerializedName("photo_border_url")
    public @Nullable String photoBorderUrl;
    public int age;

    public SavedUser() {
    }

    /**
     * Copies the shared profile fields of a BaseUser; nobleMedalUrl, isVip and vipMedalUrl are not
     * copied and keep their defaults.
     */
    public SavedUser(BaseUser baseUser) {
        this.id = baseUser.id;
        this.name = baseUser.name;
        this.signature = baseUser.signature;
        this.photoUrl = baseUser.photoUrl;
        this.sex = baseUser.sex;
        this.medalUrl = baseUser.medalUrl;
        this.levelIconUrl = baseUser.levelIconUrl;
        this.suffixRecMedalUrl = baseUser.suffixRecMedalUrl;
        this.photoBorderUrl = baseUser.photoBorderUrl;
        this.age = baseUser.age;
        this.geoInfo = baseUser.geoInfo;
        this.activeInfo = baseUser.activeInfo;
    }

    /**
     * photoUrl and the noble and VIP fields stay unset here, and the four fields taken from
     * laoyouExtra stay null when laoyouExtra is null.
     */
    public SavedUser (MyProfile myProfile) {
        this.id = myProfile.id;
        this.name = myProfile.name;
        this.signature = myProfile.signature;
        this.sex = myProfile.sex;
        this.medalUrl = myProfile.medalUrl;
        this.levelIconUrl = myProfile.levelIconUrl;
        if (myProfile.laoyouExtra != null) {
            this.photoBorderUrl = myProfile.laoyouExtra.photoBorderUrl;
            this.suffixRecMedalUrl = myProfile.laoyouExtra.suffixRecMedalUrl;
        }
        this.age = myProfile.age;
        if (myProfile.laoyouExtra != null) {
            this.geoInfo = myProfile.laoyouExtra.geoInfo;
            this.activeInfo = myProfile.laoyouExtra.activeInfo;
        }
    }

    /**
     * Builds a new unmanaged copy of the current user on every call. Unlike the MyProfile
     * constructor it also takes the noble and VIP fields from laoyouExtra, but it leaves photoUrl
     * and suffixRecMedalUrl unset.
     */
    public static SavedUser getMyself() {
        MyProfile myProfile = MyProfileStore.requireProfile();
        SavedUser savedUer = new SavedUser();
        savedUer.id = myProfile.id;
        savedUer.name = myProfile.name;
        savedUer.signature = myProfile.signature;
        savedUer.sex = myProfile.sex;
        savedUer.levelIconUrl = myProfile.levelIconUrl;
        savedUer.medalUrl = myProfile.medalUrl;
        savedUer.age = myProfile.age;
        LaoyouProfileExtra laoyouExtra = myProfile.laoyouExtra;
        if (laoyouExtra != null) {
            savedUer.nobleMedalUrl = laoyouExtra.nobleMedalUrl;
            savedUer.isVip = laoyouExtra.isVip;
            savedUer.vipMedalUrl = laoyouExtra.vipMedalUrl;
            savedUer.photoBorderUrl = laoyouExtra.photoBorderUrl;
            savedUer.geoInfo = laoyouExtra.geoInfo;
            savedUer.activeInfo = laoyouExtra.activeInfo;
        }
        return savedUer;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two users are equal when their ids match.
        return obj instanceof SavedUser && this.id.equals(((SavedUser) obj).id);
    }

    /**
     * Hashes only id to match equals, so users that compare equal always share a hash.
     */
    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * Delegates to MyProfileStore.isCurrentUser with this record's id.
     */
    public boolean isMyself() {
        return MyProfileStore.isCurrentUser(id);
    }

    /**
     * Reports whether a User would render the same as this record. Each of the six name and URL
     * fields is compared only when the local value is non-null, so a null local field counts as a
     * match whatever the User holds, and sex is checked last. Example: local name "Ann", photoUrl
     * null and sex 1 against a User named "Ann" with sex 1 gives true, but the same User with sex
     * 2 gives false.
     */
    public boolean isUIEquals(User user) {
        boolean equals = true;
        if (photoUrl != null) {
            equals = photoUrl.equals(user.photoUrl);
        }
        if (medalUrl != null) {
            equals = equals && medalUrl.equals(user.medalUrl);
        }
        if (name != null) {
            equals = equals && name.equals(user.name);
        }
        if (levelIconUrl != null) {
            equals = equals && levelIconUrl.equals(user.levelIconUrl);
        }
        if (nobleMedalUrl != null) {
            equals = equals && nobleMedalUrl.equals(user.nobleMedalUrl);
        }
        if (vipMedalUrl != null) {
            equals = equals && vipMedalUrl.equals(user.vipMedalUrl);
        }
        if (equals) {
            equals = sex == user.sex;
        }
        return equals;
    }

    /**
     * Includes only id and name.
     */
    @Override
    public String toString() {
        return "SavedUser{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in a fixed order that the Parcel constructor must read in exactly the same
     * sequence, since adding or moving a field on one side alone shifts every later value. isVip
     * travels as a byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.signature);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.sex);
        dest.writeString(this.medalUrl);
        dest.writeString(this.levelIconUrl);
        dest.writeString(this.suffixRecMedalUrl);
        dest.writeString(this.nobleMedalUrl);
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeString(this.vipMedalUrl);
        dest.writeString(this.photoBorderUrl);
        dest.writeInt(this.age);
        dest.writeString(this.geoInfo);
        dest.writeString(this.activeInfo);
    }

    /**
     * Reads in the same order as writeToParcel; any nonzero byte becomes isVip true.
     */
    public SavedUser(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.signature = in.readString();
        this.photoUrl = in.readString();
        this.sex = in.readInt();
        this.medalUrl = in.readString();
        this.levelIconUrl = in.readString();
        this.suffixRecMedalUrl = in.readString();
        this.nobleMedalUrl = in.readString();
        this.isVip = in.readByte() != 0;
        this.vipMedalUrl = in.readString();
        this.photoBorderUrl = in.readString();
        this.age = in.readInt();
        this.geoInfo = in.readString();
        this.activeInfo = in.readString();
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$signature() {
        return signature;
    }

    public int realmGet$sex() {
        return sex;
    }

    public String realmGet$photoUrl() {
        return photoUrl;
    }

    public String realmGet$suffixRecMedalUrl() {
        return suffixRecMedalUrl;
    }

    public String realmGet$geoInfo() {
        return geoInfo;
    }

    public String realmGet$activeInfo() {
        return activeInfo;
    }

    public String realmGet$nobleMedalUrl() {
        return nobleMedalUrl;
    }

    public boolean realmGet$isVip() {
        return isVip;
    }

    public String realmGet$vipMedalUrl() {
        return vipMedalUrl;
    }

    public String realmGet$photoBorderUrl() {
        return photoBorderUrl;
    }
}
