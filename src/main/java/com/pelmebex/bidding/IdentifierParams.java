/*
 * Pairs an object identifier with a parameter value, and converts between that pair and a
 * two-element ASN.1 sequence whose second element is wrapped in tag number 0. getInstance returns
 * an existing instance unchanged, parses any other non-null input through the sequence
 * constructor, and returns null for null.
 */
package com.pelmebex.bidding;

public class IdentifierParams
    extends Asn1Object
{
    public IdentifierParams(ObjectIdentifier algorithm, ValueSource params)
    {
        this.identifier = algorithm;
        this.params = params;
    }

    public static IdentifierParams getInstance(Object obj)
    {
        if (obj instanceof IdentifierParams)
        {
            return (IdentifierParams)obj;
        }
        else if (obj != null)
        {
            return new IdentifierParams(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public final ObjectIdentifier identifier;
    public final ValueSource params;

    public ValueSource getParams()
    {
        return params;
    }

    public ObjectIdentifier getIdentifier()
    {
        return identifier;
    }

    @Override
    public Asn1Primitive toPrimitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(this.identifier);
        // Wrapping the parameters in tag 0 matches the sequence constructor, which unwraps a
        // tagged object at index 1.
        v.add(new Asn1Tagged2(true, 0, params));

        return new DerSequence(v);
    }

    public IdentifierParams(Asn1Sequence seq)
    {
        this.identifier = ObjectIdentifier.getInstance(
                seq.getObjectAt(0));

        // Index 1 must be a tagged object; its inner value is stored without checking the tag
        // number.
        this.params = Asn1Tagged.getInstance(
                seq.getObjectAt(1)).getObject();
    }
}
