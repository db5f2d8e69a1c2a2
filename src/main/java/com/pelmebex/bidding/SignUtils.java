package com.pelmebex.bidding;

import com.obnetix.app.utils.JniUtils;

public final class SignUtils {

    private SignUtils() {
    }

    /**
     * Signature the short-play SDK's login sends with the user id and the same timestamp (seconds).
     * The signing stays in the native library, which holds the short-play app secret; its argument
     * order (token, userId, appKey, nonce, params) is the one JniUtils declares. How the secret and
     * the values are combined is not in the tree: this mapping is a reading of those names.
     */
    public static String getMgInitSign(String userId, long timestamp) {
        return JniUtils.sign("", userId, JniUtils.getMgShortPlayAppSecret(), String.valueOf(timestamp), "");
    }
}
