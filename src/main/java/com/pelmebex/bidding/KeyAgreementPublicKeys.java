/*
 * Holds a static and an ephemeral elliptic-curve public key together as a KeyParameters value. The
 * constructor checks that both keys are non-null and share domain parameters before storing them,
 * and the getters return the stored references.
 */
package com.pelmebex.bidding;

public class KeyAgreementPublicKeys implements KeyParameters {

    public EcPublicKey staticPublicKey;
    public EcPublicKey ephemeralPublicKey;

    public KeyAgreementPublicKeys(EcPublicKey staticPublicKey,
                                  EcPublicKey ephemeralPublicKey) {
        if (staticPublicKey == null) {
            throw new NullPointerException("staticPublicKey cannot be null");
        }
        if (ephemeralPublicKey == null) {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        }
        // Domain parameters are compared with equals, so two distinct but equal parameter objects
        // pass and the pair is accepted.
        if (!staticPublicKey.getDomainParameters().equals(ephemeralPublicKey.getDomainParameters())) {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }
        this.staticPublicKey = staticPublicKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }

    public EcPublicKey getStaticPublicKey() {
        return staticPublicKey;
    }

    public EcPublicKey getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }
}
