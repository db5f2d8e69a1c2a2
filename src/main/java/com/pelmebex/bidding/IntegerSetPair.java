/*
 * Pairs an object identifier with a set and converts between that pair and a two-element sequence.
 * The sequence constructor reads element 0 as the identifier and element 1 as the set, and
 * toPrimitive writes them back in the same order as a DER sequence.
 */
package com.pelmebex.bidding;

public class IntegerSetPair
        extends Asn1Object {
    public ObjectIdentifier integer;
    public Asn1Set set;

    public IntegerSetPair(ObjectIdentifier objectIdentifier, Asn1Set asn1Set) {
        this.integer = objectIdentifier;
        this.set = asn1Set;
    }

    public IntegerSetPair(Asn1Sequence asn1Sequence) {
        // Rejects any sequence that does not hold exactly two elements; a three-element sequence
        // throws with "Bad sequence size: 3".
        if (asn1Sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + asn1Sequence.size());
        }
        this.integer = ObjectIdentifier.getInstance(asn1Sequence.getObjectAt(0));
        this.set = Asn1Set.getInstance(asn1Sequence.getObjectAt(1));
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null value as a sequence, and
     * maps null to null.
     */
    public static IntegerSetPair getInstance(Object object) {
        if (object instanceof IntegerSetPair) {
            return (IntegerSetPair)object;
        }
        if (object != null) {
            return new IntegerSetPair(Asn1Sequence.getInstance(object));
        }
        return null;
    }

    public ValueSource[] getSetElements() {
        return this.set.getElements();
    }

    public Asn1Set getSet() {
        return this.set;
    }

    public ObjectIdentifier getInteger() {
        // Builds a new identifier from the stored id instead of handing out the field itself.
        return new ObjectIdentifier(this.integer.getId());
    }

    @Override
    public Asn1Primitive toPrimitive() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(2);
        asn1EncodableVector.add(this.integer);
        asn1EncodableVector.add(this.set);
        return new DerSequence(asn1EncodableVector);
    }
}
