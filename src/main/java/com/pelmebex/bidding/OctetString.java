/*
 * Holds a byte array as an ASN.1 primitive. The array passes through ByteUtils.cloneBytes on the
 * way in and on the way out. getInstance accepts an existing instance or encoded bytes, or unwraps
 * a tagged object. Equality, hashing and the hex text form all work on the same byte contents.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class OctetString extends Asn1Primitive implements Asn1Text
{
    public final byte[] octets;

    /**
     * return an Octet string from the given object
     * @param obj the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static OctetString getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, with no new wrapper.
        if (obj instanceof OctetString)
        {
            return (OctetString)obj;
        }

        if (obj != null)
        {
            if (obj instanceof byte[])
            {
                try
                {
                    // The bytes are parsed as a full encoding. If they decode to another type, the
                    // cast's ClassCastException is caught below and rethrown as
                    // IllegalArgumentException.
                    return (OctetString)Asn1Primitive.fromByteArray((byte[])obj);
                }
                catch (Exception e)
                {
                    throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
                }
            }

            throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
        }

        // A null argument yields null rather than an exception.
        return null;
    }

    public static OctetString getInstance(Asn1Tagged obj, boolean explicit)
    {
        Asn1Primitive o = obj.getObject();

        // Explicit tagging, or an inner object that is already an OctetString, goes through the
        // generic path. Otherwise the inner object is read through Asn1Extensions and its octets
        // are rewrapped.
        if (explicit || o instanceof OctetString)
        {
            return getInstance(o);
        }

        return new OctetString(Asn1Extensions.getInstance(o).getOctets());
    }

    /**
     * @param string the octets making up the octet string.
     */
    public OctetString(
        byte[]    string)
    {
        this.octets = ByteUtils.cloneBytes(string);
    }

    public byte[] getOctets()
    {
        return ByteUtils.cloneBytes(octets);
    }

    @Override
        public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int encodedLength()
    {
        // This counts one tag byte, then the length-field size from calculateBodyLength, then the
        // content bytes. It must match what encode writes.
        return 1 + StreamUtil.calculateBodyLength(octets.length) + octets.length;
    }

    @Override
    public void encode(EncodingStream out, boolean withTag)
        throws IOException
    {
        out.writeEncoded(withTag, 21, octets);
    }

    @Override
    public boolean asn1Equals(
        Asn1Primitive  o)
    {
        if (!(o instanceof OctetString))
        {
            return false;
        }

        OctetString other = (OctetString)o;

        // Compares contents only, which keeps equality consistent with hashCode over the same
        // array.
        return ByteUtils.areEqual(this.octets, other.octets);
    }

    @Override
        public String asString()
    {
        return StringSanitizer.toHexString(octets);
    }

    @Override
        public int hashCode()
    {
        return ByteUtils.hashBytes(octets);
    }
}
