/*
 * Holds an algorithm identifier and a signature payload, and converts between them and a
 * two-element ASN.1 sequence. getInstance returns an existing instance unchanged, parses any other
 * non-null object as a sequence, and returns null for null. The byte constructor wraps the
 * signature in an octet string.
 */
package com.pelmebex.bidding;

public class EncodedSignature extends Asn1Object {
    public final Asn1Extensions payload;
    public final ObjectIdentifier algorithm;

    public static EncodedSignature getInstance(Object obj) {
        if (obj instanceof EncodedSignature) {
            return (EncodedSignature) obj;
        }
        if (obj != null) {
            return new EncodedSignature(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public EncodedSignature(ObjectIdentifier algorithm, byte[] signature) {
        this.algorithm = algorithm;
        this.payload = new DerOctetString(ArrayUtils.clone(signature));
    }

    /**
     * Reads element 0 as the algorithm and element 1 as the payload, the same order
     * toASN1Primitive writes them back.
     */
    public EncodedSignature(Asn1Sequence seq) {
        this.algorithm = ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.payload = Asn1Extensions.getInstance(seq.getObjectAt(1));
    }

    public byte[] getEncoded() {
        return ArrayUtils.clone(this.payload.getOctets());
    }

    public ObjectIdentifier getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.add(this.algorithm);
        v.add(this.payload);
        return new DerSequence(v);
    }
}
