/*
 * Models an ASN.1 sequence of an optional named value followed by an object identifier, built from
 * parts or parsed from a sequence, and encoded back as a DER sequence.
 */
package com.pelmebex.bidding;

public class TaggedSequence
    extends Asn1Object
{
    public NamedValue tagged;
    public ObjectIdentifier value;

    public TaggedSequence(ObjectIdentifier value)
    {
        this.value = value;
        this.tagged = null;
    }

    /**
     * Returns the same object if already a TaggedSequence, parses any other non-null object as a
     * sequence, and returns null for null.
     */
    public static TaggedSequence getInstance(Object obj)
    {
        if (obj instanceof TaggedSequence)
        {
            return (TaggedSequence)obj;
        }

        return obj != null ? new TaggedSequence(Asn1Sequence.getInstance(obj)) : null;
    }

    public ObjectIdentifier getValue()
    {
        return this.value;
    }

    public NamedValue getTagged()
    {
        return tagged;
    }

    /**
     * <pre>
     * TaggedSequence::= SEQUENCE{
     *      tagged	NamedValue OPTIONAL,
     *      value	ObjectIdentifier}
     * </pre>
     */
    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        // Leaving out a null named value gives a one-element sequence holding only the identifier.
        if (tagged != null)
        {
            v.add(tagged);
        }
        v.add(value);
        return new DerSequence(v);
    }

    public TaggedSequence(ObjectIdentifier codeId, NamedValue tagged)
    {
        this.value = codeId;
        this.tagged = tagged;
    }

    public TaggedSequence(Asn1Sequence seq)
    {
        int index = 0;

        ValueSource it = seq.getObjectAt(index++);

        // An optional tagged entry may come before the identifier
        if (it.toAsn1Primitive() instanceof NamedValue)
        {
            this.tagged = NamedValue.getInstance(it);
            it = seq.getObjectAt(index++);
        }
        // With a leading named value the identifier is element 1, otherwise element 0; any later
        // elements are not read.
        this.value = ObjectIdentifier.getInstance(it);
    }
}
