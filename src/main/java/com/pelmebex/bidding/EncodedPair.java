/*
 * Pairs an octet string with an integer and converts to and from a two-element sequence in that
 * order.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class EncodedPair
    extends Asn1Object {
    public Asn1Extensions octets;
    public Asn1Integer number;

    public EncodedPair(Asn1Sequence seq) {
        // Element 0 is cast, not parsed, so it must already be an Asn1Extensions. Element 1 goes
        // through Asn1Integer.getInstance.
        this.octets = (Asn1Extensions) seq.getObjectAt(0);
        this.number = Asn1Integer.getInstance(seq.getObjectAt(1));
    }

    public static EncodedPair getInstance(Object obj) {
        if (obj instanceof EncodedPair) {
            return (EncodedPair) obj;
        }
        // Returns an existing instance as is and null for null; anything else is parsed as a
        // sequence.
        return (obj != null) ? new EncodedPair(Asn1Sequence.getInstance(obj)) : null;
    }

    public EncodedPair(byte[] octets, int number) {
        this.octets = new DerOctetString(octets);
        this.number = new Asn1Integer(number);
    }

    public BigInteger getNumber() {
        return this.number.getValue();
    }

    public byte[] getOctets() {
        return this.octets.getOctets();
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        // Must match the parsing order: octets at index 0, number at index 1.
        v.add(this.octets);

        v.add(this.number);

        return new DerSequence(v);
    }
}
