/*
 * Holds a digest, a serial number and an optional algorithm record as one ASN.1 sequence. It can
 * be parsed from a sequence by position or built from raw digest bytes and a serial number.
 * toASN1Primitive writes the elements back in the same order the parsing constructor reads them,
 * and leaves out the algorithm when it is null.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class DigestWithSerial extends Asn1Object
{
    public Asn1Extensions digest;
    public Asn1Integer serialNumber;
    public VersionedRecord algorithm;

    /**
     * Reads the elements by position: element 0 is the digest, element 1 the serial number, and
     * element 2, if present, the algorithm, so the sequence needs at least two elements.
     */
    public DigestWithSerial(Asn1Sequence seq)
    {
        digest = Asn1Extensions.getInstance(seq.getObjectAt(0));
        serialNumber = Asn1Integer.getInstance(seq.getObjectAt(1));

        // With only two elements the algorithm stays null, and toASN1Primitive then writes a
        // two-element sequence again, so an absent algorithm survives a parse-and-encode round
        // trip.
        if (seq.size() > 2)
        {
            algorithm = VersionedRecord.getInstance(seq.getObjectAt(2));
        }
    }

    /**
     * Returns obj itself if it is already parsed and null for null; anything else is read as a
     * sequence and parsed.
     */
    public static DigestWithSerial getInstance(Object obj)
    {
        if (obj instanceof DigestWithSerial)
        {
            return (DigestWithSerial)obj;
        }
        else if (obj != null)
        {
            return new DigestWithSerial(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * @return Obtener el algoritmo
     */
    public VersionedRecord getAlgorithm()
    {
        return algorithm;
    }

    /**
     * Obtener el número de serie
     */
    public Asn1Integer getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Obtener el digest
     */
    public Asn1Extensions getDigest()
    {
        return digest;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // The capacity of 3 is the most elements written, and the order here must match the
        // positional reads in the parsing constructor.
        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(digest);
        v.add(serialNumber);

        if (algorithm != null)
        {
            v.add(algorithm);
        }

        return new DerSequence(v);
    }

    /**
     * Leaves the algorithm null, so this object encodes as a two-element sequence.
     */
    public DigestWithSerial(byte[] digest, BigInteger serialNumber)
    {
        this.digest = new DerOctetString(digest);
        this.serialNumber = new Asn1Integer(serialNumber);
    }

    public DigestWithSerial(byte[] digest, BigInteger serialNumber, VersionedRecord algorithm)
    {
        this.digest = new DerOctetString(digest);
        this.serialNumber = new Asn1Integer(serialNumber);
        this.algorithm = algorithm;
    }
}
