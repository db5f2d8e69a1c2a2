/*
 * Gson-mapped result of an authentication call, holding the session token, the user and
 * profile-form data, several flags and two optional nested blocks. Two static helpers read
 * booleans stored in AppPreferences, and saveNeedBindPhone writes those same booleans from the
 * needBindPhone block. saveNeedBindPhone therefore has to run on a parsed result before the
 * helpers can reflect that response. Until then, the helpers see the stored values or their
 * defaults.
 */
package com.obnetix.app.model.data.login;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.R;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.db.CompleteProfileForm;
import com.obnetix.app.model.db.MyProfile;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.MyProfileStore;

import javax.annotation.Nullable;

public class AuthResult {
    /**
     * 标记一打开这个APP返回的是哪个App的认证信息
     */
    public static final int CURRENT_APP_LAOYOU = 0;
    public static final int CURRENT_APP_YOULIAO = 1;

    /**
     * Reads the stored skip flag; it is true when nothing has been saved yet.
     */
    public static boolean canSkipInBindPhonePageAfterAuth() {
        return AppPreferences.getInstance().getBoolean(R.string.saved_can_skip_in_bind_phone_page_after_auth, true);
    }

    public String token;

    public LaoyouProfileApiResult user;

    @SerializedName("profile_form")
    public CompleteProfileForm profileForm;

    @SerializedName("current_app")
    public int currentApp;

    @SerializedName("new_user")
    public boolean isNewUser;

    @SerializedName("profile_completed")
    public boolean profileCompleted;

    /**
     * Null when the response has no account_erase_application entry.
     */
    @Nullable
    @SerializedName("account_erase_application")
    public AccountEraseApplication eraseApplication;

    @SerializedName("need_bind_phone")
    public NeedBindPhone needBindPhone;

    /**
     * True only when three things hold: the stored show flag is set, the stored profile is null or
     * has an empty phone, and MyProfileStore.isLoginFromWechat() returns true.
     */
    public static boolean shouldShowBindPhonePage() {
        final MyProfile myProfile = MyProfileStore.getProfile();
        // A null profile counts as empty, but an existing profile's laoyouExtra is dereferenced
        // without a null check.
        final boolean isProfileEmpty = myProfile == null
                || TextUtils.isEmpty(myProfile.laoyouExtra.phone);
        // Defaults to false, so the page stays hidden until saveNeedBindPhone has stored true.
        final boolean isNeedBindPhone = AppPreferences.getInstance().getBoolean(R.string.saved_show_bind_phone_page_after_auth, false);
        return isNeedBindPhone && isProfileEmpty && MyProfileStore.isLoginFromWechat();
    }

    /**
     * Requires needBindPhone to be non-null, since both of its fields are read without a check.
     */
    public void saveNeedBindPhone() {
        AppPreferences.getInstance().putBoolean(R.string.saved_show_bind_phone_page_after_auth, needBindPhone.visible);
        AppPreferences.getInstance().putBoolean(R.string.saved_can_skip_in_bind_phone_page_after_auth, needBindPhone.skippable);
    }

    /**
     * Nested block from need_bind_phone; both flags are false when their keys are missing.
     */
    public static class NeedBindPhone {
        public boolean visible;
        public boolean skippable;
    }

    public static class AccountEraseApplication {
        @SerializedName("surplus_days")
        public int surplusDays;
    }
}
