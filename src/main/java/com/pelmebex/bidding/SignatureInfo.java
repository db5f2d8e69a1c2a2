/*
 * Holds a signature as an ASN.1 sequence of one or two elements. The first element is either an
 * Asn1Extensions value or an AlgorithmOctets pair of algorithm and signature bytes. The optional
 * second element holds SignatureParameters. getSignature and getAlgorithmId branch on which form
 * the first element has, and toPrimitive writes the elements back in the order the sequence
 * constructor reads them.
 */
package com.pelmebex.bidding;

public class SignatureInfo
    extends Asn1Object
{
    /**
     * An existing instance is returned as is, null gives null, and any other object is parsed as a
     * sequence, which throws if its size is not 1 or 2.
     */
    public static SignatureInfo getInstance(Object obj)
    {
        if (obj instanceof SignatureInfo)
        {
            return (SignatureInfo)obj;
        }

        if (obj != null)
        {
            return new SignatureInfo(Asn1Sequence.getInstance(obj));
        }

        return null;
    }
    public ValueSource algorithm;
    public SignatureParameters parameters;

    public SignatureInfo(Asn1Sequence sequence)
    {
        if (sequence.size() < 1 || sequence.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }

        // The first element's primitive form picks the wrapper, and later getters repeat the same
        // instanceof test on algorithm.
        boolean isX9 = sequence.getObjectAt(0).toPrimitive() instanceof Asn1Extensions;
        this.algorithm = isX9
            ?Asn1Extensions.getInstance(sequence.getObjectAt(0))
            :AlgorithmOctets.getInstance(sequence.getObjectAt(0));

        if (sequence.size() > 1)
        {
            this.parameters = SignatureParameters.getInstance(sequence.getObjectAt(1));
        }
    }

    public SignatureParameters getParameters()
    {
        return parameters;
    }

    public byte[] getSignature()
    {
        if (algorithm.toPrimitive() instanceof Asn1Extensions)
        {
            return ((Asn1Extensions)algorithm.toPrimitive()).getOctets();
        }

        return AlgorithmOctets.getInstance(algorithm).getOctets();
    }

    public AlgorithmIdentifier getAlgorithmId()
    {
        if (algorithm.toPrimitive() instanceof Asn1Extensions)
        {
            // The Asn1Extensions form carries no algorithm, so AlgorithmOids.DEFAULT_ALGORITHM is
            // reported for it.
            return new AlgorithmIdentifier(AlgorithmOids.DEFAULT_ALGORITHM);
        }

        return AlgorithmOctets.getInstance(algorithm).getAlgorithm();
    }

    @Override
    public Asn1Primitive toPrimitive()
    {
        Asn1EncodableVector vec = new Asn1EncodableVector(2);

        vec.add(algorithm);

        // Parameters are omitted when null, giving a one-element sequence that the sequence
        // constructor accepts.
        if (parameters != null)
        {
            vec.add(parameters);
        }

        return new DerSequence(vec);
    }

    public SignatureInfo(AlgorithmIdentifier algId, byte[] signature)
    {
        algorithm = new AlgorithmOctets(algId, signature);
    }

    public SignatureInfo(AlgorithmIdentifier algId, byte[] signature, SignatureParameters parameters)
    {
        algorithm = new AlgorithmOctets(algId, signature);
        this.parameters = parameters;
    }
}
