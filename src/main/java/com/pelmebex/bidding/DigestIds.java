/*
 * Maps digest algorithm names to integer ids built by DigestIdFactory from the constants below,
 * and tells whether a Digest's name has an id. The map is filled once in the static initializer
 * and then made read-only. Lookups use getAlgorithmName with exact string matching, so any
 * difference in case or spelling misses.
 */
package com.pelmebex.bidding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Digest id mapping.
 */
public class DigestIds {
    /**
     * Each id is the shared base 12748 plus a multiple of 256, from 0 for RIPEMD160 up to 2304 for
     * SHA512_256, so no two of these constants are equal.
     */
    public static final int SHA512_256_ID = 12748 + 2304;
    public static final int SHA512_224_ID = 12748 + 2048;
    public static final int SHA224_ID = 12748 + 1792;
    public static final int WHIRLPOOL_ID = 12748 + 1536;
    public static final int SHA384_ID = 12748 + 1280;
    public static final int SHA512_ID = 12748 + 1024;
    public static final int SHA256_ID = 12748 + 768;
    public static final int SHA1_ID = 12748 + 512;
    public static final int RIPEMD128_ID = 12748 + 256;
    public static final int RIPEMD160_ID = 12748;
    public static final int DEFAULT_ID = 188;

    /**
     * Digest -> digest id.
     */
    public static final Map<String, Integer> DIGEST_IDS;
    static {
        Map<String, Integer> d = new HashMap<String, Integer>();

        d.put("RIPEMD128", DigestIdFactory.createId(RIPEMD128_ID));
        d.put("RIPEMD160", DigestIdFactory.createId(RIPEMD160_ID));

        d.put("SHA-1", DigestIdFactory.createId(SHA1_ID));

        d.put("SHA-224", DigestIdFactory.createId(SHA224_ID));
        d.put("SHA-256", DigestIdFactory.createId(SHA256_ID));
        d.put("SHA-384", DigestIdFactory.createId(SHA384_ID));
        d.put("SHA-512", DigestIdFactory.createId(SHA512_ID));
        d.put("SHA-512/224", DigestIdFactory.createId(SHA512_224_ID));
        d.put("SHA-512/256", DigestIdFactory.createId(SHA512_256_ID));

        d.put("Whirlpool", DigestIdFactory.createId(WHIRLPOOL_ID));

        // After wrapping, any put on DIGEST_IDS throws UnsupportedOperationException, so the table
        // cannot change once the class is initialized.
        DIGEST_IDS = Collections.unmodifiableMap(d);
    }

    /**
     * Return true if the digest has no id in the mapping.
     */
    public static boolean isUnsupported(Digest digest) {
        return !DIGEST_IDS.containsKey(digest.getAlgorithmName());
    }

    public static Integer getDigestId(Digest digest) {
        // Returns null rather than throwing when the name is absent, which matches exactly the
        // cases where isUnsupported returns true.
        return DIGEST_IDS.get(digest.getAlgorithmName());
    }

}
