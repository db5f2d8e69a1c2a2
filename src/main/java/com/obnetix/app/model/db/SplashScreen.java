/*
 * Describes a splash image as a Realm record that Gson fills from snake_case keys. canShown allows
 * display only inside the online/offline window, and only once the image file named by
 * getSavedFile is on disk.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.base.SquareApp;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.TimeUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;

public class SplashScreen extends RealmObject {
    @PrimaryKey
    public String id;
    @SerializedName("redirect_url")
    public String redirectUrl;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("online_at")
    public String onlineAt;
    @SerializedName("offline_at")
    public String offlineAt;
    public boolean skippable;

    /**
     * Both bounds are inclusive, so with onlineAt at 10:00 and offlineAt at 12:00 a call at
     * exactly 12:00 still passes if the file exists.
     */
    public boolean canShown() {
        long begin = TimeUtils.parseFlexibleDate(onlineAt).getTime();
        long end = TimeUtils.parseFlexibleDate(offlineAt).getTime();
        long current = System.currentTimeMillis();
        return begin <= current && current <= end && exists();
    }

    public boolean exists() {
        return getSavedFile().exists();
    }

    /**
     * The name joins id with a hash of imageUrl, so a changed image URL maps to a different file.
     */
    public File getSavedFile() {
        return new File(SquareApp.appContext().getExternalFilesDir("splash"),
                id + "-" + CommonUtils.stringHash(imageUrl));
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$redirectUrl() {
        return redirectUrl;
    }

    public boolean realmGet$skippable() {
        return skippable;
    }
}
