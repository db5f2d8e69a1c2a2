/*
 * Wraps an ASN.1 sequence and converts its elements to SequenceItem objects when asked. fromObject
 * reuses an existing wrapper or builds one from any source that Asn1Sequence.getInstance accepts.
 * toASN1Primitive hands back the same underlying sequence.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class ItemSequence2
        extends Asn1Object
{
    public Asn1Sequence items;

    public ItemSequence2(Asn1Sequence items)
    {
        this.items = items;
    }

    public static ItemSequence2 fromObject(Object source)
    {
        if (source instanceof ItemSequence2)
        {
            return (ItemSequence2)source;
        }
        else
        {
            // A null source yields null rather than an exception.
            return source != null ? new ItemSequence2(Asn1Sequence.getInstance(source)) : null;
        }
    }

    public SequenceItem[] toArray()
    {
        // The array is sized from size() before enumerating, so each element fills one slot in
        // enumeration order.
        SequenceItem[] result = new SequenceItem[this.items.size()];
        Enumeration elements = this.items.elements();
        int index = 0;
        while (elements.hasMoreElements())
        {
            result[index] = SequenceItem.fromObject(elements.nextElement());
            ++index;
        }
        return result;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        return this.items;
    }

    public ItemSequence2(SequenceItem[] entries)
    {
        this.items = new DerSequence(entries);
    }
}
