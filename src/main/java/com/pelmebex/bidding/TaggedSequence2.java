/*
 * Models an ASN.1 sequence made of a version integer followed by optional context-tagged extension
 * elements [0] and [2]. Parsing reads the integer first and then assigns each tagged element by
 * its tag number. toASN1Primitive rebuilds a DER sequence that contains only the fields that are
 * set.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class TaggedSequence2 extends Asn1Object {
    public Asn1Extensions optionalElement;
    public Asn1Integer version;
    public Asn1Extensions taggedElement2;

    /**
     * An existing instance is returned as is, a null gives null, and anything else is parsed as a
     * sequence.
     */
    public static TaggedSequence2 getInstance(Object obj) {
        if (obj instanceof TaggedSequence2) {
            return (TaggedSequence2) obj;
        }
        if (obj != null) {
            return new TaggedSequence2(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public TaggedSequence2(Asn1Sequence asn1Sequence) {
        Enumeration objects = asn1Sequence.getObjects();
        // The first element must be the version integer. Every later element is cast to a tagged
        // object, so an untagged one after the version fails with a ClassCastException.
        this.version = Asn1Integer.getInstance(objects.nextElement());
        while (objects.hasMoreElements()) {
            Asn1Tagged tagged = (Asn1Tagged) objects.nextElement();
            // Tags other than 0 and 2 are skipped. A repeated tag overwrites the earlier value, so
            // the last one wins.
            if (tagged.getTagNo() == 0) {
                this.optionalElement = (Asn1Extensions) tagged.getObject();
            } else if (tagged.getTagNo() == 2) {
                this.taggedElement2 = (Asn1Extensions) tagged.getObject();
            }
        }
    }

    /**
     * Either extensions argument may be null, and a null one is then left out of the encoding.
     */
    public TaggedSequence2(Asn1Integer version, Asn1Extensions optionalElement, Asn1Extensions taggedElement2) {
        this.version = version;
        this.optionalElement = optionalElement;
        this.taggedElement2 = taggedElement2;
    }

    public Asn1Integer getVersion() {
        return this.version;
    }

    public Asn1Extensions getTaggedElement2() {
        return this.taggedElement2;
    }

    public Asn1Extensions getOptionalElement() {
        return this.optionalElement;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // Output order is version, then [0] only when present, then [2] only when present.
        Asn1EncodableVector vector = new Asn1EncodableVector(3);
        vector.add(this.version);
        Asn1Extensions optional = this.optionalElement;
        if (optional != null) {
            vector.add(new Asn1Tagged2(0, optional));
        }
        if (this.taggedElement2 != null) {
            vector.add(new Asn1Tagged2(2, this.taggedElement2));
        }
        return new DerSequence(vector);
    }
}
