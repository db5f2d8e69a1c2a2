/*
 * Wraps an ASN.1 value whose first element is itself a sequence of Asn1Element entries.
 * getInstance passes an existing instance through, wraps other non-null input, and maps null to
 * null.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class AsnSequence
    extends Asn1Object
{
    public Asn1Sequence elements;
    public static AsnSequence getInstance(Object obj)
    {
        if (obj instanceof AsnSequence)
        {
            return (AsnSequence)obj;
        }
        else if (obj != null)
        {
            return new AsnSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }


    /**
     * Each inner element goes through Asn1Element.getInstance with the result discarded, so any
     * exception that conversion raises surfaces here at construction.
     */
    public AsnSequence(Asn1Sequence seq)
    {
        this.elements = (Asn1Sequence)seq.getObjectAt(0);

        Enumeration en = elements.getObjects();
        while (en.hasMoreElements())
        {
            Asn1Element.getInstance(en.nextElement());
        }
    }

    /**
     * Converts the stored elements again on every call, in sequence order.
     */
    public Asn1Element[] toArray()
    {
        Asn1Element[] result = new Asn1Element[elements.size()];
        for (int i = 0; i < result.length; ++i)
        {
            result[i] = Asn1Element.getInstance(elements.getObjectAt(i));
        }
        return result;
    }

    @Override
    public Asn1Primitive toPrimitive()
    {
        return new DerSequence(elements);
    }

    public AsnSequence(Asn1Element[] elements)
    {
        this.elements = new DerSequence(elements);
    }
}
