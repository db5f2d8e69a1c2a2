/*
 * Describes themed icons for the three bottom tabs, each one a ThemeItem holding URLs, and stores
 * them through Realm. isCompleted reports whether every needed icon URL is present, and CHECK_LIST
 * gathers six file names, two per tab.
 */
package com.obnetix.app.model.db;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BottomTabIcons extends RealmObject
        implements com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface {
    public ThemeItem home;
    public ThemeItem profile;
    @SerializedName("start_show") public ThemeItem startShow;

    /**
     * These names pair with the URLs that isCompleted checks: home and profile use default and
     * selected, while start show uses default and pressed.
     */
    public static final String FILE_NAME_HOME_DEFAULT = "home_default";
    public static final String FILE_NAME_HOME_SELECTED = "home_selected";
    public static final String FILE_NAME_START_SHOW_DEFAULT = "start_show_default";
    public static final String FILE_NAME_START_SHOW_PRESSED = "start_show_pressed";
    public static final String FILE_NAME_PROFILE_DEFAULT = "profile_default";
    public static final String FILE_NAME_PROFILE_SELECTED = "profile_selected";

    /**
     * Static, so neither Realm nor Gson treats it as data; it holds the six names in the order
     * home, start show, profile.
     */
    public static final String[] CHECK_LIST = {
            FILE_NAME_HOME_DEFAULT,
            FILE_NAME_HOME_SELECTED,
            FILE_NAME_START_SHOW_DEFAULT,
            FILE_NAME_START_SHOW_PRESSED,
            FILE_NAME_PROFILE_DEFAULT,
            FILE_NAME_PROFILE_SELECTED
    };

    public BottomTabIcons() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns false early when any ThemeItem is null, which also keeps the URL checks from
     * dereferencing null. Each of the six URLs must then be neither null nor empty under
     * TextUtils.isEmpty. For example, home with defaultUrl set but selectedUrl empty gives false.
     */
    public boolean isCompleted() {
        boolean isJsonCompleted = realmGet$home() != null &&
                realmGet$profile() != null &&
                realmGet$startShow() != null;
        if (!isJsonCompleted) {
            return false;
        }
        boolean isUrlCompleted =
                !TextUtils.isEmpty(realmGet$home().defaultUrl) &&
                !TextUtils.isEmpty(realmGet$home().selectedUrl) &&
                !TextUtils.isEmpty(realmGet$startShow().defaultUrl) &&
                !TextUtils.isEmpty(realmGet$startShow().pressedUrl) &&
                !TextUtils.isEmpty(realmGet$profile().defaultUrl) &&
                !TextUtils.isEmpty(realmGet$profile().selectedUrl);
        if (!isUrlCompleted) {
            return false;
        }
        return true;
    }

    public ThemeItem realmGet$home() {
        return home;
    }

    public ThemeItem realmGet$profile() {
        return profile;
    }

    public ThemeItem realmGet$startShow() {
        return startShow;
    }

    public void realmSet$home(ThemeItem themeItem) {
        home = themeItem;
    }

    public void realmSet$profile(ThemeItem themeItem) {
        profile = themeItem;
    }

    public void realmSet$startShow(ThemeItem themeItem) {
        startShow = themeItem;
    }
}
