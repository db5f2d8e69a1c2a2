/*
 * Key bundle for MQV key agreement: a static EC private key, an ephemeral EC private key and the
 * matching ephemeral public key. The constructor rejects null private keys and keys whose domain
 * parameters differ. It derives the ephemeral public key when none is supplied.
 */
package com.pelmebex.bidding;

public class MqvPrivateParameters
        implements CryptoParameters {
    public EcPrivateKey staticPrivateKey;

    public EcPrivateKey ephemeralPrivateKey;

    public EcPublicKey ephemeralPublicKey;


    public MqvPrivateParameters(EcPrivateKey staticPrivateKey, EcPrivateKey ephemeralPrivateKey) {
        // Passing null makes the main constructor compute the ephemeral public key from the
        // ephemeral private key.
        this(staticPrivateKey, ephemeralPrivateKey, null);
    }

    public EcPrivateKey getStaticPrivateKey() {
        return this.staticPrivateKey;
    }

    public EcPublicKey getEphemeralPublicKey() {
        return this.ephemeralPublicKey;
    }

    public EcPrivateKey getEphemeralPrivateKey() {
        return this.ephemeralPrivateKey;
    }

    public MqvPrivateParameters(EcPrivateKey staticPrivateKey, EcPrivateKey ephemeralPrivateKey, EcPublicKey ephemeralPublicKey) {
        if (staticPrivateKey == null) {
            throw new NullPointerException("staticPrivateKey cannot be null");
        }
        if (ephemeralPrivateKey == null) {
            throw new NullPointerException("ephemeralPrivateKey cannot be null");
        }

        EcDomainParameters domainParameters = staticPrivateKey.getParameters();
        // Both private keys must share the same curve domain parameters, as decided by
        // EcDomainParameters.equals. A mismatch is rejected before any field is assigned.
        if (!domainParameters.equals(ephemeralPrivateKey.getParameters())) {
            throw new IllegalArgumentException("Static and ephemeral private keys have different domain parameters");
        }



        if (ephemeralPublicKey == null) {
            // The public point is the generator G multiplied by the ephemeral private scalar d. It
            // is wrapped with the same domain parameters as the private keys.
            ephemeralPublicKey = new EcPublicKey(domainParameters.getG().multiply(ephemeralPrivateKey.getD()), domainParameters);
        }
        else if (!domainParameters.equals(ephemeralPublicKey.getParameters())) {
            throw new IllegalArgumentException("Ephemeral public key has different domain parameters");
        }

        // Fields are set only after every check has passed, so a constructor that throws leaves no
        // object behind.
        this.staticPrivateKey = staticPrivateKey;
        this.ephemeralPrivateKey = ephemeralPrivateKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }
}
