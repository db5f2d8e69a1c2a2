/*
 * Realm-persisted banner made of an id, image URL and redirect URL, which Gson fills from JSON and
 * which can travel between components as a Parcelable. Equality and hashing cover all three
 * fields. The getters and setters read the public fields directly, and the parcel constructor
 * reads the strings in the same order writeToParcel writes them.
 */
package com.obnetix.app.model.data.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_obnetix_app_model_data_banner_BannerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Banner extends RealmObject implements Parcelable,
        com_obnetix_app_model_data_banner_BannerRealmProxyInterface {

    @PrimaryKey
    public String id;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("redirect_url")
    public String redirectUrl;

    /**
     * Four distinct integer channel codes, 1 to 4, kept alongside the banner type.
     */
    public static final int HOT_BANNER_CHANNEL_FEED_FOLLOW = 1;
    public static final int HOT_BANNER_CHANNEL_FEED_HOT = 2;
    public static final int HOT_BANNER_CHANNEL_XIAOZHAN_FEED_NEWEST = 3;
    public static final int HOT_BANNER_CHANNEL_XIAOZHAN_FEED_COTERIE = 4;

    @Override
    public boolean equals(Object obj) {
        // Two banners count as equal when their id, image URL and redirect URL match.
        return !(obj == null || !(obj instanceof Banner)) && realmGet$id().equals(((Banner) obj).realmGet$id())
                && TextUtils.equals(realmGet$imageUrl(), ((Banner) obj).realmGet$imageUrl())
                && TextUtils.equals(realmGet$redirectUrl(), ((Banner) obj).realmGet$redirectUrl());
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with factor 31 and counts null URLs as 0; for an id hash
        // h and both URLs null the result is (h * 31 + 0) * 31 + 0 = 961h.
        return (realmGet$id().hashCode() * 31 + (realmGet$imageUrl() == null ? 0 : realmGet$imageUrl().hashCode())) * 31
                + (realmGet$redirectUrl() != null ? realmGet$redirectUrl().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "banner: " + realmGet$id() + "\n" + realmGet$imageUrl() + "\n" + realmGet$redirectUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, imageUrl, redirectUrl must match the reads in the parcel constructor, or
     * the fields come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$imageUrl());
        dest.writeString(realmGet$redirectUrl());
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public Banner() {
        // Realm proxies need their object context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Banner(Parcel parcel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the setters rather than the fields, so a proxy subclass receives the
        // values.
        realmSet$id(parcel.readString());
        realmSet$imageUrl(parcel.readString());
        realmSet$redirectUrl(parcel.readString());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$redirectUrl() {
        return redirectUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$redirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
