/*
 * Wraps a two-element ASN.1 sequence that holds an algorithm identifier at position 0 and a
 * parameters value at position 1. getInstance returns an existing instance unchanged, wraps any
 * other non-null object through Asn1Sequence.getInstance, and returns null for null. toPrimitive
 * writes both fields back as a DER sequence in the same order.
 */
package com.pelmebex.bidding;

public class AlgorithmIdentifier2
    extends Asn1Object
{
    public final AlgorithmIdentifier algorithm;
    public final Asn1Extensions parameters;

    public static AlgorithmIdentifier2 getInstance(Object obj)
    {
        if (obj instanceof AlgorithmIdentifier2)
        {
            return (AlgorithmIdentifier2)obj;
        }

        if (obj != null)
        {
            return new AlgorithmIdentifier2(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Reads only positions 0 and 1, so any later elements in the sequence are ignored.
     */
    public AlgorithmIdentifier2(Asn1Sequence seq)
    {
        this.algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
        this.parameters = Asn1Extensions.getInstance(seq.getObjectAt(1));
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public Asn1Extensions getParameters()
    {
        return parameters;
    }

    @Override
    public Asn1Primitive toPrimitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(algorithm);
        v.add(parameters);

        return new DerSequence(v);
    }

    public AlgorithmIdentifier2(AlgorithmIdentifier algorithm, byte[] parameter)
    {
        super();
        this.algorithm = algorithm;
        this.parameters = new DerOctetString(parameter);
    }
}
