package com.obnetix.app.model.data.config;

import android.content.Context;
import android.text.TextUtils;

import com.obnetix.app.AppFileUtils;
import io.realm.com_obnetix_app_model_db_CustomProfileThemeIconRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.egu;
import com.obnetix.app.ejy;

/**
 * Realm-style model for the two profile theme icon image URLs. Every method reads through the
 * realmGet$ accessors rather than the fields, so a managed proxy that overrides them still returns
 * its stored values.
 */
public class CustomProfileThemeIcon extends egu implements com_obnetix_app_model_db_CustomProfileThemeIconRealmProxyInterface {

    @SerializedName("active_image_url")
    public String activeImageUrl;

    @SerializedName("inactive_image_url")
    public String inactiveImageUrl;

    public CustomProfileThemeIcon() {
        // Managed proxy instances set up their object context on construction
        if (this instanceof ejy) {
            ((ejy) this).bzc();
        }
    }

    /**
     * True only when both URLs are non-empty; TextUtils.isEmpty treats null as empty.
     */
    public boolean isObjectCompleted() {
        return !TextUtils.isEmpty(realmGet$activeImageUrl()) && !TextUtils.isEmpty(realmGet$inactiveImageUrl());
    }

    /**
     * The inactive file is checked only when the active file exists.
     */
    public boolean isFilesIntegrated(Context context) {
        return AppFileUtils.getFile(context, realmGet$activeImageUrl()).exists()
                && AppFileUtils.getFile(context, realmGet$inactiveImageUrl()).exists();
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
