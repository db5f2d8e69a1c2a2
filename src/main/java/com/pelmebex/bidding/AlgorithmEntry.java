/*
 * Holds an algorithm identifier with optional parameters and converts between that pair and a
 * sequence encoding. The sequence constructor reads element 0 as the identifier and, if present,
 * element 1 as an explicitly tagged value. toPrimitive writes the same layout back.
 */
package com.pelmebex.bidding;

public class AlgorithmEntry extends Asn1Object
{
    public Asn1Identifier algorithm;
    public TaggedValue parameters;

    /**
     * Returns an existing instance unchanged and null for null. Anything else is parsed by
     * Asn1Sequence.getInstance and then by the sequence constructor.
     */
    public static AlgorithmEntry getInstance(Object o)
    {
        if (o instanceof AlgorithmEntry)
        {
            return (AlgorithmEntry)o;
        }

        if (o != null)
        {
            return new AlgorithmEntry(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public static AlgorithmEntry getInstance(Asn1Tagged taggedObject, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(taggedObject, explicit));
    }

    public AlgorithmEntry(Asn1Sequence seq)
    {
        this.algorithm = Asn1Identifier.getInstance(seq.getObjectAt(0));

        // A one-element sequence leaves parameters null. A second element that is not an
        // Asn1Tagged fails with ClassCastException at the cast.
        if (seq.size() > 1)
        {
            this.parameters = TaggedValue.getInstance(
                    (Asn1Tagged)seq.getObjectAt(1), true);
        }
    }

    public AlgorithmEntry(Asn1Identifier algorithm, TaggedValue parameters)
    {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public Asn1Identifier getAlgorithm()
    {
        return algorithm;
    }

    public TaggedValue getParameters()
    {
        return parameters;
    }

    /**
     * Encodes as a sequence of the algorithm followed, if present, by the
     * parameters in an explicit [0] tag.
     */
    @Override
    public Asn1Primitive toPrimitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(this.algorithm);

        if (parameters != null)
        {
            v.add(new Asn1Tagged2(true, 0, parameters));
        }

        return new Asn1DerSequence(v);
    }
}
