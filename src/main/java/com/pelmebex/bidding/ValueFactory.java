package com.pelmebex.bidding;

public class ValueFactory extends Asn1Object {

    public ValueFactory() {
    }

    /**
     * Encodes this object as an empty sequence.
     */
    @Override
    public Asn1Primitive toASN1Primitive() {
        // A new empty vector is built on every call, so the encoding never varies.
        Asn1EncodableVector v = new Asn1EncodableVector();

        return new DerSequence(v);
    }
}
