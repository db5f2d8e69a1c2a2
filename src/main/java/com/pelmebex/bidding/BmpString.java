/*
 * Holds text as an array of 16-bit chars and converts it to and from a big-endian encoding of two
 * bytes per char. getInstance and getInstanceFromTagged turn raw bytes or tagged values into
 * instances, and the three constructors build from a String, raw bytes or a char array. encode
 * writes tag 30 when asked, then the byte length, then the content in buffered chunks. Equality
 * and hashing depend only on the char content.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class BmpString
    extends Asn1Primitive
    implements onGrabResult
{
    public final char[] chars;

    /**
     * Null is returned as null. A byte array is parsed by Asn1Primitive.fromByteArray and cast, so
     * a parse failure or a result of another type (a ClassCastException) is rethrown as
     * IllegalArgumentException.
     */
    public static BmpString getInstance(Object obj)
    {
        if (obj == null || obj instanceof BmpString)
        {
            return (BmpString)obj;
        }
        if (obj instanceof byte[])
        {
            try
            {
                return (BmpString)Asn1Primitive.fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static BmpString getInstanceFromTagged(Asn1Tagged taggedObject, boolean explicit)
    {
        Asn1Primitive o = taggedObject.getObject();

        // When the tag is implicit and the inner object is not already a BmpString, its octets are
        // read through Asn1Extensions and decoded as raw content bytes.
        if (explicit || o instanceof BmpString)
        {
            return BmpString.getInstance(o);
        }
        else
        {
            return new BmpString(Asn1Extensions.getInstance(o).getOctets());
        }
    }

    public BmpString(String string)
    {
        if (string == null)
        {
            throw new NullPointerException("'string' cannot be null");
        }

        this.chars = string.toCharArray();
    }

    public BmpString(byte[] bytes)
    {
        if (bytes == null)
        {
            throw new NullPointerException("'string' cannot be null");
        }
        // Each char takes exactly two bytes, so an odd length cannot be decoded.
        if ((bytes.length & 1) != 0)
        {
            throw new IllegalArgumentException("malformed BMPString encoding encountered");
        }
        final int size = bytes.length / 2;

        this.chars = new char[size];

        for (int i = 0; i != size; i++)
        {
            // The high byte comes first and the low byte is masked so its sign bits cannot spill
            // into the high half; for example 0xC3,0xA9 gives 0xFFFFC3A9, which the char cast cuts
            // to 0xC3A9.
            this.chars[i] = (char)((bytes[2 * i] << 8) | (bytes[2 * i + 1] & 0xff));
        }
    }

    public BmpString(char[] chars)
    {
        if (chars == null)
        {
            throw new NullPointerException("'string' cannot be null");
        }

        // The caller's array is kept, not copied, so later changes to it alter this value.
        this.chars = chars;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public int encodedLength()
    {
        // One tag byte, plus the bytes LengthUtil needs for the content length, plus two bytes per
        // char; the tag byte is counted even though encode can leave it out.
        return 1 + LengthUtil.getLengthOfLength(2 * this.chars.length) + (2 * this.chars.length);

    }

    @Override
    public void encode(EncodingStream out, boolean withTag)
        throws IOException
    {
        final int charsLength = chars.length, bytesLength = charsLength * 2;

        if (withTag)
        {
            // BMPString tag
            out.writeTag(30);
        }
        out.writeLength(bytesLength);

        // Eight bytes hold exactly four chars, so the buffer fills on every pass of the main loop.
        byte[] buf = new byte[8];
        int available = buf.length, k = 0;

        // Rounds down to a multiple of four; with 10 chars the limit is 8 and the last 2 chars go
        // through the tail loop.
        final int limit = charsLength & -4;
        int i = 0;
        for (; i < limit; i += 4)
        {
            int c0 = chars[i], c1 = chars[i + 1], c2 = chars[i + 2], c3 = chars[i + 3];

            buf[k++] = (byte)(c0 >> 8);
            buf[k++] = (byte)c0;
            buf[k++] = (byte)(c1 >> 8);
            buf[k++] = (byte)c1;
            buf[k++] = (byte)(c2 >> 8);
            buf[k++] = (byte)c2;
            buf[k++] = (byte)(c3 >> 8);
            buf[k++] = (byte)c3;

            // Always true here, so k returns to 0 after every group of four chars.
            if (k == available)
            {
                out.write(buf, 0, k);
                k = 0;
            }
        }

        // The one to three remaining chars fit in the emptied buffer; an empty string writes only
        // the length.
        if (i < charsLength)
        {
            do
            {
                int c = chars[i];

                buf[k++] = (byte)(c >> 8);
                buf[k++] = (byte)c;
            }
            while (++i < charsLength);

            out.write(buf, 0, k);
        }
    }

    @Override
    public boolean asn1Equals(
        Asn1Primitive  o)
    {
        if (!(o instanceof BmpString))
        {
            return false;
        }

        BmpString s = (BmpString)o;

        // Compares char contents, which matches hashCode below, so equal strings hash alike.
        return ByteUtils.arrayEquals(this.chars, s.chars);
    }

    @Override
    public String getString()
    {
        return new String(chars);
    }

    @Override
    public int hashCode()
    {
        return ByteUtils.arrayHashCode(chars);
    }

    @Override
    public String toString()
    {
        return this.getString();
    }
}
