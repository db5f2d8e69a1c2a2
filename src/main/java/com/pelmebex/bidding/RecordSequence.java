/*
 * Holds an ASN.1 record of an integer, an object identifier and an optional object set, read from
 * and written as a sequence in that order. The sequence constructor reads the elements by
 * position, and toASN1Primitive writes them back as a DER sequence, leaving out the set when it is
 * null.
 */
package com.pelmebex.bidding;

public class RecordSequence extends Asn1Object {
    public ObjectIdentifier identifier;
    public Asn1Integer number;
    public ObjectSet parameters;

    public RecordSequence(int number, ObjectIdentifier oid, ObjectSet parameter) {
        this(new Asn1Integer(number), oid, parameter);
    }

    /**
     * Returns an existing instance unchanged and null for null; any other object is parsed as a
     * sequence.
     */
    public static RecordSequence getInstance(Object obj) {
        if (obj instanceof RecordSequence) {
            return (RecordSequence)obj;
        } else {
            return obj != null ? new RecordSequence(Asn1Sequence.getInstance(obj)) : null;
        }
    }

    public ObjectSet getParameters() {
        return parameters;
    }

    public ObjectIdentifier getIdentifier() {
        return identifier;
    }

    public Asn1Integer getNumber() {
        return number;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(3);
        v.add(this.number);
        v.add(this.identifier);
        if (parameters != null) {
            v.add(this.parameters);
        }
        return new DerSequence(v);
    }

    public RecordSequence(Asn1Integer number, ObjectIdentifier oid, ObjectSet parameter) {
            this.number = number;
            this.identifier = oid;
            this.parameters = parameter;
    }

    public RecordSequence(Asn1Sequence sAsn1Sequence) {
         // Positions 0 and 1 must be present; the integer's value is copied into a new
         // Asn1Integer.
         this.number = new Asn1Integer(Asn1Integer.getInstance(sAsn1Sequence.getObjectAt(0)).getValue());
            this.identifier = ObjectIdentifier.getInstance(sAsn1Sequence.getObjectAt(1));
            // Only a third element is read; any elements after it are ignored.
            if (sAsn1Sequence.size() > 2) {
                this.parameters = ObjectSet.getInstance(sAsn1Sequence.getObjectAt(2));
            }
    }
}
