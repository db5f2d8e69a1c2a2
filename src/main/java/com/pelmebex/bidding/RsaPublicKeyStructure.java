/*
 * Holds an RSA public key as its modulus and public exponent, read from or written to an ASN.1
 * sequence of exactly two integers in that order.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.util.Enumeration;

public class RsaPublicKeyStructure extends Asn1Object
{
    public BigInteger modulus;
    public BigInteger publicExponent;

    public static RsaPublicKeyStructure fromObject(Object o)
    {
        // An existing instance is returned as is, any other non-null object is parsed as a
        // sequence, and null yields null.
        if(o instanceof RsaPublicKeyStructure)
        {
            return (RsaPublicKeyStructure)o;
        }
        else if(o != null)
        {
            return new RsaPublicKeyStructure(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public static RsaPublicKeyStructure fromTagged(Asn1Tagged taggedObject, boolean explicit) {
        // The explicit flag goes to Asn1Sequence.getInstance, which unwraps the tagged object
        // before it is parsed.
        return fromObject(Asn1Sequence.getInstance(taggedObject, explicit));
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        // Modulus first, then exponent, the same order the sequence constructor reads them.
        v.add(new Asn1Integer(getModulus()));
        v.add(new Asn1Integer(getPublicExponent()));

        return new DerSequence(v);
    }

    public RsaPublicKeyStructure(Asn1Sequence seq)
    {
        // Sequences of any other length are rejected; for example, three elements give "Bad
        // sequence size: 3".
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration e = seq.elements();

        modulus = Asn1Integer.getInstance(e.nextElement())
                .getValue();
        publicExponent = Asn1Integer.getInstance(e.nextElement())
                .getValue();
    }


    public RsaPublicKeyStructure(BigInteger modulus, BigInteger publicExponent)
    {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }


}
