/*
 * Holds an ASN.1 SEQUENCE of two values, an LDS version and a Unicode version, built either from
 * strings or by parsing a two-element sequence, and encodes it back as a DER sequence.
 */
package com.pelmebex.bidding;

/**
 * The LDSVersionInfo object.
 * <pre>
 *   LDSVersionInfo                  ::=  SEQUENCE {
 *                                         ldsVersion PRINTABLE STRING
 *                                         unicodeVersion PRINTABLE STRING
 *                                       }
 * </pre>
 */
public class LdsVersionInfo
    extends Asn1Object
{

    public Asn1ObjectId ldsVersion;
    public Asn1ObjectId  unicodeVersion;

    /**
     * An existing instance is returned as is and null yields null; any other object is first
     * converted through Asn1Sequence.getInstance and then parsed.
     */
    public static LdsVersionInfo getInstance(Object obj)
    {
        if (obj instanceof LdsVersionInfo)
        {
            return (LdsVersionInfo)obj;
        }

        if (obj != null)
        {
            return new LdsVersionInfo(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public LdsVersionInfo(Asn1Sequence seq)
    {
        // Exactly two elements are required: index 0 becomes the LDS version and index 1 the
        // Unicode version.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("sequence wrong size for LDSVersionInfo");
        }

        ldsVersion = Asn1ObjectId.getInstance(seq.getObjectAt(0));
        unicodeVersion = Asn1ObjectId.getInstance(seq.getObjectAt(1));
    }

    public String getUnicodeVersion()
    {
        return this.unicodeVersion.getString();
    }

    public String getLdsVersion()
    {
        return this.ldsVersion.getString();
    }

    public LdsVersionInfo(String ldsVersion, String unicodeVersion)
    {
        this.ldsVersion = new Asn1ObjectId(ldsVersion);
        this.unicodeVersion = new Asn1ObjectId(unicodeVersion);
    }

    /**
     * <pre>
     *   LDSVersionInfo                  ::=  SEQUENCE {
     *                                         ldsVersion PRINTABLE STRING
     *                                         unicodeVersion PRINTABLE STRING
     *                                       }
     * </pre>
     * @return  a basic ASN.1 object representation.
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Elements are added in the same order the parsing constructor reads them, so encoding and
        // parsing agree on positions.
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(this.ldsVersion);
        v.add(this.unicodeVersion);

        return new DerSequence(v);
    }
}
