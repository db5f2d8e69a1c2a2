/*
 * Wraps one of three ASN.1 forms as a signer identifier, kept in a single identifier field.
 * getInstance turns a loose object into an instance, the constructors store the value, wrapping
 * the Asn1Extensions form in an implicit tag 0, and getId undoes that wrapping so callers get the
 * extensions value back.
 */
package com.pelmebex.bidding;

public class SignerIdentifier
        extends Asn1Encodable
        implements Addressable
{
    public ValueSource identifier;

    public static SignerIdentifier getInstance(Object  o)
    {
        // A null argument returns null rather than throwing, and an existing instance is returned
        // as is.
        if (o == null || o instanceof SignerIdentifier)
        {
            return (SignerIdentifier)o;
        }
        else if (o instanceof Asn1Choice)
        {
            return new SignerIdentifier((Asn1Choice)o);
        }
        else if (o instanceof Asn1Extensions)
        {
            return new SignerIdentifier((Asn1Extensions)o);
        }
        else if (o instanceof Asn1Primitive)
        {
            return new SignerIdentifier((Asn1Primitive)o);
        }

        // Reached only with a non-null object of an unhandled type, so getClass cannot fail here.
        throw new IllegalArgumentException("Illegal object in SignerIdentifier: " + o.getClass().getName());
    }

    public SignerIdentifier(
            Asn1Choice  issuerAndSerialNumber)
    {
        this.identifier = issuerAndSerialNumber;
    }

    /**
     * Create a SignerIdentifier with the passed in SubjectKeyIdentifier
     *
     * @param sKeyId the subject key identifier value.
     */
    public SignerIdentifier(
            Asn1Extensions sKeyId)
    {
        // The false flag marks the tag as implicit, which is why getId decodes it with false too.
        this.identifier = new DerTagged(false, 0, sKeyId);
    }

    public SignerIdentifier(
            Asn1Primitive id)
    {
        this.identifier = id;
    }

    /**
     * Return true if this signer identifier uses a SubjectKeyIdentifier
     *
     * @return true if SubjectKeyIdentifier encoding, false otherwise.
     */
    public boolean isSubjectKeyIdentifier()
    {
        // Only the Asn1Extensions constructor stores a tagged value, so this tells that form
        // apart.
        return (identifier instanceof Asn1Tagged);
    }

    public ValueSource getId()
    {
        if (identifier instanceof Asn1Tagged)
        {
            // Unwraps the implicit tag 0 added by the constructor; other forms are returned
            // unchanged.
            return Asn1Extensions.getInstance((Asn1Tagged) identifier, false);
        }

        return identifier;
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        return identifier.getSource();
    }
}
