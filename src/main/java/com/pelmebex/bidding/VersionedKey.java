package com.pelmebex.bidding;

import java.security.Key;

/**
 * Interface defining the version number for a key.
 */
public interface VersionedKey extends Key {

    /**
     * Returns the key version.
     *
     * @return the key version
     */
    int getVersion();
}
