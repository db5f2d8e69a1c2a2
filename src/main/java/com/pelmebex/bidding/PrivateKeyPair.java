/*
 * A PrivateKey that also exposes a public key, private key and wrapped key.
 */
package com.pelmebex.bidding;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface PrivateKeyPair extends PrivateKey {
    PublicKey getPublicKey();

    PrivateKey getPrivateKey();

    PrivateKey getWrappedKey();
}
