/*
 * Holds a tagged unsigned integer and converts it to and from an ASN.1 tagged octet string.
 * Decoding takes the tag number and reads the octets as a positive magnitude. Encoding strips
 * BigInteger's sign byte and wraps the remaining bytes in a DerOctetString under the same tag.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

public class BigIntegerValue extends Asn1Object {
    public int tagNo;
    public BigInteger value;

    public static BigIntegerValue getInstance(Object o) {
        return o instanceof BigIntegerValue ? (BigIntegerValue)o : (o != null ? new BigIntegerValue(Asn1Tagged.getInstance(o)) : null);
    }

    public int getTagNo() {
        return this.tagNo;
    }

    public BigInteger getValue() {
        return this.value;
    }

    public final byte[] getBytesUnsigned() {
        byte[] bytes = this.value.toByteArray();
        // toByteArray adds a leading zero byte when the top bit is set, so 255 gives {0x00, 0xFF}
        // and is returned as {0xFF}. Zero becomes an empty array.
        if (bytes[0] == 0) {
            byte[] tmp = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, tmp, 0, tmp.length);
            return tmp;
        } else {
            return bytes;
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return new Asn1Tagged2(false, this.tagNo, new DerOctetString(this.getBytesUnsigned()));
    }

    public BigIntegerValue(Asn1Tagged tagged) {
        this.tagNo = tagged.getTagNo();
        this.value = new BigInteger(1, Asn1Extensions.getInstance(tagged, false).getOctets());
    }

    public BigIntegerValue(int tagNo, BigInteger value) {
        this.tagNo = tagNo;
        this.value = value;
    }

    /**
     * tagNo is not set here and stays 0.
     */
    public BigIntegerValue(BigInteger value, AttributeSet3 parameterSpec)
    {
        super(parameterSpec);

        this.value = value;
    }
}
