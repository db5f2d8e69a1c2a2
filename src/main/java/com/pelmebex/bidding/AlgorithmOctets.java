/*
 * Models an ASN.1 SEQUENCE holding an algorithm identifier followed by an octet string. It is
 * built either from a parsed sequence or directly from its two parts. toASN1Primitive writes the
 * same two elements back out as a DER sequence. The getInstance overloads return an existing
 * instance unchanged and parse anything else non-null.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

/**
 * <pre>
 * SEQUENCE {
 *    algorithm AlgorithmIdentifier,
 *    octets OCTET STRING
 * }
 * </pre>
 */

public class AlgorithmOctets extends Asn1Object {

    public AlgorithmIdentifier algorithm;
    public byte[] octets;

    /**
     * Elements are read strictly in order, algorithm first and then octets. Any elements after the
     * second are ignored, and a sequence with fewer than two makes nextElement throw
     * NoSuchElementException.
     */
    public AlgorithmOctets(Asn1Sequence seq) {
        Enumeration en = seq.getObjects();

        algorithm = AlgorithmIdentifier.getInstance(en.nextElement());
        octets = Asn1OctetString.getInstance(en.nextElement()).getOctets();
    }

    /**
     * A null argument yields null rather than an exception.
     */
    public static AlgorithmOctets getInstance(Object obj) {
        if (obj instanceof AlgorithmOctets) {
            return (AlgorithmOctets) obj;
        }
        if (obj != null) {
            return new AlgorithmOctets(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    /**
     * The explicit flag is passed through to Asn1Sequence.getInstance, which unwraps the tagged
     * object before parsing.
     */
    public static AlgorithmOctets getInstance(Asn1Tagged obj, boolean explicit) {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public byte[] getOctets() {
        return ArrayUtils.clone(octets);
    }

    public AlgorithmIdentifier getAlgorithm() {
        return algorithm;
    }

    /**
     * Encodes this object as a sequence of the algorithm and the octets.
     */

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);

        v.add(algorithm);
        v.add(new DerOctetString(octets));

        return new DerSequence(v);
    }

    public AlgorithmOctets(AlgorithmIdentifier algorithm, byte[] octets) {
        this.octets = ArrayUtils.clone(octets);
        this.algorithm = algorithm;
    }

}
