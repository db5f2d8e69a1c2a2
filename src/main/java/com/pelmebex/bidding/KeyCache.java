package com.pelmebex.bidding;

/**
 * Request-signing keys for ApiUtils (the "i=" part of the auth token, x-square-rnvr and
 * x-square-ivovzhv-xszmmvo headers).
 * STAND-IN: how the keys are made and cached is not in the tree. Both calls throw, so a signed
 * request fails loudly (getAuthToken catches and reports it) instead of going out with made-up keys.
 */
public final class KeyCache {
    private KeyCache() {
    }

    public static String getSecretKey() {
        throw new UnsupportedOperationException("KeyCache.getSecretKey: key source not in the tree");
    }

    public static String getVersionKey() {
        throw new UnsupportedOperationException("KeyCache.getVersionKey: key source not in the tree");
    }
}
