/*
 * Models a three-part ASN.1 sequence of a CertificationRequestInfo, an AlgorithmIdentifier and a
 * bit string, in that order. Instances come from the field constructor or from decoding through
 * getInstance and the sequence constructor. toASN1Primitive encodes the same three fields back as
 * a DER sequence in the same order.
 */
package com.pelmebex.bidding;

public class SequenceHolder extends Asn1Object {
    public CertificationRequestInfo headerItem = null;
    public AlgorithmIdentifier algorithmItem = null;
    public BitStringValue keyItem = null;

    public SequenceHolder() {
    }

    /**
     * Returns an existing SequenceHolder unchanged, converts any other non-null object through
     * Asn1Sequence.getInstance and returns null for null.
     */
    public static SequenceHolder getInstance(Object classItem) {
        if (classItem instanceof SequenceHolder) {
            return (SequenceHolder) classItem;
        }
        if (classItem != null) {
            return new SequenceHolder(Asn1Sequence.getInstance(classItem));
        }
        return null;
    }

    public SequenceHolder(CertificationRequestInfo headerItem, AlgorithmIdentifier algorithmItem, BitStringValue keyItem) {
        this.headerItem = headerItem;
        this.algorithmItem = algorithmItem;
        this.keyItem = keyItem;
    }

    /**
     * Fields are read by position 0 to 2, and the third is cast directly, so a third element of
     * another type throws ClassCastException.
     */
    public SequenceHolder(Asn1Sequence seq) {
        this.headerItem = CertificationRequestInfo.getInstance(seq.getObjectAt(0));
        this.algorithmItem = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        this.keyItem = (BitStringValue) seq.getObjectAt(2);
    }

    public AlgorithmIdentifier getAlgorithmItem() {
        return this.algorithmItem;
    }

    public BitStringValue getKeyItem() {
        return this.keyItem;
    }

    public CertificationRequestInfo getHeaderItem() {
        return this.headerItem;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The order must match the decoding constructor so that encoding and decoding round-trip.
        Asn1EncodableVector v = new Asn1EncodableVector(3);
        v.add(this.headerItem);
        v.add(this.algorithmItem);
        v.add(this.keyItem);
        return new Asn1DerSequence(v);
    }
}
