/*
 * Carries cipher settings as an AlgorithmParameterSpec: the algorithm name, key size, optional
 * parameter spec, algorithm identifier and salt. The nested Builder fills in defaults, setters
 * replace them, and build passes every field to the public constructor.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;


public class CipherSpec
        implements AlgorithmParameterSpec
{
    public final String algorithm;
    public final int keySize;
    public final AlgorithmParameterSpec parameterSpec;
    public final AlgorithmIdentifier algorithmIdentifier;
    public byte[] salt;

    public static final class Builder
    {
        public final String algorithm;
        public final int keySize;
        /**
         * Stays null unless setParameterSpec is called.
         */
        public AlgorithmParameterSpec parameterSpec;
        public AlgorithmIdentifier algorithmIdentifier;
        public byte[] salt;

        public Builder(String algorithm, int keySize)
        {
            this(algorithm, keySize, null);
        }

        public Builder(String algorithm, int keySize, byte[] salt)
        {
            this.algorithm = algorithm;
            this.keySize = keySize;
            // The default is a default-scheme identifier wrapping a default-parameter identifier,
            // so build has an identifier unless setAlgorithmIdentifier replaces it, even with
            // null.
            this.algorithmIdentifier = new AlgorithmIdentifier(SchemeOids.DEFAULT_SCHEME, new AlgorithmIdentifier(ParameterOids.DEFAULT_PARAMETER)); // Default parameters
            // A null salt becomes a zero-length array, so a spec made through the builder never
            // has a null salt.
            this.salt = (salt == null) ? new byte[0] : ByteUtils.clone(salt);
        }

        public Builder setParameterSpec(AlgorithmParameterSpec parameterSpec)
        {
            this.parameterSpec = parameterSpec;
            return this;
        }

        public Builder setAlgorithmIdentifier(AlgorithmIdentifier algorithmIdentifier)
        {
            this.algorithmIdentifier = algorithmIdentifier;
            return this;
        }

        public CipherSpec build()
        {
            return new CipherSpec(algorithm, keySize, parameterSpec, algorithmIdentifier, salt);
        }

    }

    /**
     * This constructor stores the salt exactly as passed, so a null salt given here stays null.
     */
    public CipherSpec(String algorithm, int keySize, AlgorithmParameterSpec parameterSpec, AlgorithmIdentifier algorithmIdentifier, byte[] salt)
    {
        this.algorithm = algorithm;
        this.keySize = keySize;
        this.parameterSpec = parameterSpec;
        this.algorithmIdentifier = algorithmIdentifier;
        this.salt = salt;
    }

    public AlgorithmParameterSpec getParameterSpec()
    {
        return parameterSpec;
    }

    public byte[] getSalt()
    {
        // Returns the result of ByteUtils.clone on the stored salt, not the field itself.
        return ByteUtils.clone(salt);
    }

    public int getKeySize()
    {
        return keySize;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }

    public AlgorithmIdentifier getAlgorithmIdentifier()
    {
        return algorithmIdentifier;
    }
}
