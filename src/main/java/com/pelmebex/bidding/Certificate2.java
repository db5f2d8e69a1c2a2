/*
 * Wraps a decoded three-element ASN.1 sequence, splitting it into a to-be-signed part, a signature
 * algorithm and a signature bit string. Most getters delegate to the parsed to-be-signed part, and
 * encoding hands back the stored sequence unchanged.
 */
package com.pelmebex.bidding;

public class Certificate2 extends Asn1Object
{
    public Asn1Sequence        seq;

    public CertSelectorSource tbsCert;
    public a9  sigAlgorithm;
    public BitStringValue            signature;

    /**
     * Returns the argument itself when it already has this type, and null for null. Anything else
     * is converted through Asn1Sequence.getInstance and then parsed.
     */
    public static Certificate2 getInstance(
            Object  obj)
    {
        if (obj instanceof Certificate2)
        {
            return (Certificate2)obj;
        }
        else if (obj != null)
        {
            return new Certificate2(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * The explicit flag goes to Asn1Sequence.getInstance, which unwraps the tagged object before
     * parsing.
     */
    public static Certificate2 getInstance(
            Asn1Tagged obj,
            boolean          explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    /**
     * The element order is fixed: index 0 is parsed as the to-be-signed part, 1 as the algorithm
     * and 2 as the signature.
     */
    public Certificate2(
            Asn1Sequence seq)
    {
        this.seq = seq;

        //
        // correct number of elements in sequence
        //
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }

        //
        // get the certificate structure
        //
        tbsCert = CertSelectorSource.getInstance(seq.getObjectAt(0));
        sigAlgorithm = a9.getInstance(seq.getObjectAt(1));
        signature = BitStringValue.getInstance(seq.getObjectAt(2));
    }

    public int getVersion()
    {
        return tbsCert.getVersion();
    }

    public Asn1Integer getSerialNumber()
    {
        return tbsCert.getSerialNumber();
    }

    public CertSelectorSource getTbsCert()
    {
        return tbsCert;
    }

    public Asn1Object2 getIssuer()
    {
        return tbsCert.getIssuer();
    }

    
    public ArrayHolder getValidity()
    {
        return tbsCert.getValidity();
    }

    public PublicKeyInfo getSubjectPublicKeyInfo()
    {
        return tbsCert.getSubjectPublicKeyInfo();
    }

    public a9 getSigAlgorithm()
    {
        return sigAlgorithm;
    }

    public BitStringValue getSignature()
    {
        return signature;
    }

    public Asn1Integer getIssuerUniqueId()
    {
        return tbsCert.getIssuerUniqueId();
    }

    public ArrayHolder getSubject()
    {
        return tbsCert.getSubject();
    }

    public PublicKeyInfo getExtensions()
    {
        return tbsCert.getExtensions();
    }


    /**
     * Returns the sequence given to the constructor, not one rebuilt from the public fields, so
     * later changes to those fields are not reflected here.
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        return seq;
    }
}
