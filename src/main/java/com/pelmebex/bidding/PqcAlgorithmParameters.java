/*
 * Models an ASN.1 value made of an object identifier and one parameters primitive, encoded as a
 * two-element DER sequence. Callers get one either by parsing an encoded sequence through
 * getInstance or the sequence constructor, or by building one. The int constructors set
 * BINARY_FIELD with either a trinomial-basis or a pentanomial-basis parameter sequence. The
 * BigInteger constructor sets PRIME_FIELD with a single integer.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class PqcAlgorithmParameters
    extends AsnObject
    implements AlgorithmOids
{
    public ObjectIdentifier identifier;
    public Asn1Primitive parameters;

    /**
     * Returns the argument itself if it is already this type, parses any other non-null object as
     * a sequence, and returns null for null.
     */
    public static PqcAlgorithmParameters getInstance(Object obj)
    {
        if (obj instanceof PqcAlgorithmParameters)
        {
            return (PqcAlgorithmParameters)obj;
        }
        else if (obj != null)
        {
            return new PqcAlgorithmParameters(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public PqcAlgorithmParameters(int parameterSet, int hashAlgorithm)
    {
        // Passing zeros for keyParam and sigParam selects the trinomial branch below.
        this(parameterSet, hashAlgorithm, 0, 0);
    }

    public PqcAlgorithmParameters(int parameterSet, int hashAlgorithm, int keyParam, int sigParam)
    {
        this.identifier = BINARY_FIELD;

        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(new Asn1Integer(parameterSet));
        // keyParam 0 marks the trinomial form, so sigParam must also be 0; for example (5, 7, 0,
        // 3) throws.
        if (keyParam == 0)
        {
            if (sigParam != 0)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(TRINOMIAL_BASIS);
            v.add(new Asn1Integer(hashAlgorithm));
        }
        else
        {
            // The pentanomial form needs strictly rising values hashAlgorithm < keyParam <
            // sigParam: (2, 3, 10) passes, but (2, 2, 10) or (2, 5, 4) throws.
            if (keyParam <= hashAlgorithm || sigParam <= keyParam)
            {
                throw new IllegalArgumentException("inconsistent k values");
            }

            v.add(PENTANOMIAL_BASIS);

            Asn1EncodableVector p = new Asn1EncodableVector(3);
            p.add(new Asn1Integer(hashAlgorithm));
            p.add(new Asn1Integer(keyParam));
            p.add(new Asn1Integer(sigParam));

            v.add(new DerSequence(p));
        }

        this.parameters = new DerSequence(v);
    }

    public PqcAlgorithmParameters(BigInteger level)
    {
        this.identifier = PRIME_FIELD;
        this.parameters = new Asn1Integer(level);
    }

    public PqcAlgorithmParameters(Asn1Sequence seq)
    {
        // Only elements 0 and 1 are read; any later elements are ignored.
        this.identifier = ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.parameters = seq.getObjectAt(1).toAsn1Primitive();
    }

    public ObjectIdentifier getIdentifier()
    {
        return identifier;
    }

    public Asn1Primitive getParameters()
    {
        return parameters;
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        // Re-encodes the two fields in identifier-then-parameters order, the same order the
        // sequence constructor reads them.
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.add(identifier);
        v.add(parameters);
        return new DerSequence(v);
    }
}
