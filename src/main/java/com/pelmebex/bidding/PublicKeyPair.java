/*
 * Pairs a static and an ephemeral EC public key as one set of cipher parameters. The constructor
 * rejects null keys and keys whose domain parameters differ.
 */
package com.pelmebex.bidding;

public class PublicKeyPair
        implements CipherParameters
{
    public ECPublicKeyParams staticKey;
    public ECPublicKeyParams ephemeralKey;

    public PublicKeyPair(ECPublicKeyParams staticPublicKey, ECPublicKeyParams ephemeralPublicKey)
    {
        if (staticPublicKey == null)
        {
            throw new NullPointerException("staticPublicKey cannot be null");
        }
        if (ephemeralPublicKey == null)
        {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        }
        // The keys are compared by equals on their domain parameters, so both must share the same
        // parameters.
        if (!staticPublicKey.getParameters().equals(ephemeralPublicKey.getParameters()))
        {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }

        this.staticKey = staticPublicKey;
        this.ephemeralKey = ephemeralPublicKey;
    }

    public ECPublicKeyParams getStaticKey()
    {
        return staticKey;
    }

    public ECPublicKeyParams getEphemeralKey()
    {
        return ephemeralKey;
    }
}
