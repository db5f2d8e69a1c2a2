package com.pelmebex.bidding;

import java.util.Enumeration;

/**
 * ASN.1 sequence of an integer version and an extensions payload.
 * <p>
 * <code>
 * IntegerPairSequence ::= SEQUENCE {
 *     version   Integer,
 *     payload   Extensions
 * }
 * </code>
 */
public class IntegerPairSequence extends Asn1Object {
    /**
     * Both fields are public and mutable. onDetailLoaded reads them at call time, so later changes
     * show up in the encoding.
     */
    public Asn1Integer version;
    public Asn1Extensions payload;

    /**
     * Create an IntegerPairSequence with a specific version and payload.
     *
     * @param version the version number.
     * @param payload the extensions payload.
     */
    public IntegerPairSequence(int version, Asn1Extensions payload) {
        this.version = new Asn1Integer(version);
        this.payload = payload;
    }

    /**
     * Return the given object as an IntegerPairSequence, reading it as a sequence if needed.
     *
     * @param o the object the instance is to be based on.
     * @return an IntegerPairSequence, or null if {@code o} is null.
     */
    public static IntegerPairSequence getInstance(Object o) {
        if (o instanceof IntegerPairSequence) {
            return (IntegerPairSequence) o;
        } else if (o != null) {
            // Any other non-null object is parsed as a sequence. Asn1Sequence.getInstance decides
            // which inputs are accepted.
            return new IntegerPairSequence(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    /**
     * Return the version.
     *
     * @return the version element as an int.
     */
    public int getVersion() {
        return version.intValue();
    }

    /**
     * Return the payload element of the sequence.
     *
     * @return the payload element.
     */
    public Asn1Extensions getPayload() {
        return payload;
    }

    /**
     * Encodes the version and payload as a DER sequence.
     *
     * @return a basic Asn1 object representation.
     */
    @Override
    public Asn1Primitive onDetailLoaded() {
        // The element order must match the reading constructor: version first, then payload.
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(version);

        v.add(payload);

        return new DerSequence(v);
    }

    public IntegerPairSequence(Asn1Sequence seq) {
        // Only the first two elements are read, in order. Any extra elements are ignored, and
        // fewer than two throws NoSuchElementException.
        Enumeration e = seq.getObjects();

        version = Asn1Integer.getInstance(e.nextElement());

        payload = Asn1Extensions.getInstance(e.nextElement());
    }
}
