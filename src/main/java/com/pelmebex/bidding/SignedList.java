/*
 * Models a signed revocation list as a three-element ASN.1 sequence: the to-be-signed list, the
 * signature algorithm and the signature bits. getInstance reads tagged or untagged input through
 * Asn1Sequence and then the constructor. Most accessors delegate to the tbsCertList part.
 * toASN1Primitive rebuilds the sequence in the same order, and hashCode caches the inherited hash
 * after its first call.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class SignedList extends Asn1Object {
    public TbsCertList         tbsCertList;
    public AlgorithmIdentifier sigAlgId;
    public BitStringValue      sig;

    /**
     * Stays false until hashCode() first runs, and then marks the hashCode field as filled.
     */
    public boolean hashCached = false;
    public int     hashCode;

    public static SignedList getInstance(
        Object  obj)
    {
        // An existing instance is returned as it is, without reparsing, and null input yields null
        // rather than an exception.
        if (obj instanceof SignedList)
        {
            return (SignedList)obj;
        }
        else if (obj != null)
        {
            return new SignedList(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public static SignedList getInstance(
            Asn1Tagged  obj,
            boolean     explicit)
    {
        // The explicit flag is passed to Asn1Sequence to unwrap the tag, and the resulting
        // sequence then goes through the untagged path.
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public SignedList(
        Asn1Sequence  seq)
    {
        // Any element count other than three is rejected first, so indices 0 to 2 below are always
        // in range.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for CertificateList");
        }

        this.tbsCertList = TbsCertList.getInstance(seq.getObjectAt(0));
        this.sigAlgId = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        this.sig = BitStringValue.getInstance(seq.getObjectAt(2));
    }

    public int getVersion()
    {
        return tbsCertList.getVersion();
    }

    public PublicKeyInfo getIssuer()
    {
        return tbsCertList.getIssuer();
    }

    public TbsCertList getTbsCertList()
    {
        return tbsCertList;
    }

    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        return sigAlgId;
    }

    public BitStringValue getSignature()
    {
        return sig;
    }

    public TbsCertList.RevokedCertificate[] getRevokedCertificates()
    {
        return tbsCertList.getRevokedCertificates();
    }

    public Enumeration getRevokedCertificateEnumeration()
    {
        return tbsCertList.getRevokedCertificateEnumeration();
    }

    public PublicKeyInfo getNextUpdate()
    {
        return tbsCertList.getNextUpdate();
    }

    public ArrayHolder getCrlExtensions()
    {
        return tbsCertList.getCrlExtensions();
    }

    /**
     * Builds the encoded structure:
     * <pre>
     *  CertificateList  ::=  Sequence  {
     *       tbsCertList          TbsCertList,
     *       signatureAlgorithm   AlgorithmIdentifier,
     *       signatureValue       BIT STRING  }
     * </pre>
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // The order of the elements must match constructor indices 0, 1 and 2, so that an encoded
        // list parses back into the same fields.
        Asn1EncodableVector  v = new Asn1EncodableVector(3);

        v.add(tbsCertList);
        v.add(sigAlgId);
        v.add(sig);

        return new DerSequence(v);
    }

    @Override
    public int hashCode()
    {
        if (!hashCached)
        {
            hashCached = true;
            // The inherited hash is computed only once, so later changes to the public fields do
            // not change the returned value.
            hashCode = super.hashCode();
        }

        return hashCode;
    }
}
