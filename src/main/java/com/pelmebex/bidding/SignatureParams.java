/*
 * Reads an ASN.1-style sequence of exactly four elements into an algorithm identifier, two big
 * integers and a fourth element that is unwrapped, and keeps them as public final fields.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class SignatureParams extends Asn1Object {

    public final AlgorithmIdentifier algorithm;
    /**
     * Taken from the second and third elements, by position.
     */
    public final BigInteger rValue, sValue;
    public final Object extra;

    /**
     * Only a sequence of exactly four elements passes the size check; any other size throws
     * IllegalArgumentException.
     */
    public SignatureParams(Asn1Sequence sequence) {
        if (sequence.size() != 4) {
            throw new IllegalArgumentException("sequence not length 4");
        }
        this.algorithm = AlgorithmIdentifier
                .getInstance(sequence.getObjectAt(0));
        this.rValue = Asn1Integer.getInstance(sequence.getObjectAt(1))
                .getValue();
        this.sValue = Asn1Integer.getInstance(sequence.getObjectAt(2))
                .getValue();
        this.extra = Asn1Util.unwrap(sequence.getObjectAt(3));
    }

    /**
     * Returns an existing SignatureParams as is and returns null for null input. Anything else is
     * converted with Asn1Sequence.getInstance and then parsed by the constructor.
     */
    public static SignatureParams getInstance(Object obj) {
        if (obj instanceof SignatureParams) { return (SignatureParams)obj; }
        if (obj != null) { return new SignatureParams(Asn1Sequence.getInstance(obj)); }
        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return null;
    }
}
