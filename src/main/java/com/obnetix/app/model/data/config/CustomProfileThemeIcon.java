/*
 * Realm-persisted pair of theme icon image URLs, filled from JSON through the Gson serialized
 * names, with checks that both URLs are present and that both have files on disk. The realmGet$
 * and realmSet$ accessors implement the Realm proxy interface over the public fields. Both checks
 * read through the getters rather than the fields, so a proxy subclass that overrides those
 * getters supplies the values.
 */
package com.obnetix.app.model.data.config;

import android.content.Context;
import android.text.TextUtils;

import com.pelmebex.bidding.FileUtils2;
import io.realm.com_obnetix_app_model_data_config_CustomProfileThemeIconRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CustomProfileThemeIcon extends RealmObject implements com_obnetix_app_model_data_config_CustomProfileThemeIconRealmProxyInterface {

    @SerializedName("active_image_url")
    public String activeImageUrl;

    @SerializedName("inactive_image_url")
    public String inactiveImageUrl;

    public CustomProfileThemeIcon() {
        // Managed proxy instances set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * True only when both URLs are non-null and non-empty; TextUtils.isEmpty treats null and ""
     * alike, so an icon with only one URL returns false.
     */
    public boolean isObjectCompleted() {
        return !TextUtils.isEmpty(realmGet$activeImageUrl()) && !TextUtils.isEmpty(realmGet$inactiveImageUrl());
    }

    /**
     * Resolves each URL to a theme file through FileUtils2.getThemeFile and requires both to
     * exist. The active file is checked first, and the && short-circuits, so the inactive file is
     * not looked up when the active one is absent.
     */
    public boolean isFilesIntegrated(Context context) {
        return FileUtils2.getThemeFile(context, realmGet$activeImageUrl()).exists()
                && FileUtils2.getThemeFile(context, realmGet$inactiveImageUrl()).exists();
    }

    @Override
    public String realmGet$activeImageUrl() {
        return activeImageUrl;
    }

    @Override
    public String realmGet$inactiveImageUrl() {
        return inactiveImageUrl;
    }

    @Override
    public void realmSet$activeImageUrl(String activeImageUrl) {
        this.activeImageUrl = activeImageUrl;
    }

    @Override
    public void realmSet$inactiveImageUrl(String inactiveImageUrl) {
        this.inactiveImageUrl = inactiveImageUrl;
    }
}
