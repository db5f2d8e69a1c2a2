/*
 * ASN.1 pair of an integer key and an algorithm identifier, parsed from a two-element sequence and
 * encoded as one in that same order.
 */
package com.pelmebex.bidding;

public class ProtocolPair extends Asn1Object {
    /**
     * Returns an existing instance unchanged, wraps anything else that is non-null as a sequence,
     * and returns null for null.
     */
    public static final ProtocolPair of(Object object) {
        if (object instanceof ProtocolPair) {
            return (ProtocolPair) object;
        }
        if (object != null) {
            return new ProtocolPair(Asn1Sequence.getInstance(object));
        }
        return null;
    }
    public final Asn1Integer key;
    public final AlgorithmIdentifier value;
    public AlgorithmIdentifier getValue() {
        return this.value;
    }

    public ProtocolPair(Asn1Sequence asn1Sequence) {
        this.key = Asn1Integer.getInstance(asn1Sequence.getObjectAt(0));
        this.value = AlgorithmIdentifier.getInstance(asn1Sequence.getObjectAt(1));
    }

    public ProtocolPair(AlgorithmIdentifier algorithmIdentifier) {
        // When built from an identifier alone, the key defaults to zero.
        this.key = new Asn1Integer(0L);
        this.value = algorithmIdentifier;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector();
        v.add(this.key);
        v.add(this.value);
        return new DerSequence(v);
    }
}
