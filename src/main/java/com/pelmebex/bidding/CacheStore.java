/*
 * Defines a keyed cache with get, put, remove and clear over serializable entries, each holding a
 * byte payload, header lists and millisecond timestamps.
 */
package com.pelmebex.bidding;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface CacheStore {

    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void remove(String key);

    void clear();

    public static class CacheEntry implements Serializable {

        public String key;
        public byte[] data;
        public Map<String, List<String>> headers = Collections.emptyMap();
        /**
         * isFresh compares this with the current epoch-millisecond time inclusively, so an entry
         * is still fresh at exactly expiresAt, and a new entry left at zero reads as stale.
         */
        public long expiresAt;
        public long storedAt;
        public long serverDate;

        // An entry stays fresh until its expiry time has passed.
        public boolean isFresh() {
            return System.currentTimeMillis() <= expiresAt;
        }
    }
}
