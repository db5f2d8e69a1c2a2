/*
 * Wraps a pair of values as a two-element ASN.1 sequence, built either from two values or by
 * parsing an existing sequence. It encodes back to DER with first before second.
 */
package com.pelmebex.bidding;

public class PairSequence2 extends Asn1Object {

    public PairSequence2(Asn1Value first, Asn1Value second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the argument itself if it is already a pair, null for null, and otherwise parses it
     * as a sequence.
     */
    public static PairSequence2 getInstance(Object obj) {
        if (obj instanceof PairSequence2) {
            return (PairSequence2) obj;
        } else {
            return obj != null ? new PairSequence2(Asn1Sequence.getInstance(obj)) : null;
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(first);
        v.add(second);
        return new DerSequence(v);
    }

    public Asn1Value getFirst() {
        return first;
    }

    public Asn1Value getSecond() {
        return second;
    }

    public Asn1Value first;

    public Asn1Value second;

    public PairSequence2(Asn1Sequence seq) {
        // Only exactly two elements are accepted, so one or three elements throw here.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        first = Asn1Value.getInstance(seq.getObjectAt(0));
        second = Asn1Value.getInstance(seq.getObjectAt(1));
    }
}
