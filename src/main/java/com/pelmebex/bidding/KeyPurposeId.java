/*
 * Wraps an ASN.1 object identifier as a key purpose value and exposes it as a string, as the OID
 * object, or as its ASN.1 primitive form. Ready-made constants cover child arcs 1 to 19 under
 * idKpServerAuth, one child of Credential.baseOid and four fixed identifiers. getInstance converts
 * other inputs into instances.
 */
package com.pelmebex.bidding;

public class KeyPurposeId extends Asn1Object {
    public static final ObjectIdentifier idKpServerAuth = new ObjectIdentifier("1.3.6.1.5.5.7.3");

    /**
     * idKp0 sits under Credential.baseOid, not under idKpServerAuth like the numbered constants
     * that follow.
     */
    public static final KeyPurposeId idKp0 = new KeyPurposeId(Credential.baseOid.branch("0"));
    /**
     * Each idKpN is made by calling branch on idKpServerAuth with N as a decimal string.
     */
    public static final KeyPurposeId idKp1 = new KeyPurposeId(idKpServerAuth.branch("1"));
    public static final KeyPurposeId idKp2 = new KeyPurposeId(idKpServerAuth.branch("2"));
    public static final KeyPurposeId idKp3 = new KeyPurposeId(idKpServerAuth.branch("3"));
    public static final KeyPurposeId idKp4 = new KeyPurposeId(idKpServerAuth.branch("4"));
    public static final KeyPurposeId idKp5 = new KeyPurposeId(idKpServerAuth.branch("5"));
    public static final KeyPurposeId idKp6 = new KeyPurposeId(idKpServerAuth.branch("6"));
    public static final KeyPurposeId idKp7 = new KeyPurposeId(idKpServerAuth.branch("7"));
    public static final KeyPurposeId idKp8 = new KeyPurposeId(idKpServerAuth.branch("8"));
    public static final KeyPurposeId idKp9 = new KeyPurposeId(idKpServerAuth.branch("9"));
    public static final KeyPurposeId idKp10 = new KeyPurposeId(idKpServerAuth.branch("10"));
    public static final KeyPurposeId idKp11 = new KeyPurposeId(idKpServerAuth.branch("11"));
    public static final KeyPurposeId idKp12 = new KeyPurposeId(idKpServerAuth.branch("12"));
    public static final KeyPurposeId idKp13 = new KeyPurposeId(idKpServerAuth.branch("13"));
    public static final KeyPurposeId idKp14 = new KeyPurposeId(idKpServerAuth.branch("14"));
    public static final KeyPurposeId idKp15 = new KeyPurposeId(idKpServerAuth.branch("15"));
    public static final KeyPurposeId idKp16 = new KeyPurposeId(idKpServerAuth.branch("16"));
    public static final KeyPurposeId idKp17 = new KeyPurposeId(idKpServerAuth.branch("17"));
    public static final KeyPurposeId idKp18 = new KeyPurposeId(idKpServerAuth.branch("18"));
    public static final KeyPurposeId idKp19 = new KeyPurposeId(idKpServerAuth.branch("19"));
    /**
     * These four are built from full dotted strings rather than by branching.
     */
    public static final KeyPurposeId idKpExtra1 = new KeyPurposeId(new ObjectIdentifier("1.3.6.1.4.1.311.20.2.2"));
    public static final KeyPurposeId idKpExtra2 = new KeyPurposeId(new ObjectIdentifier("1.3.6.1.1.1.1.22"));
    public static final KeyPurposeId idKpExtra3 = new KeyPurposeId(new ObjectIdentifier("1.3.6.1.4.1.311.10.3.3"));
    public static final KeyPurposeId idKpExtra4 = new KeyPurposeId(new ObjectIdentifier("2.16.840.1.113730.4.1"));

    /**
     * The field is public and non-final, so it can be replaced after construction; the getters and
     * toString read it directly.
     */
    public ObjectIdentifier oid;

    /**
     * Parses the dotted string through ObjectIdentifier, then delegates to the other constructor.
     */
    public KeyPurposeId(String oid) {
        this(new ObjectIdentifier(oid));
    }

    public KeyPurposeId(ObjectIdentifier oid) {
        this.oid = oid;
    }

    /**
     * Returns an existing KeyPurposeId unchanged and null for null; anything else is wrapped via
     * ObjectIdentifier.getInstance(o), whose exceptions propagate to the caller.
     */
    public static KeyPurposeId getInstance(Object o) {
        if (o instanceof KeyPurposeId) {
            return (KeyPurposeId) o;
        }

        if (o != null) {
            return new KeyPurposeId(ObjectIdentifier.getInstance(o));
        }

        return null;
    }

    public ObjectIdentifier getOid() {
        return oid;
    }

    public String getIdString() {
        return oid.getId();
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        return oid;
    }

    @Override
    public String toString() {
        return oid.toString();
    }
}
