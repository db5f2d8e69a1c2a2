/*
 * Caches the signed-in user's profile from the default Realm as a detached copy in a static field
 * and creates it once when the class first loads. Reads go through getProfile, which loads lazily
 * when the cache is empty. Saves update the cache at once and write in an async Realm transaction.
 * Loading requires at most one stored profile: with more, it deletes all of them, reports them to
 * Analytics and throws. Separate flags for new-user and WeChat login live in AppPreferences, keyed
 * by string resource ids.
 */
package com.pelmebex.bidding;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.obnetix.app.model.data.login.AuthResult;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.model.db.UserPhoto;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyProfileStore {
    @NotNull
    public static final MyProfileStore instance;
    /**
     * Holds a copy detached from Realm, so it can be read after the Realm that loaded it is
     * closed. Once set, it is only cleared by clearProfile; it is not refreshed from the database.
     */
    @Nullable
    public static MyProfile currentProfile;

    @JvmStatic
    public static final void setNewUser(boolean isNewUser) {
        AppPreferences preferenceStore = AppPreferences.getInstance();
        preferenceStore.putBoolean(com.obnetix.app.R.string.saved_is_new_user, isNewUser);
    }

    @JvmStatic
    public static final void setLoginFromWechat(boolean isFromWechat) {
        AppPreferences preferenceStore = AppPreferences.getInstance();
        preferenceStore.putBoolean(com.obnetix.app.R.string.saved_is_login_from_wechat, isFromWechat);
    }

    private MyProfileStore() {
    }

    @JvmStatic
    public static final boolean isProfileMissing() {
        return getProfile() == null;
    }

    @JvmStatic
    public static final boolean isNewUser() {
        AppPreferences preferenceStore = AppPreferences.getInstance();
        return preferenceStore.getBoolean(com.obnetix.app.R.string.saved_is_new_user, false);
    }

    @JvmStatic
    public static final boolean isCurrentUser(@Nullable String userId) {
        // Null or empty ids never match. If there is no profile, getUserId is null and the result
        // is false as well.
        return !TextUtils.isEmpty(userId) && Intrinsics.areEqual(getUserId(), userId);
    }

    @JvmStatic
    public static final boolean isLoginFromWechat() {
        AppPreferences preferenceStore = AppPreferences.getInstance();
        return preferenceStore.getBoolean(com.obnetix.app.R.string.saved_is_login_from_wechat, false);
    }

    @JvmStatic
    public static final boolean isProfileIncomplete() {
        AppPreferences preferenceStore = AppPreferences.getInstance();
        // A missing preference counts as completed, so the profile is incomplete only when the
        // name or the photo URL is empty. An explicit false marks it incomplete regardless of
        // those fields.
        if (preferenceStore.getBoolean(com.obnetix.app.R.string.saved_user_has_completed_profile, true)) {
            MyProfile profile = currentProfile;
            if (TextUtils.isEmpty(profile != null ? profile.name : null)) {
                return true;
            }

            profile = currentProfile;
            if (TextUtils.isEmpty(profile != null ? profile.getPhotoUrl() : null)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @JvmStatic
    @NotNull
    public static final synchronized MyProfile requireProfile() {
        MyProfile profile = getProfile();
        // Kotlin's checkNotNull throws NullPointerException, so callers must already know a
        // profile exists.
        Intrinsics.checkNotNull(profile);
        return profile;
    }

    @JvmStatic
    @Nullable
    public static final synchronized MyProfile getProfile() {
        // A database read happens only while the cache is empty. With a cached profile, later
        // changes to the stored rows are not picked up here.
        if (currentProfile == null) {
            instance.loadCurrentProfile();
        }

        return currentProfile;
    }

    @JvmStatic
    @Nullable
    public static final synchronized String getUserId() {
        MyProfile profile = getProfile();
        return profile != null ? profile.id : null;
    }

    @JvmStatic
    @NotNull
    public static final synchronized String requireUserId() {
        return requireProfile().id;
    }

    public final synchronized void loadCurrentProfile() {
        Realm realmInstance = Realm.getDefaultInstance();
        RealmResults profiles = realmInstance.where(MyProfile.class).findAll();
        // Duplicate rows are treated as corruption: clearProfile deletes every profile and nulls
        // the cache before the rows are reported and the exception is thrown.
        if (profiles.size() > 1) {
            clearProfile();
            Intrinsics.checkNotNull(profiles);

            // Each stored profile keyed by its position, for the error report.
            Collection pairs = new ArrayList<>();
            Iterator iterator = profiles.iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only after overflowing past Integer.MAX_VALUE elements;
                // this check guards against that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                MyProfile it = (MyProfile) item;
                // Keys are the positions as strings. Two stored profiles give the keys "0" and
                // "1", each mapped to that row's toString.
                Pair result = TuplesKt.to(String.valueOf(index), it.toString());
                if (result != null) {
                    pairs.add(result);
                }
                index = nextIndex;
            }

            Analytics.logErrorDetails("MySelfRealmError", MapsKt.toMap(pairs));
            // The Realm is closed before throwing so that this error path does not leave the
            // instance open.
            realmInstance.close();
            throw new RuntimeException("Realm has stored at least 2 users!");
        }

        Intrinsics.checkNotNull(profiles);
        // With no stored profile, currentProfile keeps its previous value, which is null when this
        // is reached from getProfile.
        if (!profiles.isEmpty()) {
            MyProfile profile = (MyProfile) profiles.first();
            if (profile != null) {
                currentProfile = realmInstance.copyFromRealm(profile);
            }
        }

        realmInstance.close();
    }

    static {
        // The instance is created before loading because loadCurrentProfile is an instance method.
        // A load failure is caught, so class initialization itself does not fail.
        instance = new MyProfileStore();
        try {
            instance.loadCurrentProfile();
        } catch (RuntimeException e) {
            // The stored rows were already cleared and reported; getProfile loads again on demand.
        }
    }

    /**
     * Must run inside a write transaction, as it is from clearProfile.
     */
    public static final void deleteAllProfiles(Realm realm) {
        realm.where(MyProfile.class).findAll().deleteAllFromRealm();
    }

    @JvmStatic
    public static final void clearProfile() {
        // The cache is nulled first, so readers stop seeing the old profile even before the
        // synchronous delete below runs.
        currentProfile = null;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(it -> deleteAllProfiles(it));

        realm.close();
    }

    public static final void onSaveProfileError(Throwable error) {
        Analytics.logError("SaveMySelfError", error);
    }

    public static final void invokeCallback(NoArgFunction callback) {
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Deletes every stored UserPhoto row, then inserts or replaces the profile and a SavedUser
     * built from it. Replacement is matched by primary key.
     */
    public static final void writeProfile(MyProfile profile, Realm realm) {
        realm.where(UserPhoto.class).findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(profile);
        realm.copyToRealmOrUpdate(new SavedUser(profile));
    }

    public static void saveProfile$default(MyProfile profile, NoArgFunction callback, int mask, Object marker) {
        // Bit 2 marks an omitted callback: a mask of 2 or 3 forces the callback to null, while 0
        // or 1 keeps it. The marker argument is ignored.
        mask &= 2;
        if (mask != 0) {
            callback = null;
        }

        saveProfile(profile, callback);
    }

    @JvmStatic
    public static final void saveProfile(@NotNull final MyProfile myProfile, @Nullable final NoArgFunction<Unit> callback) {
        Intrinsics.checkNotNullParameter(myProfile, "myProfile");
        Realm realm = Realm.getDefaultInstance();
        // A managed object is detached from Realm so that the cached copy stays readable after
        // this Realm is closed. An unmanaged argument is cached as the same object.
        MyProfile profile = !myProfile.isManaged() ? myProfile : realm.copyFromRealm(myProfile);
        // The cache changes before the async write finishes. If the write fails, the error is only
        // reported and the cache keeps the new profile.
        currentProfile = profile;
        realm.executeTransactionAsync(asyncRealm -> writeProfile(profile, asyncRealm), () -> invokeCallback(callback),
                error -> onSaveProfileError(error));

        realm.close();
    }

    @JvmStatic
    public static final boolean hasProfileName() {
        MyProfile profile = getProfile();
        return profile != null && !TextUtils.isEmpty(profile.name);
    }

    @JvmStatic
    public static final boolean shouldShowOnboarding() {
        // All three conditions are evaluated before the return, so the force-logout and bind-phone
        // checks run even when the profile is missing.
        boolean isForceLogOut = LogoutManager.isForceLogOut();
        boolean bindPhone = AuthResult.shouldShowBindPhonePage() && !AuthResult.canSkipInBindPhonePageAfterAuth();
        return isProfileMissing() || isForceLogOut || bindPhone;
    }

}
