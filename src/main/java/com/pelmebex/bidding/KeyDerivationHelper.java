/*
 * Produces 32 bytes from a stored PrivateKeyParams and a PolynomialKey through NtruSampler.sample;
 * init must run first, or getKeyBytes reads a null parameters field.
 */
package com.pelmebex.bidding;

public class KeyDerivationHelper {
    public PrivateKeyParams parameters;

    public void init(KeyParameters params) {
        this.parameters = (PrivateKeyParams) params;
    }

    public byte[] getKeyBytes(final KeyParameters params) {
        PolynomialKey key = (PolynomialKey) params;
        byte[] output = new byte[32];

        NtruSampler.sample(output, parameters.value, key.value);
        return output;
    }
}
