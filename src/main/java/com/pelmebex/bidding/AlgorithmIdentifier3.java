/*
 * Holds an ASN.1 algorithm identifier: an object identifier plus optional parameters, built from a
 * sequence or from an identifier alone, and written back out as a DER sequence. getInstance
 * returns an existing instance unchanged, wraps any other non-null value through
 * Asn1Sequence.getInstance, and returns null for null.
 */
package com.pelmebex.bidding;

public class AlgorithmIdentifier3
        extends Asn1Object
{
    public ObjectIdentifier2 algorithm;
    public SignedList parameters;

    public static AlgorithmIdentifier3 getInstance(Object o)
    {
        if (o instanceof AlgorithmIdentifier3)
        {
            return (AlgorithmIdentifier3)o;
        }
        else if (o != null)
        {
            return new AlgorithmIdentifier3(Asn1Sequence.getInstance(o));
        }

        return null;
    }




    public AlgorithmIdentifier3(Asn1Sequence sequence)
    {
        this.algorithm = ObjectIdentifier2.getInstance(sequence.getObjectAt(0));
        // Parameters are read only when the sequence has exactly two elements; any other size
        // leaves them null.
        if (sequence.size() == 2) {
            this.parameters = SignedList.getInstance(sequence.getObjectAt(1));
        }

    }

    public AlgorithmIdentifier3(ObjectIdentifier2 algorithm) {
        this.algorithm = algorithm;
    }






    public ObjectIdentifier2 getAlgorithm()
    {
        return this.algorithm;
    }

    public SignedList getParameters()
    {
        return this.parameters;
    }

    public SignedList getParametersObject()
    {
        return this.parameters;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(this.algorithm);
        // Null parameters give a one-element sequence, which the sequence constructor reads back
        // with parameters still null.
        if (this.parameters != null) {
            vector.add(this.parameters);
        }

        return new DerSequence(vector);
    }
}
