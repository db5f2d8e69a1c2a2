package com.pelmebex.bidding;

import android.text.TextUtils;

import com.obnetix.app.R;

/**
 * The holiday (New Year) skin of the home tabs and buttons: on while the server's app configs name
 * a holiday theme, which MainActivity stores under saved_holiday_theme when the configs load.
 */
public final class NewYearTheme {

    private NewYearTheme() {
    }

    public static boolean isEnabled() {
        return !TextUtils.isEmpty(AppPreferences.getInstance().getString(R.string.saved_holiday_theme, null));
    }

    public static boolean isNewYear() {
        return isEnabled();
    }
}
