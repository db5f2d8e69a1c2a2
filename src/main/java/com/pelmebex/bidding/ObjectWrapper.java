/*
 * Wraps an ASN.1 sequence so it can be used as an ASN.1 object whose primitive form is that same
 * sequence. getInstance returns an existing wrapper unchanged, wraps any other non-null value
 * through Asn1Sequence.getInstance, and returns null for null.
 */
package com.pelmebex.bidding;

public class ObjectWrapper
    extends Asn1Object
{
    public Asn1Sequence sequence;

    public static ObjectWrapper getInstance(Object o)
    {
        if (o instanceof ObjectWrapper)
        {
            return (ObjectWrapper)o;
        }

        if (o != null)
        {
            return new ObjectWrapper(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public ObjectWrapper(Asn1Sequence seq)
    {
        this.sequence = seq;
    }

    public ObjectWrapper(Asn1Encodable obj)
    {
        // A single element, or an array of them, is placed in a new DER sequence.
        this.sequence = new DerSequence(obj);
    }

    public ObjectWrapper(Asn1Encodable[] v)
    {
        this.sequence = new DerSequence(v);
    }

    public Asn1Encodable[] toArray()
    {
        Asn1Encodable[] values = new Asn1Encodable[sequence.size()];

        for (int i = 0; i != values.length; i++)
        {
            // Each element is passed back through Asn1Encodable.getInstance before being stored in
            // the result array.
            values[i] = Asn1Encodable.getInstance(sequence.getObjectAt(i));
        }

        return values;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        return sequence;
    }
}
