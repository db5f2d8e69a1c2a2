package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

public class DigestParameterSpec
        implements AlgorithmParameterSpec {
    /**
     * Returns the OID registered for the given name.
     *
     * @param alg parameter name.
     * @return matching OID.
     */
    public static ObjectIdentifier lookup(String alg) {
        return DigestRegistry.lookup(alg);
    }

    /**
     * Picks the second OID from the "12-512" or "12-256" marker in the given name,
     * falling back to the default one.
     *
     * @param alg parameter name.
     * @return matching OID.
     */
    public static ObjectIdentifier digestFromName(String alg) {
        // Because the test is > 0, a marker at index 0 is not matched. "12-512" is checked first,
        // so a name containing both markers yields SHA512. With neither marker, DEFAULT is used.
        if (alg.indexOf("12-512") > 0) {
            return ParamConstants.SHA512;
        } else if (alg.indexOf("12-256") > 0) {
            return ParamConstants.SHA256;
        }
        return OidConstants.DEFAULT;
    }

    /**
     * Returns the registered name of the first OID.
     *
     * @return registered name.
     */
    public String getName() {
        // The name is looked up from the first OID, not from the string this spec may have been
        // built from.
        return DigestRegistry.getName(getDigest());
    }

    /**
     * Initializes a newly created parameter spec from the given name.
     *
     * @param digest parameter name.
     */
    public DigestParameterSpec(String digest) {
        // The first OID comes from the registry and the second from the name marker. The third is
        // always null here.
        this(lookup(digest), digestFromName(digest), null);
    }

    /**
     * Initializes a newly created parameter spec from two OIDs.
     *
     * @param digest    first OID.
     * @param mgfDigest second OID.
     */
    public DigestParameterSpec(ObjectIdentifier digest, ObjectIdentifier mgfDigest) {
        this(digest, mgfDigest, null);
    }

    /**
     * Initializes a newly created parameter spec from three OIDs.
     *
     * @param digest    first OID.
     * @param mgfDigest second OID.
     * @param pad       third OID, may be null.
     */
    public DigestParameterSpec(ObjectIdentifier digest, ObjectIdentifier mgfDigest, ObjectIdentifier pad) {
        this.digest = digest;
        this.mgfDigest = mgfDigest;
        this.padding = pad;
    }

    /**
     * Returns the first OID.
     *
     * @return first OID.
     */
    public ObjectIdentifier getDigest() {
        return digest;
    }

    /**
     * Returns the second OID.
     *
     * @return second OID.
     */
    public ObjectIdentifier getMgfDigest() {
        return mgfDigest;
    }

    /**
     * Returns the third OID.
     *
     * @return third OID.
     */
    public ObjectIdentifier getPadding() {
        return padding;
    }

    // algorithm parameters
    public final ObjectIdentifier digest;
    public final ObjectIdentifier mgfDigest;
    /**
     * Null unless the three-argument constructor was given a value.
     */
    public final ObjectIdentifier padding;
}
