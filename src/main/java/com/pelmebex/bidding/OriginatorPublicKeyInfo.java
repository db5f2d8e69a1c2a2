package com.pelmebex.bidding;

/**
 * ASN.1 SEQUENCE of version, algorithm identifier and public key, all required and in that order.
 */
public class OriginatorPublicKeyInfo
    extends Asn1Object
{
    public VersionInfo         version;
    public AlgorithmIdentifier algorithm;
    public BitStringValue      publicKey;

    public OriginatorPublicKeyInfo(Asn1Sequence seq)
    {
        // Exactly three elements are accepted. Any other size throws, and the actual size is
        // included in the message.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        version = VersionInfo.getInstance(seq.getObjectAt(0));
        algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        publicKey = BitStringValue.getInstance(seq.getObjectAt(2));
    }

    /**
     * Returns an existing instance unchanged, returns null for null, and otherwise parses the
     * object as a sequence.
     */
    public static OriginatorPublicKeyInfo getInstance(Object obj)
    {
        if (obj instanceof OriginatorPublicKeyInfo)
        {
            return (OriginatorPublicKeyInfo)obj;
        }

        if (obj != null)
        {
            return new OriginatorPublicKeyInfo(Asn1Sequence.getInstance(obj));
        }

        return null;
    }
    /**
     * Constructor from the given details.
     *
     * @param version The first element of the sequence.
     * @param algorithm The algorithm identifier.
     * @param publicKey The public key.
     */
    public OriginatorPublicKeyInfo(VersionInfo version, AlgorithmIdentifier algorithm, BitStringValue publicKey)
    {
        this.version = version;
        this.algorithm = algorithm;
        this.publicKey = publicKey;
    }

    public BitStringValue getSubjectPublicKey()
    {
        return publicKey;
    }

    /**
     * Return the AlgorithmIdentifier object
     * @return return the AlgorithmIdentifier object
     */
    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public VersionInfo getVersion()
    {
        return version;
    }

    /**
     * Return an ASN.1 object representing this OriginatorPublicKeyInfo.
     *
     * @return ASN1Primitive object.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Element order must match the parsing constructor: version, algorithm, public key.
        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(version);
        v.add(algorithm);
        v.add(publicKey);

        return new Asn1DerSequence(v);
    }
}
