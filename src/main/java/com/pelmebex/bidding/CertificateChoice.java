/*
 * Holds one of three choice alternatives: a Certificate2 decoded from a sequence, or raw octets
 * carried under explicit tag 0 or tag 1. getInstance sends each input kind to the matching
 * constructor, and the constructors set only one of the three fields. getType, getValueBytes and
 * toASN1Primitive each find the set field by null checks.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class CertificateChoice extends Asn1Object implements Addressable {

    public static final int TYPE_OBJECT = -1;
    public static final int TYPE_TAG0   = 0;
    public static final int TYPE_TAG1   = 1;

    public Certificate2 certificate;

    public byte[] data0;
    public byte[] data1;

    /**
     * Returns null or an existing instance unchanged, wraps a sequence as a certificate, and
     * decodes a tagged object by tag number. Any other input throws IllegalArgumentException.
     */
    public static CertificateChoice getInstance(Object obj) {
        if (obj == null || obj instanceof CertificateChoice) {
            return (CertificateChoice)obj;
        }
        if (obj instanceof Asn1Sequence) {
            return new CertificateChoice(Certificate2.getInstance(obj));
        }
        if (obj instanceof Asn1Tagged) {
            return new CertificateChoice((Asn1Tagged) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
    /**
     * Wraps the bytes in a tagged octet string and decodes them again through the tagged
     * constructor, so any type other than 0 or 1 throws there.
     */
    public CertificateChoice(int type, byte[] value) {
        this(new Asn1Tagged2(type, new DerOctetString(value)));
    }

    /**
     * Implicit tagging is rejected because a choice needs its own tag; the inner object goes
     * through getInstance.
     */
    public static CertificateChoice getTagged(
            Asn1Tagged obj,
            boolean     explicit) {
        if (!explicit) {
            throw new IllegalArgumentException("choice item must be explicitly tagged");
        }
        return getInstance(obj.getObject());
    }

    /**
     * Tag 0 fills data0 and tag 1 fills data1, and any other tag number throws, so the object
     * always ends up with exactly one alternative.
     */
    public CertificateChoice(Asn1Tagged obj) {
        if (obj.getTagNo() == TYPE_TAG0) {
            this.data0 = Asn1Extensions.getInstance(obj, true).getOctets();
        } else if (obj.getTagNo() == TYPE_TAG1){
            this.data1 = Asn1Extensions.getInstance(obj, true).getOctets();
        }else {
            throw new IllegalArgumentException("unknown tag number: " + obj.getTagNo());
        }
    }

    public CertificateChoice(Certificate2 cert) {
        this.certificate = cert;
    }

    /**
     * The certificate's encoding comes first, and its IOException is rethrown as
     * IllegalStateException. Otherwise data0 or data1 is returned through ByteUtils.copy.
     */
    public byte[] getValueBytes() {
        if (this.certificate != null) {
            try {
                return certificate.getEncoded();
            } catch (IOException e) {
                throw new IllegalStateException("can't decode certificate: " + e);
            }
        }

        if (data0 != null) {
            return ByteUtils.copy(this.data0);
        }

        return ByteUtils.copy(this.data1);
    }



    @Override
    public Asn1Primitive toASN1Primitive() {
        if (data0 != null) {
            return new Asn1Tagged2(TYPE_TAG0, new DerOctetString(data0));
        }
        if (data1 != null) {
            return new Asn1Tagged2(TYPE_TAG1, new DerOctetString(data1));
        }
        return certificate.toASN1Primitive();
    }

    /**
     * Returns TYPE_OBJECT for a certificate, or otherwise the tag of whichever octet field is set.
     */
    public int getType() {
        if (certificate != null) {
            return TYPE_OBJECT;
        }
        if (data0 != null) {
            return TYPE_TAG0;
        }
        return TYPE_TAG1;
    }

}
