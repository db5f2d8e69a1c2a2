/*
 * Carries key bytes and optional IV bytes for an algorithm parameter spec. Keys come from raw
 * bytes, which are copied into new arrays, or from a resolver string passed to
 * OidResolver.resolve. An OID is first turned into that string through the static NAMES_BY_OID
 * table and then resolved. The getters hand out ByteUtils.clone of the stored arrays.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class OidParameterSpec implements AlgorithmParameterSpec {
    public static Map NAMES_BY_OID = new HashMap();
    public byte[] ivBytes = null;
    public byte[] keyBytes = null;

    public OidParameterSpec(ObjectIdentifier oid, byte[] ivBytes) {
        this(lookupName(oid));
        this.ivBytes = ByteUtils.clone(ivBytes);
    }

    /**
     * An OID with no entry in the map, null included, throws IllegalArgumentException, so the OID
     * constructor fails before any resolving starts.
     */
    public static String lookupName(ObjectIdentifier oid) {
        String name = (String) NAMES_BY_OID.get(oid);
        if (name != null) {
            return name;
        }
        throw new IllegalArgumentException("unknown OID: " + oid);
    }

    public byte[] getKeyBytes() {
        return ByteUtils.clone(this.keyBytes);
    }

    public byte[] getKey() {
        return ByteUtils.clone(this.keyBytes);
    }

    public byte[] getIvBytes() {
        return ByteUtils.clone(this.ivBytes);
    }

    public OidParameterSpec(String resolverString) {
        this.keyBytes = OidResolver.resolve(resolverString);
    }

    public OidParameterSpec(String resolverString, byte[] ivBytes) {
        this(resolverString);
        // The array is copied at its full length, so a null ivBytes throws NullPointerException
        // after the key is already resolved.
        this.ivBytes = new byte[ivBytes.length];
        System.arraycopy(ivBytes, 0, this.ivBytes, 0, this.ivBytes.length);
    }

    public OidParameterSpec(byte[] keyBytes) {
        this.keyBytes = new byte[keyBytes.length];
        System.arraycopy(keyBytes, 0, this.keyBytes, 0, this.keyBytes.length);
    }

    public OidParameterSpec(byte[] keyBytes, byte[] ivBytes) {
        this(keyBytes);
        this.ivBytes = new byte[ivBytes.length];
        System.arraycopy(ivBytes, 0, this.ivBytes, 0, this.ivBytes.length);
    }

    static {
        // Filled once during class initialization, so every lookupName call sees these entries.
        NAMES_BY_OID.put(OidConstants.PARAM_SET_A, "E-A");
        NAMES_BY_OID.put(OidConstants.PARAM_SET_B, "E-B");
        NAMES_BY_OID.put(OidConstants.PARAM_SET_C, "E-C");
        NAMES_BY_OID.put(OidConstants.PARAM_SET_D, "E-D");
        NAMES_BY_OID.put(ParamConstants.PARAM_SET_Z, "Param-Z");
    }
}
