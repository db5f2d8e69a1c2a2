/*
 * Holds a three-element ASN.1 sequence made of an object identifier followed by two integers, R
 * and S, and encodes it back as a DER sequence in that same order. An instance comes from decoding
 * an existing sequence or from an OID string and two int values. getInstance passes null and
 * existing instances through unchanged, wraps sequences, and rejects anything else.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.util.Enumeration;

public class EcdsaSignature extends Asn1Object {

    public Asn1ObjectId identifier;

    public Asn1Integer signatureR;

    public Asn1Integer signatureS;

    public EcdsaSignature(Asn1Sequence sequence) {
        // Exactly three elements are required, and they are read positionally as identifier, R, S,
        // so the order must match toAsn1Primitive.
        if (sequence.size() != 3) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        Enumeration objects = sequence.getObjects();
        this.identifier = Asn1ObjectId.getInstance(objects.nextElement());
        this.signatureR = Asn1Integer.getInstance(objects.nextElement());
        this.signatureS = Asn1Integer.getInstance(objects.nextElement());
    }

    public EcdsaSignature(String oid, int r, int s) {
        this.identifier = new Asn1ObjectId(oid, true);
        this.signatureR = new Asn1Integer(r);
        this.signatureS = new Asn1Integer(s);
    }

    public static EcdsaSignature getInstance(Object object) {
        // A null argument returns null rather than throwing, and an existing instance is returned
        // as is, not copied.
        if (object == null || object instanceof EcdsaSignature) {
            return (EcdsaSignature) object;
        }

        if (object instanceof Asn1Sequence) {
            return new EcdsaSignature(Asn1Sequence.getInstance(object));
        }
        throw new IllegalArgumentException("unknown object in getInstance");
    }

    public BigInteger getS() {
        return this.signatureS.getValue();
    }

    public String getOid() {
        return this.identifier.getId();
    }

    public BigInteger getR() {
        return this.signatureR.getValue();
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        // The elements are added in the order the sequence constructor reads them, so encoding and
        // then decoding gives back the same three fields.
        Asn1EncodableVector vector = new Asn1EncodableVector(3);
        vector.add(this.identifier);
        vector.add(this.signatureR);
        vector.add(this.signatureS);
        return new DerSequence(vector);
    }
}
