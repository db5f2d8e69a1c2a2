/*
 * Collects a provider, a DER sequence of one or more items, an optional name and a cipher spec,
 * then hands them all to a new CipherSpec2 on build.
 */
package com.pelmebex.bidding;

public class SessionBuilder {

    public final Provider4 provider;
    public final Asn1Sequence sequence;
    public NamedValue namedValue;
    public CipherSpec2.Spec spec;

    public SessionBuilder(Provider4 provider, Ad item) {
        this.provider = provider;
        this.sequence = new DerSequence(item);
    }

    public SessionBuilder(Provider4 provider, Ad[] items) {
        this.provider = provider;
        this.sequence = new DerSequence(items);
    }

    public SessionBuilder withName(String name) {
        this.namedValue = new NamedValue(name);
        return this;
    }

    public SessionBuilder withAlgorithm(Algorithm algorithm) {
        spec = new CipherSpec2.Spec(algorithm);
        return this;
    }

    /**
     * withAlgorithm and withParameters both replace spec, so only the last call counts.
     */
    public SessionBuilder withParameters(Parameters params) {
        spec = new CipherSpec2.Spec(params);
        return this;
    }

    /**
     * Name and spec stay null when their setters were never called.
     */
    public CipherSpec2 build() {
        return new CipherSpec2(provider, sequence, namedValue, spec);
    }

}
