/*
 * Wraps one ASN.1 general-name value as a null marker, a name sequence or a tagged name, and turns
 * it back into a primitive for encoding. getInstance normalises input: null and existing instances
 * pass through unchanged, Asn1Null and Asn1Sequence are wrapped, and byte arrays are parsed and
 * dispatched again.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class GeneralName
        extends Asn1Object {
    public final boolean nullValue;
    public final NameSequence sequence;
    public final TaggedName tagged;

    private GeneralName() {
        this.nullValue = true;
        this.sequence = null;
        this.tagged = null;
    }

    public static GeneralName getInstance(Object obj) {
        if (obj == null || (obj instanceof GeneralName)) {
            return (GeneralName) obj;
        } else if (obj instanceof Asn1Null) {
            return new GeneralName();
        } else if (obj instanceof Asn1Sequence) {
            return new GeneralName(NameSequence.getInstance(obj));
        } else if (obj instanceof byte[]) {
            try {
                // The parsed value goes back through getInstance, so a decoded type other than
                // those handled above reaches the final branch and throws.
                return getInstance(Asn1Primitive.fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("unable to parse encoded general name");
            }
        } else {
            throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
        }
    }

    public boolean hasSequence() {
        return this.sequence != null;
    }

    public boolean isNullValue() {
        return this.nullValue;
    }

    public NameSequence getSequence() {
        return this.sequence;
    }

    public TaggedName getTagged() {
        return this.tagged;
    }

    public GeneralName(TaggedName taggedName) {
        this.nullValue = false;
        this.tagged = taggedName;
        this.sequence = null;
    }

    public GeneralName(NameSequence nameSequence) {
        this.nullValue = false;
        // A two-element sequence may also be a tagged name, so the tagged form is tried. A parse
        // failure is swallowed and leaves tagged null, so only the sequence is kept.
        if (nameSequence.size() == 2) {
            this.sequence = NameSequence.getInstance(nameSequence);
            TaggedName tagged = null;
            try {
                tagged = TaggedName.getInstance(nameSequence);
            } catch (IllegalArgumentException e) {
            }
            this.tagged = tagged;
        } else {
            this.sequence = nameSequence;
            this.tagged = null;
        }
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        // Encoding prefers the null marker, then the tagged form, then the sequence, so a pair
        // that parsed as tagged encodes through its tagged form.
        return this.nullValue ? DERNull.INSTANCE : (this.tagged != null ? this.tagged.toAsn1Primitive() : this.sequence.toAsn1Primitive());
    }
}
