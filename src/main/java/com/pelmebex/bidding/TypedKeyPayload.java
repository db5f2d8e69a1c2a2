/*
 * ASN.1 structure of four fields, an integer kind, a signer identifier, an algorithm identifier
 * and extensions, that is parsed from a sequence or built from parts and re-encoded as a DER
 * sequence in the same order.
 */
package com.pelmebex.bidding;

public class TypedKeyPayload
    extends Asn1Object
{
    public Asn1Integer kind;
    public RecipientIdentifier signer;
    public AlgorithmIdentifier data;
    public Asn1Extensions keyInfo;

    /**
     * return a TypedKeyPayload object from the given object.
     *
     * @param obj the object we want converted.
     * @return a TypedKeyPayload instance, null if not applicable.
     */
    public static TypedKeyPayload getInstance(
        Object obj)
    {
        if (obj instanceof TypedKeyPayload)
        {
            return (TypedKeyPayload)obj;
        }
        if (obj != null)
        {
            // Any other non-null input is coerced to a sequence and parsed positionally.
            return new TypedKeyPayload(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public TypedKeyPayload(
        Asn1Sequence sequence)
    {
        // Elements are read by fixed position 0 to 3; slots 0 and 3 are cast directly, so an
        // element of another type there throws ClassCastException.
        this.kind = (Asn1Integer)sequence.getObjectAt(0);
        this.signer = RecipientIdentifier.getInstance(sequence.getObjectAt(1));
        this.data = AlgorithmIdentifier.getInstance(sequence.getObjectAt(2));
        this.keyInfo = (Asn1Extensions)sequence.getObjectAt(3);
    }

    /**
     * Constructor.
     *
     * @param signer sender Identifier
     * @param data signed info
     * @param keyInfo extended information
     */
    public TypedKeyPayload(
        RecipientIdentifier signer,
        AlgorithmIdentifier data,
        Asn1Extensions keyInfo)
    {
        // The kind follows the signer's form: a tagged identifier gives 2 and any other gives 0,
        // so callers never set it themselves.
        if (signer.getIdentifier() instanceof Asn1Tagged)
        {
            this.kind = new Asn1Integer(2L);
        }
        else
        {
            this.kind = new Asn1Integer(0L);
        }

        this.signer = signer;
        this.data = data;
        this.keyInfo = keyInfo;
    }

    public Asn1Integer getPayloadKind()
    {
        return kind;
    }

    public RecipientIdentifier getSigner()
    {
        return signer;
    }

    public AlgorithmIdentifier getData()
    {
        return data;
    }

    public Asn1Extensions getKeyInfo()
    {
        return keyInfo;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Elements are added in the parse order, so an encoded payload read back through the
        // sequence constructor lands in the same fields.
        Asn1EncodableVector vector = new Asn1EncodableVector(4);

        vector.add(kind);
        vector.add(signer);
        vector.add(data);
        vector.add(keyInfo);

        return new DerSequence(vector);
    }
}
