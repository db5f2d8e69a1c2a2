/*
 * Models an ASN.1 KEK identifier made of a key identifier, an optional originator and an optional
 * key-encryption algorithm. getInstance returns null and existing instances unchanged, parses
 * sequences, and throws for anything else; the tagged overload unwraps the sequence first. The
 * sequence constructor decides which optional fields are present from the element count and the
 * element types. toASN1Primitive writes the non-null fields back in the same order.
 */
package com.pelmebex.bidding;

public class KekIdentifierData extends Asn1Object {
    public Asn1Extensions keyIdentifier;
    public ASN1Primitive originator;
    public AlgorithmIdentifier keyEncryptionAlgorithm;

    public static KekIdentifierData getInstance(Object obj) {
        if (obj == null || (obj instanceof KekIdentifierData)) {
            return (KekIdentifierData) obj;
        }
        if (obj instanceof Asn1Sequence) {
            return new KekIdentifierData((Asn1Sequence) obj);
        }
        throw new IllegalArgumentException("Invalid KEKIdentifier: " + obj.getClass().getName());
    }

    /**
     * The explicit flag is handed to Asn1Sequence.getInstance, which decides how the tagged object
     * is unwrapped.
     */
    public static KekIdentifierData getInstance(Asn1Tagged obj, boolean explicit) {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public KekIdentifierData(byte[] keyIdentifier, ASN1Primitive date, AlgorithmIdentifier keyEncryptionAlgorithm) {
        // The raw bytes are wrapped as an octet string. A null originator or algorithm is simply
        // omitted when encoding.
        this.keyIdentifier = new DerOctetString(keyIdentifier);
        this.originator = date;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
    }

    public KekIdentifierData(Asn1Sequence seq) {
        // The first element is cast directly, so a first element of any other type fails with a
        // ClassCastException.
        this.keyIdentifier = (Asn1Extensions) seq.getObjectAt(0);
        int i = seq.size();
        // A one-element sequence leaves both originator and algorithm null.
        if (i == 1) {
            return;
        }
        // With two elements, the second one is either the originator or the algorithm.
        Asn1Encodable subSeq;
        // With three elements, the originator is at index 1 and the algorithm at index 2; four or
        // more elements are rejected.
        if (i != 2) {
            if (i == 3) {
                this.originator = (ASN1Primitive) seq.getObjectAt(1);
                subSeq = seq.getObjectAt(2);
            } else {
                throw new IllegalArgumentException("Invalid KEKIdentifier");
            }
        } else if (seq.getObjectAt(1) instanceof ASN1Primitive && !(seq.getObjectAt(1) instanceof Asn1Sequence)) {
            this.originator = (ASN1Primitive) seq.getObjectAt(1);
            return;
        } else {
            subSeq = seq.getObjectAt(1);
        }
        this.keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(subSeq);
    }

    public AlgorithmIdentifier getKeyEncryptionAlgorithm() {
        return this.keyEncryptionAlgorithm;
    }

    public Asn1Extensions getKeyIdentifier() {
        return this.keyIdentifier;
    }

    public ASN1Primitive getOriginator() {
        return this.originator;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The order key identifier, originator, algorithm matches what the parsing constructor
        // expects.
        Asn1EncodableVector v = new Asn1EncodableVector(3);
        v.add(this.keyIdentifier);
        if (this.originator != null) {
            v.add(this.originator);
        }
        if (this.keyEncryptionAlgorithm != null) {
            v.add(this.keyEncryptionAlgorithm);
        }
        return new DerSequence(v);
    }
}
