/*
 * Shared ObjectIdentifier constants: X.500 attribute types under 2.5.4, hash and signature
 * algorithm identifiers, and PKIX arcs with the access-descriptor identifiers below them.
 * Interface fields are implicitly public static final and initialise in declaration order, so any
 * identifier derived with branch must appear after its parent. Some constants are passed through
 * intern and some are not.
 */
package com.pelmebex.bidding;

public interface ObjectIdentifiers {
    /**
     * Each attribute type is built from its dotted string and passed through intern before being
     * stored.
     */
    public static final ObjectIdentifier commonName
            = new ObjectIdentifier("2.5.4.3").intern();
    public static final ObjectIdentifier countryName
            = new ObjectIdentifier("2.5.4.6").intern();
    public static final ObjectIdentifier localityName
            = new ObjectIdentifier("2.5.4.7").intern();
    public static final ObjectIdentifier stateOrProvinceName
            = new ObjectIdentifier("2.5.4.8").intern();
    public static final ObjectIdentifier organization
            = new ObjectIdentifier("2.5.4.10").intern();
    public static final ObjectIdentifier organizationalUnit
            = new ObjectIdentifier("2.5.4.11").intern();
    public static final ObjectIdentifier telephoneNumber
            = new ObjectIdentifier("2.5.4.20").intern();
    public static final ObjectIdentifier nameAttribute
            = new ObjectIdentifier("2.5.4.41").intern();

    public static final ObjectIdentifier organizationIdentifier = new ObjectIdentifier("2.5.4.97").intern();

    public static final ObjectIdentifier sha1Algorithm
            = new ObjectIdentifier("1.3.14.3.2.26").intern();
    public static final ObjectIdentifier ripemd160Algorithm
            = new ObjectIdentifier("1.3.36.3.2.1").intern();
    public static final ObjectIdentifier ripemd160WithRsa
            = new ObjectIdentifier("1.3.36.3.3.1.2").intern();
    public static final ObjectIdentifier rsaAlgorithm
            = new ObjectIdentifier("2.5.8.1.1").intern();

    // PKIX
    // { iso(1) identified-organization(3) dod(6) internet(1)
    //   security(5) mechanisms(5) pkix(7) }

    public static final ObjectIdentifier pkixOid = new ObjectIdentifier(
                "1.3.6.1.5.5.7");
    /**
     * These four subtrees are derived from pkixOid by branching with a two-arc suffix, so they
     * rely on it being declared above; none of them is interned.
     */
    public static final ObjectIdentifier pkixSubtree30 = pkixOid.branch("6.30");
    public static final ObjectIdentifier pkixSubtree31 = pkixOid.branch("6.31");
    public static final ObjectIdentifier pkixSubtree32 = pkixOid.branch("6.32");
    public static final ObjectIdentifier pkixSubtree33 = pkixOid.branch("6.33");

    // PKIX certificate extensions { id-pkix 1 }
    public static final ObjectIdentifier pkixOid1 = pkixOid.branch("1");

    // Certificate extensions { joint-iso-itu-t(2) ds(5) 29 }
    public static final ObjectIdentifier certificateExtension = new ObjectIdentifier("2.5.29");

    // { id-pkix access-descriptors(48) }

    public static final ObjectIdentifier adOid = pkixOid.branch("48");
    // { id-ad 2 }
    public static final ObjectIdentifier caIssuers = adOid.branch("2").intern();
    // { id-ad 1 }
    public static final ObjectIdentifier ocsp = adOid.branch("1").intern();

    /**
     * The aliases hold the same instances as ocsp and caIssuers, so an identity comparison between
     * an alias and its target holds.
     */
    public static final ObjectIdentifier ocspAlias = ocsp;
    public static final ObjectIdentifier caIssuersAlias = caIssuers;
}
