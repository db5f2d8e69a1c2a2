/*
 * Holds a certification request's info block: a version defaulting to 0, a subject, public key
 * info and an optional attribute set. It is built either from its parts or by parsing an
 * Asn1Sequence. Both paths run validateAttributes and reject missing mandatory fields.
 * toAsn1Primitive writes the same fields back as a DER sequence, with the attributes implicitly
 * tagged [0].
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class CertificationRequestInfo
        extends Asn1Object
{
    public Asn1Integer version = new Asn1Integer(0L);

    public ArrayHolder subject;
    public PublicKeyInfo publicKeyInfo;
    public Asn1Set attributes = null;

    // A challengePassword attribute must carry exactly one value.
    public static void validateAttributes(Asn1Set attributes)
    {
        if (attributes == null)
        {
            return;
        }

        Enumeration e = attributes.getObjects();
        while (e.hasMoreElements())
        {
            RequestAttribute attr = RequestAttribute.getInstance(e.nextElement());

            // Only challengePassword attributes are checked; attributes of any other type pass
            // with any number of values, including zero or two.
            if (attr.getAttrType().matches(PkcsIdentifiers.CHALLENGE_PASSWORD))
            {
                if (attr.getAttrValues().size() != 1)
                {
                    throw new IllegalArgumentException("challengePassword attribute must have one value");
                }
            }
        }
    }

    public static CertificationRequestInfo getInstance(
            Object o)
    {
        if (o instanceof CertificationRequestInfo)
        {
            return (CertificationRequestInfo)o;
        }
        else if (o != null)
        {
            return new CertificationRequestInfo(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public CertificationRequestInfo(
            ArrayHolder subject,
            PublicKeyInfo pkInfo,
            Asn1Set attributes)
    {
        // This runs before validateAttributes, so a missing subject or key is reported before a
        // bad attribute.
        if ((subject == null) || (pkInfo == null))
        {
            throw new IllegalArgumentException("Not all mandatory fields set in CertificationRequestInfo generator.");
        }
        validateAttributes(attributes);
        this.subject = subject;
        this.publicKeyInfo = pkInfo;
        this.attributes = attributes;
    }

    public CertificationRequestInfo(
            DistinguishedName x509Name,
            PublicKeyInfo publicKeyInfo,
            Asn1Set attributes)
    {
        // The name is turned into an ArrayHolder through its primitive form, and then the main
        // constructor's checks apply.
        this(ArrayHolder.getInstance(x509Name.toAsn1Primitive()), publicKeyInfo, attributes);
    }

    public CertificationRequestInfo(Asn1Sequence seq)
    {
        // Positions are fixed: 0 is the version, 1 the subject, 2 the key info and an optional 3
        // the attributes. The cast throws ClassCastException if element 0 is not an Asn1Integer.
        version = (Asn1Integer)seq.getObjectAt(0);
        subject = ArrayHolder.getInstance(seq.getObjectAt(1));
        publicKeyInfo = PublicKeyInfo.getInstance(seq.getObjectAt(2));

        if (seq.size() > 3)
        {
            // false selects implicit tagging, matching the [0] tag written in toAsn1Primitive; any
            // elements after index 3 are ignored.
            attributes = Asn1Set.getInstance((Asn1Tagged)seq.getObjectAt(3), false);
        }
        validateAttributes(attributes);
        // Unlike the parts constructor, this also checks the version, and it runs after the
        // attributes have been validated.
        if ((subject == null) || (version == null) || (publicKeyInfo == null))
        {
            throw new IllegalArgumentException("Not all mandatory fields set in CertificationRequestInfo generator.");
        }
    }

    public Asn1Integer getVersion()
    {
        return version;
    }

    public PublicKeyInfo getPublicKeyInfo()
    {
        return publicKeyInfo;
    }

    public ArrayHolder getSubject()
    {
        return subject;
    }

    public Asn1Set getAttributes()
    {
        return attributes;
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(4);

        v.add(version);
        v.add(subject);
        v.add(publicKeyInfo);

        // Null attributes are left out entirely, so a parsed three-element sequence encodes back
        // to three elements.
        if (attributes != null)
        {
            v.add(new Asn1Tagged2(false, 0, attributes));
        }

        return new DerSequence(v);
    }
}
