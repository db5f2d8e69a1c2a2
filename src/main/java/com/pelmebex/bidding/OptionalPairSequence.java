/*
 * Models a sequence holding a QuadSequence followed by an optional explicitly tagged element.
 * getInstance returns an existing instance unchanged and otherwise builds one from anything
 * Asn1Sequence.getInstance accepts. toASN1Primitive writes the two fields back as a DER sequence,
 * with the optional element under explicit tag [0].
 */
package com.pelmebex.bidding;

public class OptionalPairSequence
    extends Asn1Object
{
    public QuadSequence primary;
    public Asn1TaggedHelper tagged;

    public OptionalPairSequence(Asn1Sequence seq)
    {
        this.primary = QuadSequence.getInstance(seq.getObjectAt(0));
        // The tagged part is read only when the sequence has exactly two elements. Any other size
        // leaves it null, and elements after the second would be ignored.
        if (seq.size() == 2)
        {
            tagged = Asn1TaggedHelper.getInstance((Asn1Tagged)seq.getObjectAt(1), true);
        }
    }

    public static OptionalPairSequence getInstance(Object obj)
    {
        if (obj instanceof OptionalPairSequence)
        {
            return (OptionalPairSequence)obj;
        }
        else if (obj != null)
        {
            return new OptionalPairSequence(Asn1Sequence.getInstance(obj));
        }

        // A null input yields null rather than an exception.
        return null;
    }

    public static OptionalPairSequence fromTaggedObject(Asn1Tagged tagged, boolean isExplicit)
    {
        return getInstance(Asn1Sequence.getInstance(tagged, isExplicit));
    }

    public Asn1TaggedHelper getTagged()
    {
        return tagged;
    }

    public QuadSequence getPrimary()
    {
        return primary;
    }

    /**
     * Encodes the primary element followed by the optional element tagged [0].
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(primary);
        // A null tagged element is left out entirely, giving a one-element sequence that the
        // parsing constructor reads back with tagged still null.
        if (tagged != null)
        {
            v.add(new Asn1Tagged2(true, 0, tagged));
        }

        return new DerSequence(v);
    }

    public OptionalPairSequence(QuadSequence primary, Asn1TaggedHelper tagged)
    {
        this.primary = primary;
        this.tagged = tagged;
    }
}
