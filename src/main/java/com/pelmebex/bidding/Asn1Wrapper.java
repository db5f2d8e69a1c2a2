/*
 * Wraps an ObjectIdentifier as an ASN.1 object whose primitive form is that identifier.
 * getInstance returns an existing wrapper as is, converts any other non-null input through
 * ObjectIdentifier.getInstance, and returns null for null.
 */
package com.pelmebex.bidding;

public class Asn1Wrapper
    extends Asn1Object
{
    public ObjectIdentifier wrapped;

    public static Asn1Wrapper getInstance(
            Object obj)
    {
        if (obj instanceof Asn1Wrapper)
        {
            return (Asn1Wrapper)obj;
        }
        else if (obj != null)
        {
            return new Asn1Wrapper(ObjectIdentifier.getInstance(obj));
        }

        return null;
    }

    public Asn1Wrapper(ObjectIdentifier wrapped)
    {
        this.wrapped = wrapped;
    }

    public String getIdentifier()
    {
        return wrapped.getId();
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        return wrapped;
    }
}
