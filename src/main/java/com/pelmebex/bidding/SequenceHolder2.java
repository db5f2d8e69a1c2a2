/*
 * Decodes a sequence of two to four elements: an identifier, an item sequence, and an optional
 * options value and extension. toASN1Primitive writes them back in the same order and leaves out
 * the absent optional parts. A decoded size of 2 leaves both optional fields null, and a size of 4
 * fills both.
 */
package com.pelmebex.bidding;

public class SequenceHolder2 extends Asn1Object {
    public final Provider4 identifier;
    public final Asn1Sequence items;
    public final NamedValue options;
    public final ExtensionData extension;

    /**
     * A null input returns null; any other non-instance is decoded as a sequence first.
     */
    public static SequenceHolder2 getInstance(Object obj) {
        if (obj instanceof SequenceHolder2) {
            return (SequenceHolder2) obj;
        }
        if (obj != null) {
            return new SequenceHolder2(Asn1Sequence.getInstance(obj));
        }
        return null;
    }
    /**
     * Sizes below 2 or above 4 throw IllegalArgumentException before any element is read. When
     * there are three elements, only a third element that is already a NamedValue object counts as
     * options; anything else is decoded as the extension.
     */
    public SequenceHolder2(Asn1Sequence asn1Sequence) {
        if (asn1Sequence.size() < 2 || asn1Sequence.size() > 4) {
            throw new IllegalArgumentException("incorrect sequence size");
        }

        this.identifier = Provider4.getInstance(asn1Sequence.getObjectAt(0));
        this.items = Asn1Sequence.getInstance(asn1Sequence.getObjectAt(1));

        if (asn1Sequence.size() <= 2) {
            options = null;
            extension = null;
        } else if (asn1Sequence.size() == 4) {
            this.options = NamedValue.getInstance(asn1Sequence.getObjectAt(2));
            this.extension = ExtensionData.getInstance(asn1Sequence.getObjectAt(3));
        } else {
            // with three elements the third one is either the options or the extension
            if (asn1Sequence.getObjectAt(2) instanceof NamedValue) {
                options = NamedValue.getInstance(asn1Sequence.getObjectAt(2));
                extension = null;
            } else {
                options = null;
                extension = ExtensionData.getInstance(asn1Sequence.getObjectAt(2));
            }
        }
    }

    /**
     * Stores the four parts as given with no size or null checks; options and extension may be
     * null and are then left out of the encoding.
     */
    public SequenceHolder2(Provider4 identifier, Asn1Sequence items, NamedValue options, ExtensionData extension) {
        this.identifier = identifier;
        this.items = items;
        this.options = options;
        this.extension = extension;
    }


    public boolean hasExtension() {
        return this.extension != null;
    }

    public Provider4 getIdentifier() {
        return identifier;
    }


    public NamedValue getOptions() {
        return options;
    }

    public ExtensionData getExtension() {
        return extension;
    }

    /**
     * Return the items contained in the structure.
     *
     * @return an array of Ad objects built from the items sequence.
     */
    public Ad[] getItems() {
        return ArrayUtils2.toAdArray(items);
    }



    @Override
    public Asn1Primitive toASN1Primitive() {
        // Capacity 4 matches the largest layout. With only one optional part present the output
        // has three elements, which decoding tells apart by the third element's type.
        Asn1EncodableVector v = new Asn1EncodableVector(4);

        v.add(this.identifier);
        v.add(this.items);

        if (options != null) {
            v.add(options);
        }

        if (extension != null) {
            v.add(extension);
        }

        return new DerSequence(v);
    }
}
