/*
 * Sets up the app's default Realm database and its encryption key, then resets leftover sending
 * flags on saved chat messages. init keeps the older v2 database when its file exists and a key
 * was read. Otherwise it configures a v3 database whose key is generated once, stored encrypted in
 * preferences and read back on later runs. Both configurations share schema version 97 and the
 * same migration. The setup outcome goes to Analytics as a "RealmInit" event, and the static
 * initialized flag is set before the sending flags are reset.
 */
package com.obnetix.app.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.obnetix.app.R;
import com.obnetix.app.model.db.SavedChatMessageObject;
import com.pelmebex.bidding.CryptoHelper;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.FileUtils2;
import com.pelmebex.bidding.EncryptionHelper;
import com.pelmebex.bidding.FileSizeUtils;
import com.pelmebex.bidding.SquareRealmMigration;
import com.pelmebex.bidding.PreferenceHelper;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.File;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RealmManager {
    /**
     * init and setInitialized write this flag, and isInitialized reads it.
     */
    public static boolean initialized;
    @NotNull
    public static final RealmManager instance;

    public final void deleteV3Realm() {
        File v3 = new File(SquareApp.appContext().getFilesDir(), "squarelivev3.realm");
        if (v3.exists()) {
            FileUtils2.deleteFileByPath(v3.getPath());
        }

    }

    public final void clearSendingFlags() {
        try {
            Realm realm = Realm.getDefaultInstance();
            // All messages saved with isSending true are reset in one transaction, which is
            // skipped when there are none. On any exception the error is logged and the v3
            // database file is deleted.
            RealmResults results = realm.where(SavedChatMessageObject.class).equalTo("isSending", Boolean.TRUE).findAll();
            Intrinsics.checkNotNull(results);
            if (!results.isEmpty()) {
                realm.executeTransaction(transactionRealm -> markNotSending(results, transactionRealm));
            }

            realm.close();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            this.deleteV3Realm();
        }

    }

    public final void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Realm.init has to run before any configuration is built or the default instance is
        // opened.
        Realm.init(context);
        Map<String, String> logParams = new LinkedHashMap<>();
        byte[] legacyKey = this.getLegacyEncryptionKey(context);
        RealmConfiguration.Builder builder = (new RealmConfiguration.Builder()).name("squarelivev2.realm").schemaVersion(97L).allowWritesOnUiThread(true).migration(new SquareRealmMigration());
        // Only a key of exactly 64 bytes is set on the v2 builder. Any other result leaves it
        // without a key and logs v2KeyError as true.
        if (legacyKey != null && legacyKey.length == 64) {
            builder.encryptionKey(legacyKey);
            logParams.put("v2KeyError", "false");
        } else {
            logParams.put("v2KeyError", "true");
        }

        RealmConfiguration legacyConfig = builder.build();
        // The v2 configuration becomes the default only when its file already exists and a key was
        // obtained. A fresh install therefore goes to v3.
        if (new File(legacyConfig.getPath()).exists() && legacyKey != null) {
            Realm.setDefaultConfiguration(legacyConfig);
            logParams.put("keyVersion", "v2");
        } else {
            // Without an existing v2 database and key, the v3 database is used
            builder = (new RealmConfiguration.Builder()).name("squarelivev3.realm").schemaVersion(97L).allowWritesOnUiThread(true).migration(new SquareRealmMigration());
            byte[] keyV3 = this.getEncryptionKeyV3();
            if (keyV3 != null) {
                builder.encryptionKey(keyV3);
                logParams.put("v3En", "true");
            } else {
                logParams.put("v3En", "false");
            }

            RealmConfiguration config = builder.build();
            Realm.setDefaultConfiguration(config);
            File file = new File(config.getPath());
            logParams.put("keyVersion", "v3");
            logParams.put("v3dbExists", String.valueOf(file.exists()));
            if (file.exists()) {
                logParams.put("dbFileSize", String.valueOf(FileSizeUtils.getFileSize(file)));
            }
        }

        Analytics.logEvent("RealmInit", logParams);
        initialized = true;
        // clearSendingFlags opens Realm.getDefaultInstance, so it has to follow
        // setDefaultConfiguration.
        this.clearSendingFlags();
    }

    @Nullable
    public final byte[] getEncryptionKeyV3() {
        String encryptionKeyset = PreferenceHelper.getInstance().getString(R.string.saved_realm_encryption_key_v3, (String)null);
        // With no stored keyset, a new one is generated and saved. A failed generation saves an
        // empty string, so the next call generates again.
        if (TextUtils.isEmpty(encryptionKeyset)) {
            encryptionKeyset = this.generateEncryptionKey();
            PreferenceHelper.getInstance().putString(R.string.saved_realm_encryption_key_v3, encryptionKeyset == null ? "" : encryptionKeyset);
        }

        try {
            String decrypted = EncryptionHelper.INSTANCE.decryptKeyset(encryptionKeyset);
            if (decrypted != null) {
                // The keyset decrypts to Base64 text of 64 random bytes, which
                // decodes back to the 64-byte key. Any error returns null, and init then leaves v3
                // unencrypted.
                return Base64.decode(decrypted, Base64.NO_WRAP);
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }

        return null;
    }

    @kotlin.Deprecated(message = "old encrypt way")
    public final byte[] getLegacyEncryptionKey(Context context) {
        String realmEncryptionKeyShared = context.getString(R.string.shared_preference_file_key_encrypt);
        Intrinsics.checkNotNullExpressionValue(realmEncryptionKeyShared, "getString(...)");
        SharedPreferences realmSharedPrefs = context.getSharedPreferences(realmEncryptionKeyShared, Context.MODE_PRIVATE);
        String hashedKey = CryptoHelper.hashKey(context.getString(R.string.saved_realm_encryption_key));
        // The keyset comes from a private preferences file under a hashed key name when it is
        // present there, and otherwise from PreferenceHelper.
        String encryptionKeyset = realmSharedPrefs.contains(hashedKey) ? realmSharedPrefs.getString(hashedKey, "") : PreferenceHelper.getInstance().getString(R.string.saved_realm_encryption_key, "");
        String keyBase64;
        // With no stored keyset, 64 SecureRandom bytes are Base64-encoded, saved encrypted through
        // CryptoHelper and used as the key. Otherwise the stored keyset is decrypted back to
        // Base64 text.
        if (TextUtils.isEmpty(encryptionKeyset)) {
            byte[] random = new byte[64];
            (new SecureRandom()).nextBytes(random);
            keyBase64 = Base64.encodeToString(random, Base64.NO_WRAP);
            PreferenceHelper.getInstance().putString(R.string.saved_realm_encryption_key, CryptoHelper.getInstance().encrypt(keyBase64));
        } else {
            keyBase64 = CryptoHelper.getInstance().decrypt(encryptionKeyset);
        }

        // A null decryption result gives a null key, which init logs as v2KeyError.
        return keyBase64 != null ? Base64.decode(keyBase64, Base64.NO_WRAP) : null;
    }

    public final void setInitialized(boolean initialized) {
        RealmManager.initialized = initialized;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    @TargetApi(19)
    @Nullable
    public final String generateEncryptionKey() {
        // Makes at most three attempts: iteration 1, 2 and 3, stopping when it reaches 4. Each
        // attempt encrypts Base64 text of 64 random bytes. The keyset is accepted only if
        // decrypting it gives back the same text, and null is returned after three failures.
        int iteration = 1;

        do {
            String encryptionKey = null;
            byte[] random = new byte[64];
            (new SecureRandom()).nextBytes(random);
            String base64Key = Base64.encodeToString(random, Base64.NO_WRAP);
            EncryptionHelper enHelper = EncryptionHelper.INSTANCE;
            String enKeyset = enHelper.encrypt(base64Key);
            if (enKeyset != null && Intrinsics.areEqual(enHelper.decryptKeyset(enKeyset), base64Key)) {
                encryptionKey = enKeyset;
            }

            if (encryptionKey != null) {
                return encryptionKey;
            }

            ++iteration;
        } while(iteration < 4);

        return null;
    }

    private RealmManager() {
    }

    static {
        // The constructor is private, so this single instance is the only one.
        RealmManager manager = new RealmManager();
        instance = manager;
    }

    /**
     * Sets isSending to false on every result and writes them back with copyToRealmOrUpdate. Realm
     * requires this to run inside a write transaction, as clearSendingFlags provides.
     */
    public static final void markNotSending(RealmResults results, Realm realm) {
        results.setBoolean("isSending", false);
        realm.copyToRealmOrUpdate(results);
    }
}
