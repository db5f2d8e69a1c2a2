package com.pelmebex.bidding;

import com.obnetix.app.R;

/**
 * The app-wide preferences file (not tied to the signed-in user; AppPreferences is the user's
 * file). Keys are string resource ids, as in every PrefsStore.
 */
public class PreferenceHelper extends PrefsStore {
    /**
     * Being volatile lets the double-checked lock in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile PreferenceHelper instance;

    private PreferenceHelper() {
        super(R.string.shared_preference_file_key);
    }

    public static PreferenceHelper getInstance() {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper();
                }
            }
        }
        return instance;
    }

    public static PrefsStore getPrefs() {
        return getInstance();
    }

    /**
     * Opens the file once the app may start (after the privacy agreement).
     */
    public static void initialize() {
        getInstance();
    }

    /**
     * The user agreed to the terms once a protocol version was stored (AgreementDialogs stores it
     * when the user agrees).
     */
    public static boolean hasAgreedPrivacy() {
        return getInstance().contains(R.string.saved_local_app_protocol_version);
    }

    /**
     * The HTTP DNS switch, stored under the config key; off unless it was stored as true.
     */
    public static boolean isHttpDnsEnabled() {
        String value = getInstance().prefs.getString(getInstance().passThrough(ConfigKeys.ENABLE_HTTP_DNS), null);
        return ConfigKeys.TRUE_VALUE.equals(value);
    }
}
