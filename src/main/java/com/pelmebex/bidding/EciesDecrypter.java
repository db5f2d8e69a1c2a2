/*
 * Decrypts ECIES ciphertext with a stored EC private key: a public key is decoded from the
 * ciphertext using the private key's curve parameters and the given curve, an ECDH shared secret
 * is computed from the two keys, and the ciphertext, secret, HKDF algorithm, salt, associated data
 * and key size are handed to Ecies.decrypt.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public final class EciesDecrypter {
    public ECPrivateKey privateKey;

    public EciesDecrypter(ECPrivateKey ecPrivateKey) {
        this.privateKey = ecPrivateKey;
    }

    public byte[] decrypt(byte[] ciphertext,
                          String hkdfHmacAlgo, byte[] salt, byte[] aad, int symmetricKeySize,
                          EcKeyUtil.Curve curve) throws GeneralSecurityException {
        ECPublicKey ecPublicKey = EcKeyUtil.decodePublicKey(privateKey.getParams(), curve, ciphertext);
        byte[] sharedSecret = EcKeyUtil.computeSharedSecret(privateKey, ecPublicKey);
        return Ecies.decrypt(ciphertext, sharedSecret, hkdfHmacAlgo, salt, aad, symmetricKeySize);
    }
}
