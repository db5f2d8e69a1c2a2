/*
 * Models an algorithm identifier as an object identifier plus optional parameters. It is built
 * either from a parsed one- or two-element sequence or directly from its parts, and
 * toASN1Primitive turns it back into a DER sequence.
 */
package com.pelmebex.bidding;

public class AlgorithmIdentifierSeq extends Asn1Object {

    /**
     * Required; always written first when encoding.
     */
    public Asn1ObjectIdentifier algorithm;
    /**
     * Null when absent, and a null value is left out of the encoded sequence rather than written
     * as an element.
     */
    public Asn1Encodable parameters;

    public AlgorithmIdentifierSeq(Asn1Sequence seq) {
        // Only sizes 1 and 2 fit the structure, so an empty or longer sequence is rejected before
        // any element is read.
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        algorithm = Asn1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1) {
            parameters = Asn1Encodable.getInstance(seq.getObjectAt(1));
        }
    }

    /**
     * Returns the argument itself when it is already this type and null for null; anything else is
     * converted with Asn1Sequence.getInstance and parsed.
     */
    public static AlgorithmIdentifierSeq getInstance(Object o) {
        if (o instanceof AlgorithmIdentifierSeq) {
            return (AlgorithmIdentifierSeq) o;
        } else if (o != null) {
            return new AlgorithmIdentifierSeq(Asn1Sequence.getInstance(o));
        }

        return null;
    }


    /**
     * Return the algorithm parameters, or null if there aren't any.
     */
    public Asn1Encodable getParameters() {
        return parameters;
    }

    public Asn1ObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    /**
     * Encodes this identifier as a sequence.
     * <pre>
     * AlgorithmIdentifier ::= Sequence {
     *       algorithm OBJECT IDENTIFIER,
     *       parameters ANY DEFINED BY algorithm OPTIONAL }
     * </pre>
     */
    @Override
    public Asn1Primitive toASN1Primitive() {
        // Capacity 2 covers the identifier plus parameters; an identifier without parameters
        // encodes as a one-element sequence.
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(algorithm);

        if (parameters != null) {
            v.add(parameters);
        }

        return new DerSequence(v);
    }

    /**
     * Same as passing null parameters, so the encoding holds only the identifier.
     */
    public AlgorithmIdentifierSeq(Asn1ObjectIdentifier algorithm) {
        this(algorithm, null);
    }

    public AlgorithmIdentifierSeq(Asn1ObjectIdentifier algorithm, Asn1Encodable parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }
}
