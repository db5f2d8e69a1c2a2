package com.pelmebex.bidding;

/**
 * Encryption helper of the app (ApiUtils signs requests with encrypt(String)).
 * STAND-IN: only the member ApiUtils needs; the cipher it uses (likely over
 * JniUtils.getHeaderAESKey/IV, nothing else reads them) is not in the tree, so encrypt throws
 * rather than send a made-up signature. The other callers' members (decrypt(data, iv, key) for
 * HpkpManager, hashKey/encodeKey, getInstance() = the Tink EncryptionHelper) are still to add here.
 */
public final class CryptoHelper {
    private CryptoHelper() {
    }

    public static String encrypt(String data) {
        throw new UnsupportedOperationException("CryptoHelper.encrypt: header cipher not in the tree");
    }
}
