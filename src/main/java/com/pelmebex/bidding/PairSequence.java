/*
 * Holds an ASN.1 SEQUENCE of an object identifier followed by an integer. The sequence constructor
 * reads the two elements by position, getInstance accepts an existing instance or anything
 * Asn1Sequence can convert, and toASN1Primitive rebuilds a DER sequence in the same order.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * <pre>
 *     PairSequence ::= SEQUENCE {
 *         first 		ObjectIdentifier,
 *         second 		Integer}
 * </pre>
 */
public class PairSequence extends Asn1Object
{
    public ObjectIdentifier first;

    public Asn1Integer second;

    /**
     * Reads the identifier from index 0 and the integer from index 1; any further elements are
     * ignored.
     */
    public PairSequence(Asn1Sequence seq)
    {
        first = ObjectIdentifier.getInstance(seq.getObjectAt(0));
        second = Asn1Integer.getInstance(seq.getObjectAt(1));
    }

    public static PairSequence getInstance(Object o)
    {
        if (o instanceof PairSequence)
        {
            return (PairSequence)o;
        }
        else if (o != null)
        {
            return new PairSequence(Asn1Sequence.getInstance(o));
        }

        // A null argument returns null instead of throwing.
        return null;
    }

    public static PairSequence getInstance(Asn1Tagged taggedObject, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(taggedObject, explicit));
    }

    public ObjectIdentifier getFirst()
    {
        return first;
    }

    public Asn1Integer getSecond()
    {
        return second;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.add(first);
        v.add(second);

        return new DerSequence(v);
    }

    /**
     * Wraps the BigInteger in an Asn1Integer and delegates to the other constructor.
     */
    public PairSequence(ObjectIdentifier first, BigInteger second)
    {
        this(first, new Asn1Integer(second));
    }

    public PairSequence(ObjectIdentifier first, Asn1Integer second)
     {
         this.first = first;
         this.second = second;
     }


}
