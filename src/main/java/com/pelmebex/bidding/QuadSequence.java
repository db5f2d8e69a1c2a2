/*
 * Models an ASN.1 sequence of four elements in fixed order: an AlgorithmIdentifier, two
 * Asn1Extensions values and an Asn1Integer. It is read from an Asn1Sequence by position and
 * written back as a DerSequence in that same order, so parsing and encoding round-trip.
 */
package com.pelmebex.bidding;

public class QuadSequence
    extends Asn1Object
{
    public AlgorithmIdentifier first;
    public Asn1Extensions second;
    public Asn1Extensions third;
    public Asn1Integer fourth;
    
    /**
     * Returns the argument unchanged if it is already a QuadSequence and null for null; otherwise
     * it converts the argument to an Asn1Sequence and parses that.
     */
    public static QuadSequence getInstance(final Object o) {
        if (o instanceof QuadSequence) {
            return (QuadSequence)o;
        }
        if (o != null) {
            return new QuadSequence(Asn1Sequence.getInstance(o));
        }
        return null;
    }
    
    public QuadSequence(final Asn1Sequence asn1Sequence) {
        this.first = AlgorithmIdentifier.getInstance(asn1Sequence.getObjectAt(0));
        // These casts throw ClassCastException when the element at that position has another type,
        // so the input must match the four-element layout exactly.
        this.second = (Asn1Extensions)asn1Sequence.getObjectAt(1);
        this.third = (Asn1Extensions)asn1Sequence.getObjectAt(2);
        this.fourth = (Asn1Integer)asn1Sequence.getObjectAt(3);
    }
    
    public QuadSequence(final AlgorithmIdentifier first, final Asn1Extensions second, final Asn1Extensions third, final Asn1Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    public static QuadSequence getInstance(final Asn1Tagged asn1Tagged, final boolean b) {
        return getInstance(Asn1Sequence.getInstance(asn1Tagged, b));
    }
    
    public AlgorithmIdentifier getFirst() {
        return this.first;
    }
    
    public Asn1Extensions getSecond() {
        return this.second;
    }
    
    public Asn1Extensions getThird() {
        return this.third;
    }
    
    public Asn1Integer getFourth() {
        return this.fourth;
    }
    
    @Override
    public Asn1Primitive toASN1Primitive() {
        final Asn1EncodableVector vector = new Asn1EncodableVector(4);
        vector.add(this.first);
        vector.add(this.second);
        vector.add(this.third);
        vector.add(this.fourth);
        return new DerSequence(vector);
    }
}
