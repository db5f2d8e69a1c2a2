package com.pelmebex.bidding;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * <pre>
 * AuthorityKeyIdentifier ::= SEQUENCE {
 *    keyIdentifier             [0] IMPLICIT KeyIdentifier           OPTIONAL,
 *    authorityCertIssuer       [1] IMPLICIT GeneralNames            OPTIONAL,
 *    authorityCertSerialNumber [2] IMPLICIT CertificateSerialNumber OPTIONAL  }
 *
 *    KeyIdentifier ::= OCTET STRING
 * </pre>
 *
 */
public class AuthorityKeyIdentifier
        extends Asn1Object
{
    /**
     * A null field means that optional component is absent; toASN1Primitive omits it.
     */
    public Asn1Extensions             keyIdentifier = null;
    public GeneralNames                    authorityCertIssuer = null;
    public Asn1Integer                   authorityCertSerialNumber = null;

    /**
     * Returns null for null, the same object if already this type, otherwise parses obj as a
     * sequence.
     */
    public static AuthorityKeyIdentifier getInstance(
            Object  obj)
    {
        if (obj instanceof AuthorityKeyIdentifier)
        {
            return (AuthorityKeyIdentifier)obj;
        }
        else if (obj != null)
        {
            return new AuthorityKeyIdentifier(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public static AuthorityKeyIdentifier getInstance(Asn1Tagged tagged, boolean explicit) { return getInstance(Asn1Sequence.getInstance(tagged, explicit)); }

    public static AuthorityKeyIdentifier fromExtensions(
            Extensions  extensions)
    {
        return getInstance(Extensions.getExtensionParsedValue(extensions, Extension.authorityKeyIdentifier));
    }

    public AuthorityKeyIdentifier(
            Asn1Sequence   seq)
    {

        Enumeration e = seq.getObjects();

        // Components are accepted in any order; a repeated tag overwrites the earlier value, and
        // any tag beyond 0..2 throws.
        while (e.hasMoreElements())
        {

            Asn1Tagged        o = Asn1Tagged.getInstance(e.nextElement());

            switch (o.getTagNo())
            {
                case 0:
                    // false selects implicit tagging, matching IMPLICIT in the ASN.1 definition.
                    keyIdentifier = Asn1Extensions.getInstance(o, false);
                    break;
                case 1:
                    authorityCertIssuer = GeneralNames.getInstance(o, false);
                    break;
                case 2:
                    authorityCertSerialNumber = Asn1Integer.getInstance(o, false);
                    break;
                default:
                    throw new IllegalArgumentException("illegal tag");
            }
        }

    }

    /**
     * Create an AuthorityKeyIdentifier using the hash of the passed in public
     * key, the issuer and the serial number.
     *
     * @param publicKeyInfo the public key providing the hash.
     */
    public AuthorityKeyIdentifier(
            Asn1Object2      publicKeyInfo,
            GeneralNames  name,
            BigInteger    serialNumber)
    {
        // The key identifier is the SHA-1 digest of the public key bits only, so it is 20 bytes
        // long.
        Digest               digest = new Sha1Digest();
        byte[]                dig = new byte[digest.getDigestSize()];
        byte[]                bytes = publicKeyInfo.getPublicKeyData().getBytes();

        digest.update(bytes, 0, bytes.length);

        digest.doFinal(dig, 0);

        this.keyIdentifier = new DerOctetString(dig);
        this.authorityCertIssuer = name;
        this.authorityCertSerialNumber = (serialNumber != null) ? new Asn1Integer(serialNumber) : null;
    }

    /**
     * Create an AuthorityKeyIdentifier using just the hash of the
     * public key.
     *
     * @param publicKeyInfo the key to generate the hash from.
     */
    public AuthorityKeyIdentifier(
            Asn1Object2 publicKeyInfo)
    {
        // Issuer and serial number are left absent.
        this(publicKeyInfo, null, null);
    }

    /**
     * Create an AuthorityKeyIdentifier using the passed in
     * issuer and serial number.
     *
     * @param name the names of the issuer.
     * @param serialNumber the serial number of the issuer's certificate.
     */
    public AuthorityKeyIdentifier(
            GeneralNames   name,
            BigInteger    serialNumber)
    {
        // The cast selects the byte[] constructor; a bare null would be ambiguous with the
        // public-key constructor. The key identifier is absent.
        this((byte[])null, name, serialNumber);
    }

    /**
     * Create an AuthorityKeyIdentifier using just the passed in key.
     *
     * @param key the key identifier.
     */
    public AuthorityKeyIdentifier(
            byte[]   key)
    {
        this(key, null, null);
    }

    /**
     * Create an AuthorityKeyIdentifier using the passed in key identifier, the
     * passed in issuer and the passed in serial number.
     *
     * @param name the names of the issuer.
     * @param serialNumber the serial number of the issuer's certificate.
     */
    public AuthorityKeyIdentifier(
            byte[]        keyIdentifier,
            GeneralNames  name,
            BigInteger    serialNumber)
    {
        this.keyIdentifier = (keyIdentifier != null) ? new DerOctetString(keyIdentifier)
                : null;
        this.authorityCertIssuer = name;
        this.authorityCertSerialNumber = (serialNumber != null) ? new Asn1Integer(serialNumber)
                : null;
    }

    public byte[] getKeyIdentifier()
    {
        // Returns null when absent, not an empty array.
        return (keyIdentifier != null) ? keyIdentifier.getOctets() : null;
    }

    public BigInteger getAuthorityCertSerialNumber()
    {
        return (authorityCertSerialNumber != null) ? authorityCertSerialNumber.getValue() : null;
    }

    public GeneralNames getAuthorityCertIssuer()
    {
        return authorityCertIssuer;
    }

    /**
     * Produce the ASN.1 form of this object.
     * <pre>
     * AuthorityKeyIdentifier ::= SEQUENCE {
     *    keyIdentifier             [0] IMPLICIT KeyIdentifier           OPTIONAL,
     *    authorityCertIssuer       [1] IMPLICIT GeneralNames            OPTIONAL,
     *    authorityCertSerialNumber [2] IMPLICIT CertificateSerialNumber OPTIONAL  }
     *
     *    KeyIdentifier ::= OCTET STRING
     * </pre>
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Elements are always written in tag order 0, 1, 2, whatever order they were parsed in.
        Asn1EncodableVector  v = new Asn1EncodableVector(3);

        if (keyIdentifier != null)
        {
            v.add(new Asn1Tagged2(false, 0, keyIdentifier));
        }

        if (authorityCertIssuer != null)
        {
            v.add(new Asn1Tagged2(false, 1, authorityCertIssuer));
        }

        if (authorityCertSerialNumber != null)
        {
            v.add(new Asn1Tagged2(false, 2, authorityCertSerialNumber));
        }

        return new DerSequence(v);
    }

    @Override
    public String toString()
    {
        // Shows only the key identifier in hex; issuer and serial number are not printed.
        return ("AuthorityKeyIdentifier: KeyID(" + (keyIdentifier != null ? ByteCodec2.toHexString(keyIdentifier.getOctets()) : "null") + ")");
    }

}
