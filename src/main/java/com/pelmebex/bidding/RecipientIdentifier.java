/*
 * Wraps a recipient identifier that is a choice object, an extensions object stored under tag 0,
 * or a raw primitive. getInstance chooses the constructor from the input's runtime type.
 * getIdentifier unpacks a tagged value as extensions and treats anything else as a choice.
 */
package com.pelmebex.bidding;

public class RecipientIdentifier
        extends Asn1Object
        implements Addressable {
    public ValueSource identifier;

    public RecipientIdentifier(Asn1Extensions ias) {
        // Stores the extensions under tag 0 with the first flag false, which gives them a
        // different form from the untagged choice and primitive values.
        this.identifier = new Asn1Tagged2(false, 0, ias);
    }

    public RecipientIdentifier(Asn1Choice ikid) {
        this.identifier = ikid;
    }

    public RecipientIdentifier(Asn1Primitive primitive) {
        this.identifier = primitive;
    }

    public static RecipientIdentifier getInstance(Object object) {
        // Null and existing instances pass through unchanged, and any type not handled below
        // throws.
        if (object instanceof RecipientIdentifier || object == null)  {
            return (RecipientIdentifier)object;
        }
        if (object instanceof Asn1Choice) {
            return new RecipientIdentifier((Asn1Choice)object);
        }
        if (object instanceof Asn1Extensions) {
            return new RecipientIdentifier((Asn1Extensions)object);
        }
        if (object instanceof Asn1Primitive) {
            return new RecipientIdentifier((Asn1Primitive)object);
        }
        throw new IllegalArgumentException("Illegal object in RecipientIdentifier: " + object.getClass().getName());
    }

    public boolean isTagged() {
        return this.identifier instanceof Asn1Tagged;
    }

    public ValueSource getIdentifier() {
        if (this.identifier instanceof Asn1Tagged) {
            return Asn1Extensions.getInstance((Asn1Tagged)this.identifier, false);
        }
        return Asn1Choice.getInstance(this.identifier);
    }

    @Override
    public Asn1Primitive toPrimitive() {
        // Encodes whichever identifier is held, tagged or not, through its own getSource.
        return this.identifier.getSource();
    }
}
