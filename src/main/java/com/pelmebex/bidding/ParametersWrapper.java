/*
 * Wraps an AlgorithmIdentifier and exposes its algorithm identifier and parameters through the
 * Asn1Object accessors.
 */
package com.pelmebex.bidding;

public class ParametersWrapper extends Asn1Object {

    public AlgorithmIdentifier delegate;

    /**
     * An existing wrapper is returned unchanged, null yields null, and any other object is parsed
     * as a sequence, so a non-sequence input fails there.
     */
    public static ParametersWrapper fromObject(Object object) {
        if (object instanceof ParametersWrapper) {
            return (ParametersWrapper)object;
        }

        if (object != null) {
            return new ParametersWrapper(Asn1Sequence.getInstance(object));
        }

        return null;
    }

    public ParametersWrapper(Asn1Sequence seq) {
        this.delegate = AlgorithmIdentifier.getInstance(seq);
    }

    public ParametersWrapper(ObjectIdentifier algorithm, ValueSource parameters) {
        this.delegate = new AlgorithmIdentifier(algorithm, parameters);
    }

    public ValueSource getParameters() {
        return this.delegate.getSource();
    }

    /**
     * Returns the identifier's parameters as an ASN.1 primitive, whereas getParameters returns its
     * value source.
     */
    @Override
    public Asn1Primitive getPrivateData() {
        return delegate.getParameters();
    }

    public ObjectIdentifier getPublicData() {
        return this.delegate.getAlgorithm();
    }
}
