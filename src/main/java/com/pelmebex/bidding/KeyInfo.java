/*
 * Holds an algorithm identifier, raw key bytes and a version, decoding them from a two- or
 * three-element sequence and encoding them back. The version is left out on output when it equals
 * DEFAULT_VERSION and restored to it on input, so version 1 round-trips through a two-element
 * sequence.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * SEQUENCE {
 *   algorithm   AlgorithmOctets,
 *   data        OCTET STRING,
 *   version     INTEGER OPTIONAL -- left out when it equals DEFAULT_VERSION
 * }
 */
public class KeyInfo
    extends Asn1Object
{
    public static final BigInteger DEFAULT_VERSION = BigInteger.valueOf(1);

    public AlgorithmOctets algorithm;
    public byte[] data;
    public BigInteger version;

    public KeyInfo(Asn1Sequence seq)
    {
        algorithm = AlgorithmOctets.getInstance(seq.getObjectAt(0));
        // The octets are cloned so the object keeps its own copy of the key bytes.
        data = ArrayUtils.clone(Asn1Extensions.getInstance(seq.getObjectAt(1)).getOctets());
        if (seq.size() == 3)
        {
            version = Asn1Integer.getInstance(seq.getObjectAt(2)).getValue();
        }
        else
        {
            // With only two elements the version defaults to 1.
            version = DEFAULT_VERSION;
        }
    }

    public static KeyInfo fromObject(Object obj)
    {
        if (obj instanceof KeyInfo)
        {
            return (KeyInfo)obj;
        }
        if (obj != null)
        {
            Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
            return new KeyInfo(sequence);
        }
        // Null input yields null rather than an exception.
        return null;
    }

    public KeyInfo(AlgorithmOctets algorithm, byte[] key, int version)
    {
        this.algorithm = algorithm;
        this.data = ArrayUtils.clone(key);
        this.version = BigInteger.valueOf(version);
    }

    public byte[] getData()
    {
        // A copy is returned, so callers cannot change the stored bytes.
        return ArrayUtils.clone(data);
    }

    public AlgorithmOctets getAlgorithm()
    {
        return algorithm;
    }

    public BigInteger getVersion() 
    {
        return version;
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(algorithm);
        v.add(new DerOctetString(data));

        if (!version.equals(DEFAULT_VERSION))
        {
            v.add(new Asn1Integer(version));
        }

        return new DerSequence(v);
    }
}
