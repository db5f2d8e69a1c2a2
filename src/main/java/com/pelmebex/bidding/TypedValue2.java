/*
 * Pairs an object identifier with a value and converts between that pair and a two-element ASN.1
 * sequence. The type is element 0 and the value element 1: the sequence constructor reads that
 * order and toProto writes it back.
 */
package com.pelmebex.bidding;

/**
 * struct {
 *   OID type,
 *   value Source,
 * }
 */
public class TypedValue2 extends Asn1Object
{
    public ObjectIdentifier type;
    public ValueSource value;

    public TypedValue2(ObjectIdentifier type, ValueSource value)
    {
        this.type = type;
        this.value = value;
    }

    public TypedValue2(Asn1Sequence oid)
    {
        // A first element that is not an ObjectIdentifier throws ClassCastException here.
        type = (ObjectIdentifier) oid.getObjectAt(0);
        value = oid.getObjectAt(1);
    }

    public TypedValue2(String type, ValueSource value)
    {
        this(new ObjectIdentifier(type), value);
    }


    public ValueSource getValue() {
        return value;
    }

    public ObjectIdentifier getType() {
        return type;
    }


    /**
     * Returns the same instance when given one and null for null; anything else is read as a
     * sequence through the parsing constructor.
     */
    public static TypedValue2 fromObject(Object object) {
        if (object instanceof TypedValue2) {
            return (TypedValue2) object;
        } else if (object != null) {
            return new TypedValue2(Asn1Sequence.getInstance(object));
        }

        return null;
    }

    @Override
    public Asn1Primitive toProto() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(type);
        v.add(value);

        return new DerSequence(v);
    }
}
