/*
 * Converts JCA public and private keys into ElGamal parameter objects holding the key value (Y or
 * X) plus a pair of numbers, which is P then G for DH keys. Each method checks the package's own
 * ElGamal key interface first, then the standard DHPublicKey or DHPrivateKey interface, and throws
 * InvalidKeyException for any other key type.
 */
package com.pelmebex.bidding;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.interfaces.DHPublicKey;

public class ElGamalKeyConverter {

    public static BidItem toElGamalPublicParams(PublicKey publicKey)
            throws InvalidKeyException {
        // The package type is tested before DHPublicKey, so a key implementing both takes its pair
        // from getParameters rather than getParams.
        if (publicKey instanceof ElGamalPublicKeyInfo) {
            ElGamalPublicKeyInfo elGamalKey = (ElGamalPublicKeyInfo) publicKey;

            return new ElGamalPublicParams(elGamalKey.getY(),
                    new BigIntPair(elGamalKey.getParameters().getFirst(),
                            elGamalKey.getParameters().getSecond()));
        }

        if (publicKey instanceof DHPublicKey) {
            DHPublicKey bcElGamalKey = (DHPublicKey) publicKey;

            return new ElGamalPublicParams(bcElGamalKey.getY(),
                    new BigIntPair(bcElGamalKey.getParams().getP(),
                            bcElGamalKey.getParams().getG()));
        }

        throw new InvalidKeyException("can't identify public key for El Gamal.");
    }

    /**
     * Mirrors the public-key conversion but takes the private value X instead of Y, and the order
     * of the type checks matters the same way.
     */
    public static BidItem toElGamalPrivateParams(PrivateKey privateKey)
            throws InvalidKeyException {
        if (privateKey instanceof ElGamalPrivateKeyInfo) {
            ElGamalPrivateKeyInfo elGamalKey = (ElGamalPrivateKeyInfo) privateKey;

            return new ElGamalPrivateParams(elGamalKey.getX(),
                    new BigIntPair(elGamalKey.getParameters().getFirst(),
                            elGamalKey.getParameters().getSecond()));
        }

        if (privateKey instanceof DHPrivateKey) {
            DHPrivateKey bcElGamalKey = (DHPrivateKey) privateKey;

            return new ElGamalPrivateParams(bcElGamalKey.getX(),
                    new BigIntPair(bcElGamalKey.getParams().getP(),
                            bcElGamalKey.getParams().getG()));
        }

        throw new InvalidKeyException("can't identify private key for El Gamal.");
    }
}
