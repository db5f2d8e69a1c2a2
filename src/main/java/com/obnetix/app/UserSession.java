package com.obnetix.app;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.model.db.User;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.MyProfileStore;

import io.realm.Realm;

/**
 * The signed-in user: the id comes from the stored profile (MyProfileStore), the full User record
 * is kept in memory once set or loaded from Realm.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    /**
     * The avatar picked on this device before its upload finishes; shown in place of the remote one.
     */
    @Nullable
    private static Uri cachedAvatar;

    @Nullable
    private User user;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(MyProfileStore.getUserId());
    }

    public static boolean isCurrentUser(@Nullable String userId) {
        return MyProfileStore.isCurrentUser(userId);
    }

    public static boolean isSelf(@Nullable String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isNewUser() {
        return MyProfileStore.isNewUser();
    }

    public static void cacheAvatar(Uri photoUri) {
        cachedAvatar = photoUri;
    }

    /**
     * The avatar picked on this device if any, else the user's photo URL.
     */
    @Nullable
    public Uri getAvatarUri(Context context) {
        if (cachedAvatar != null) {
            return cachedAvatar;
        }
        User current = getUser();
        return current == null || TextUtils.isEmpty(current.realmGet$photoUrl()) ? null : Uri.parse(current.realmGet$photoUrl());
    }

    @Nullable
    public String getUserId() {
        return MyProfileStore.getUserId();
    }

    /**
     * The auth token saved at login; empty when not signed in.
     */
    public String getToken() {
        return AppPreferences.getInstance().getString(R.string.saved_user_token, "");
    }

    @Nullable
    public String getCurrentUserId() {
        return getUserId();
    }

    /**
     * Rows stored per account carry the id of the user they belong to.
     */
    @Nullable
    public String getBindingUserId() {
        return getUserId();
    }

    /**
     * The signed-in user; loaded from Realm (a detached copy) the first time, null when not signed in.
     */
    @Nullable
    public synchronized User getUser() {
        String userId = getUserId();
        if (userId == null) {
            return null;
        }
        if (user == null || !userId.equals(user.realmGet$id())) {
            try (Realm realm = Realm.getDefaultInstance()) {
                User stored = realm.where(User.class).equalTo("id", userId).findFirst();
                user = stored == null ? null : realm.copyFromRealm(stored);
            }
        }
        return user;
    }

    @Nullable
    public User getCurrentUser() {
        return getUser();
    }

    public synchronized void setUser(@Nullable User user) {
        this.user = user;
    }

    /**
     * Keeps the user as the signed-in one and writes it to Realm.
     */
    public void saveUser(User user) {
        setUser(user);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(user));
        }
    }
}
