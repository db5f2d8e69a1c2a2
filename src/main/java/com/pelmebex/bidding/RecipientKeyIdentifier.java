/*
 * Models an ASN.1 sequence made of a subject key identifier octet string with an optional
 * generalized time and an optional other key attribute, and converts between that sequence and
 * fields. Parsing accepts one to three elements and tells a lone second element apart by its type.
 * Encoding writes the identifier, then each optional part that is set, in that fixed order.
 */
package com.pelmebex.bidding;

public class RecipientKeyIdentifier
    extends Asn1Object
{
    public Asn1OctetString   subjectKeyIdentifier;
    public ASN1GeneralizedTime  date;
    public OtherKeyAttribute other;

    public RecipientKeyIdentifier(Asn1OctetString subjectKeyIdentifier, ASN1GeneralizedTime date, OtherKeyAttribute other)
    {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
        this.date = date;
        this.other = other;
    }

    public RecipientKeyIdentifier(byte[] subjectKeyIdentifier)
    {
        // The bytes are wrapped as a DER octet string, with neither optional part set.
        this(subjectKeyIdentifier, null, null);
    }

    public RecipientKeyIdentifier(byte[] subjectKeyIdentifier, ASN1GeneralizedTime date, OtherKeyAttribute other)
    {
        this.subjectKeyIdentifier = new DEROctetString(subjectKeyIdentifier);
        this.date = date;
        this.other = other;
    }

    public RecipientKeyIdentifier(Asn1Sequence seq)
    {
        this.subjectKeyIdentifier = Asn1OctetString.getInstance(seq.getObjectAt(0));

        switch (seq.size())
        {
        case 1:
            break;
        case 2:
            // With two elements, a generalized time fills date and anything else is parsed as the
            // other key attribute.
            if (seq.getObjectAt(1) instanceof ASN1GeneralizedTime)
            {
                this.date = ASN1GeneralizedTime.getInstance(seq.getObjectAt(1));
            }
            else
            {
                this.other = OtherKeyAttribute.getInstance(seq.getObjectAt(1));
            }
            break;
        case 3:
            // With three elements the positions are fixed: date second, other third.
            this.date = ASN1GeneralizedTime.getInstance(seq.getObjectAt(1));    
            this.other = OtherKeyAttribute.getInstance(seq.getObjectAt(2));
            break;
        // Any other size that reaches the switch is rejected.
        default:
            throw new IllegalArgumentException("Invalid RecipientKeyIdentifier");
        }
    }

    /**
     * An existing instance is returned as is, any other non-null object is parsed as a sequence,
     * and null gives null.
     */
    public static RecipientKeyIdentifier getInstance(Object obj)
    {
        if (obj instanceof RecipientKeyIdentifier)
        {
            return (RecipientKeyIdentifier)obj;
        }

        if (obj != null)
        {
            return new RecipientKeyIdentifier(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * The tagged object is unwrapped as a sequence, using the explicit flag, then goes through the
     * object overload.
     */
    public static RecipientKeyIdentifier getInstance(Asn1TaggedObject obj, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    /**
     * gets subjectKeyIdentifier
     * @return returns the Asn1OctetString
     */   
    public Asn1OctetString getSubjectKeyIdentifier()
    {
        return subjectKeyIdentifier;
    }

    /**
     * gets the OtherKeyAttribute
     * @return returns the OtherKeyAttribute
     */
    public OtherKeyAttribute getOtherAttribute()
    {
        return other;
    }

    /**
     * gets the Date
     * @return returns the date
     */
    public ASN1GeneralizedTime getDate()
    {
        return date;
    }

    /**
     * Produce the ASN.1 form of this object.
     * <pre>
     * RecipientKeyIdentifier ::= SEQUENCE {
     *     subjectKeyIdentifier SubjectKeyIdentifier,
     *     date ASN1GeneralizedTime OPTIONAL,
     *     other OtherKeyAttribute OPTIONAL
     *  }
     *
     * SubjectKeyIdentifier ::= Asn1OctetString
     * </pre>
     *
     * @return an ASN1Primitive
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(subjectKeyIdentifier);

        // Unset optional parts are left out, so the sequence holds one to three elements. An
        // object with only a date encodes two elements, which parse back into date by the type
        // check.
        if (date != null)
        {
            v.add(date);
        }

        if (other != null)
        {
            v.add(other);
        }

        return new Asn1DerSequence(v);
    }
}
