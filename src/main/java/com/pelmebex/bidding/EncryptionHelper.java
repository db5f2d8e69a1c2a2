/*
 * Encrypts strings with a Tink AEAD primitive and Base64-encodes the ciphertext, and decryptKeyset
 * reverses both steps. init must run first: it registers the AEAD config, loads or creates an
 * AES-256-GCM keyset kept in shared preferences and wrapped by an Android Keystore master key, and
 * stores the primitive in the static aead field. Until init succeeds, encrypt and decryptKeyset
 * return null, and every failure inside them is reported and turned into null.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.protobuf.ByteString;
import com.obnetix.app.R;
import com.obnetix.app.base.RealmManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Encrypts and decrypts strings with a keystore-backed keyset; results are Base64 encoded.
 */
public final class EncryptionHelper {

    private EncryptionHelper() {
    }

    @NotNull
    public static final EncryptionHelper INSTANCE = new EncryptionHelper();

    @NotNull
    public static final String KEYSET_NAME = "square_encrypt_keyset";
    @NotNull
    public static final String PREF_FILE_NAME = "square_encrypt_pref";
    @NotNull
    public static final String MASTER_KEY_URI = "android-keystore://square_encrypt_master_key";
    /**
     * Both directions pass this same associated data, so a ciphertext only decrypts when the
     * identical string is supplied.
     */
    @NotNull
    public static final String ASSOCIATED_DATA = "no zuo no die";

    /**
     * Shared by all callers; stays null if init was never called or threw, which makes encrypt and
     * decryptKeyset return null.
     */
    @Nullable
    public static Aead aead;

    public void init(@NotNull Context context) {
        try {
            AeadConfig.register();
            KeysetHandle keysetHandle = getKeysetHandle2(context);
            aead = keysetHandle.getPrimitive(Aead.class);
        } catch (Exception e) {
            // Failures are only reported, so aead keeps its previous value.
            CrashReporter.reportException(e);
        }
    }

    public KeysetHandle getKeysetHandle2(Context context) throws IOException, GeneralSecurityException {
        KeysetHandle keysetHandle = new AndroidKeysetManager.Builder()
                .withSharedPref(context, KEYSET_NAME, PREF_FILE_NAME)
                .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .getKeysetHandle();

        return keysetHandle;
    }

    @RequiresApi(19)
    @Nullable
    public String encrypt(@Nullable String data) {
        if (data == null) {
            return null;
        }
        if (aead == null) {
            return null;
        }
        try {
            final Charset charsetUTF8 = Charset.forName("UTF-8");

            // The ByteString round trip yields an array with the same contents as the UTF-8
            // encoding of data.
            byte[] byteArray = ByteString.copyFrom(data.getBytes(charsetUTF8)).toByteArray();

            byte[] associatedData = ASSOCIATED_DATA.getBytes(charsetUTF8);

            byte[] ciphertext = aead.encrypt(byteArray, associatedData);
            return encodeBase64(ciphertext);
        } catch (Exception e) {
            CrashReporter.reportException(e);
            return null;
        }
    }

    @RequiresApi(19)
    @Nullable
    public String decryptKeyset(@Nullable String data) {
        if (data == null) {
            return null;
        }
        if (aead == null) {
            return null;
        }
        try {
            byte[] ciphertext = decodeBase64(data);
            final Charset charsetUTF8 = Charset.forName("UTF-8");
            byte[] associatedData = ASSOCIATED_DATA.getBytes(charsetUTF8);
            byte[] returnByteArr = aead.decrypt(ciphertext, associatedData);
            return new String(returnByteArr, charsetUTF8);
        } catch (Exception e) {
            // Any failure, whether bad Base64 or a failed authentication check, removes the saved
            // Realm key preference and deletes the v3 Realm before reporting and returning null.
            PreferenceHelper.getInstance().remove(R.string.saved_realm_encryption_key_v3);
            RealmManager.instance.deleteV3Realm();
            CrashReporter.reportException(e);
            return null;
        }
    }

    public String encodeBase64(byte[] bytes) {
        // Base64.DEFAULT inserts line breaks; decodeBase64 uses the same flag, so it reads that
        // output back.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public byte[] decodeBase64(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
