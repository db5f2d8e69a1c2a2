/*
 * Parses an ASN.1 sequence into typed fields: an optional tagged version, serial number, algorithm
 * identifier, issuer, a two-element range, subject, extensions, then optional tagged extras. The
 * constructor does all the parsing up front and keeps the source sequence, which toPrimitive
 * returns unchanged. The getInstance overloads pass existing instances through, convert other
 * input to a sequence first, and return null for null.
 */
package com.pelmebex.bidding;

public class VersionedSequence
    extends Asn1Object
    implements ObjectIdentifiers, Asn1Encodable
{
    public VersionedSequence(
        Asn1Sequence versionedSequence)
    {
        sequence = versionedSequence;

        int    seqStart             = 0;

        // A tagged first element is read as the version; otherwise every later index shifts down
        // by one through seqStart.
        if (versionedSequence.getObjectAt(0) instanceof Asn1Tagged)
        {
            version = Asn1Integer.getInstance((Asn1Tagged)versionedSequence.getObjectAt(0), true);
        }
        else
        {
            seqStart = -1;          // field 0 is missing!
            version = new Asn1Integer(0L);
        }

        serialNumber = Asn1Integer.getInstance(versionedSequence.getObjectAt(seqStart + 1));

        algorithm = AlgorithmIdentifier.getInstance(versionedSequence.getObjectAt(seqStart + 2));
        issuer = ArrayHolder.getInstance(versionedSequence.getObjectAt(seqStart + 3));
        
        // The element at seqStart + 4 is cast directly, so it must be a sequence holding at least
        // two items.
        Asn1Sequence time = (Asn1Sequence)versionedSequence.getObjectAt(seqStart + 4);
        rangeStart = PublicKeyInfo.getInstance(time.getObjectAt(0));
        rangeEnd = PublicKeyInfo.getInstance(time.getObjectAt(1));

        subject = ArrayHolder.getInstance(versionedSequence.getObjectAt(seqStart + 5));

        // Counts the elements after extensions: with a version and 10 elements, seqStart is 0 and
        // extras is 10 - 6 - 1 = 3, so indices 9, 8 and 7 are read.
        int extras = versionedSequence.size() - (seqStart + 6) - 1;

        extensions = Asn1Object2.getInstance(versionedSequence.getObjectAt(seqStart + 6));
        
        // Walks the extras from the last back to the first; unknown tag numbers are skipped, and
        // for a repeated tag the earliest occurrence is assigned last and kept.
        for (int i = extras; i > 0; i--)
        {
            Asn1Tagged extra = Asn1Tagged.getInstance(versionedSequence.getObjectAt(seqStart + 6 + i));
            switch (extra.getTagNo())
            {
            case 1:
                optionalInfo = BitStringValue.getInstance(extra, false);
                break;
            case 2:
                optionalData = BitStringValue.getInstance(extra, false);
                break;
            case 3:
                attributes = Asn1Set.getInstance(extra);
                break;
            }
        }
    }

    /**
     * Return an object holder based on the passed in object.
     */
    public static VersionedSequence getInstance(
        Object obj)
    {
        if (obj instanceof VersionedSequence)
        {
            return (VersionedSequence)obj;
        }
        else if (obj != null)
        {
            return new VersionedSequence(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public static VersionedSequence getInstance(
            Asn1Tagged obj,
            boolean    explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public Asn1Sequence sequence;

    public Asn1Integer version;
    public ArrayHolder  issuer;
    public PublicKeyInfo rangeStart;
    public PublicKeyInfo rangeEnd;
    public ArrayHolder  subject;
    public Asn1Object2   extensions;

    public AlgorithmIdentifier algorithm;
    public Asn1Integer serialNumber;
    
    public BitStringValue optionalInfo;
    public BitStringValue optionalData;
    public Asn1Set attributes;

    public Asn1Integer getVersion()
    {
        return version;
    }
    
    /**
     * Adds one to the stored value, so an absent version (stored as 0) reports 1 and a stored 2
     * reports 3.
     */
    public int getVersionNumber()
    {
        return this.version.intValue() + 1;
    }

    public BitStringValue getOptionalData()
    {
        return optionalData;
    }

    public Asn1Object2 getExtensions()
    {
        return extensions;
    }

    public ArrayHolder getSubject()
    {
        return subject;
    }

    public PublicKeyInfo getRangeStart()
    {
        return rangeStart;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public Asn1Integer getSerialNumber()
    {
        return serialNumber;
    }

    public BitStringValue getOptionalInfo()
    {
        return optionalInfo;
    }

    public ArrayHolder getIssuer()
    {
        return issuer;
    }

    public Asn1Set getAttributes()
    {
        return attributes;
    }

    public PublicKeyInfo getRangeEnd()
    {
        return rangeEnd;
    }

    /**
     * Produce an object suitable for an Asn1OutputStream.
     */
    @Override
    public Asn1Primitive toPrimitive()
    {
        // Returns the sequence given to the constructor, so later changes to the public fields are
        // not reflected in the encoding.
        return sequence;
    }
}
