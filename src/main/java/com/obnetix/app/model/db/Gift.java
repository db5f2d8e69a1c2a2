/*
 * Realm-stored gift record that Gson fills from the JSON keys in its annotations and that Android
 * passes between components as a Parcelable. Identity rests only on id, which is the primary key
 * and the sole input to equals and hashCode. isMp4Gift and isSpineGift classify special gifts by
 * which animation URL is present. writeToParcel and the Parcel constructor form a pair that must
 * keep the same field order.
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.jeasy.random.annotation.Exclude;

public class Gift extends RealmObject implements Parcelable {

    /**
     * Codes for forbiddenType, with values 0 to 2; nothing in this class reads them.
     */
    public static final int FORBIDDEN_TYPE_TOAST = 0;
    public static final int FORBIDDEN_TYPE_FANS_CLUBS_DIALOG = 1;
    public static final int FORBIDDEN_TYPE_VIP_DIALOG = 2;

    @PrimaryKey
    public String id;
    public String name;
    public int cost;
    @SerializedName("icon_url") public String iconUrl;
    @SerializedName("image_url") public String imageUrl;
    @SerializedName("spine_url") public String spineUrl;
    @SerializedName("mp4_url") public String mp4Url;
    @SerializedName("with_combo") public boolean withCombo;
    @SerializedName("gift_type") public int giftType;
    /**
     * Excluded from random test data and never written to a parcel, so a gift rebuilt from a
     * Parcel has null tagUrls.
     */
    @SerializedName("tag_urls") @Exclude public RealmList<String> tagUrls;
    @SerializedName("support_gifts_track") public boolean supportDoodle;
    @SerializedName("is_allow") public boolean isAllow;
    public int exp;
    @SerializedName("forbidden_message") @Nullable public String forbiddenMessage;
    @SerializedName("forbidden_type") public int forbiddenType;
    @SerializedName("hide_wall") public boolean hideWall;

    /**
     * Has no JSON key, yet it still crosses parcels with the other fields.
     */
    public int position;

    public Gift() {

    }

    @Override
    public boolean equals(final Object object) {
        // Two gifts are equal when their ids match, whatever the other fields hold.
        return object instanceof Gift && id.equals(((Gift) object).id);
    }

    /**
     * Hashes only id so it agrees with equals; id must be non-null before a gift is used as a set
     * element or map key.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * True only for a TYPE_SPECIAL gift with a non-empty mp4Url; with giftType 2 and both mp4Url
     * and spineUrl set, this and isSpineGift both return true.
     */
    public boolean isMp4Gift() {
        return giftType == TYPE_SPECIAL && !TextUtils.isEmpty(mp4Url);
    }

    public boolean isSpineGift() {
        return giftType == TYPE_SPECIAL && !TextUtils.isEmpty(spineUrl);
    }

    /**
     * Only TYPE_SPECIAL is tested here, by the two animation checks above.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CONTINUOUS = 1;
    public static final int TYPE_SPECIAL = 2;
    public static final Parcelable.Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel source) {
            return new Gift(source);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor exactly: giftType comes right after cost rather
     * than in field order, and each boolean travels as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(cost);
        dest.writeInt(giftType);
        dest.writeString(iconUrl);
        dest.writeString(imageUrl);
        dest.writeString(spineUrl);
        dest.writeString(mp4Url);
        dest.writeByte((byte) (withCombo ? 1 : 0));
        dest.writeInt(exp);
        dest.writeInt(position);
        dest.writeByte((byte) (supportDoodle ? 1 : 0));
        dest.writeByte((byte) (isAllow ? 1 : 0));
        dest.writeString(forbiddenMessage);
        dest.writeInt(forbiddenType);
        dest.writeByte((byte) (hideWall ? 1:0));
    }

    /**
     * Reads in the order writeToParcel wrote; any nonzero byte becomes true.
     */
    public Gift(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cost = in.readInt();
        this.giftType = in.readInt();
        this.iconUrl = in.readString();
        this.imageUrl = in.readString();
        this.spineUrl = in.readString();
        this.mp4Url = in.readString();
        this.withCombo = (in.readByte() != 0);
        this.exp = in.readInt();
        this.position = in.readInt();
        this.supportDoodle = (in.readByte() != 0);
        this.isAllow = (in.readByte() != 0);
        this.forbiddenMessage = in.readString();
        this.forbiddenType = in.readInt();
        this.hideWall = (in.readByte() != 0);
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$name() {
        return name;
    }

    public int realmGet$cost() {
        return cost;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public String realmGet$spineUrl() {
        return spineUrl;
    }

    public int realmGet$giftType() {
        return giftType;
    }
}
