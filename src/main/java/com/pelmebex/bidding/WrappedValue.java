/*
 * ASN.1 object that wraps one Asn1Extensions value and returns it as its primitive form.
 */
package com.pelmebex.bidding;

public class WrappedValue  extends Asn1Object {
    public Asn1Extensions value;

    public WrappedValue(Asn1Extensions value)
    {
        this.value = value;
    }

    /**
     * Wraps the bytes in a DerOctetString first.
     */
    public WrappedValue(byte[] data){
        this(new DerOctetString(data));
    }

    /**
     * Returns o unchanged if it is already wrapped, null for null, and otherwise wraps
     * Asn1Extensions.getInstance(o).
     */
    public static WrappedValue getInstance(Object o)
    {
        if (o instanceof WrappedValue)
        {
            return (WrappedValue)o;
        }
        else if (o != null)
        {
            return new WrappedValue(Asn1Extensions.getInstance(o));
        }

        return null;
    }

    public Asn1Extensions getValue() {
        return value;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return value;
    }
}
