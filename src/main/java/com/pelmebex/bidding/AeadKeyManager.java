/*
 * Wraps a set of keyed AEAD primitives as a single Aead, and register adds a new instance to
 * KeyRegistry. Encryption always uses the set's primary entry and puts that entry's identifier in
 * front of its output through PrefixUtil.prefix. Decryption reads the first five bytes as a prefix
 * and tries the entries registered under it on the remaining bytes. If none of those succeed, it
 * tries the raw entries on the whole ciphertext.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public class AeadKeyManager implements PrimitiveFactory<Aead> {

    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    /** Registers an instance of this class with the key registry. */
    public static void register() throws GeneralSecurityException {
        KeyRegistry.registerKeyManager(new AeadKeyManager());
    }

    /**
     * Holds the primitive set it was given and resolves an entry per call, so it sees whatever the
     * set contains at that moment.
     */
    public static class PrefixedAead implements Aead {

        public final PrimitiveSet<Aead> primitiveSet;

        public PrefixedAead(PrimitiveSet<Aead> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public byte[] decrypt(byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
            // The first five bytes identify the key that produced the ciphertext.
            if (ciphertext.length > 5) {
                // The guard above uses a strict comparison, so a ciphertext of exactly five bytes
                // skips the prefix lookup and is handed whole to the raw entries.
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                for (PrimitiveSet.Entry<Aead> entry : primitiveSet.getPrimitives(prefix)) {
                    try {
                        return entry.getFullPrimitive().decrypt(ciphertextNoPrefix, associatedData);
                    } catch (GeneralSecurityException e) {
                        // A matching prefix only selects candidates, so a failure here is logged
                        // and the next candidate is tried.
                        logger
                            .info("ciphertext prefix matches a key, but cannot decrypt: "
                                + e.toString());
                        continue;
                    }
                }
            }
            // Raw entries get the full ciphertext, including any bytes that looked like a prefix,
            // and their failures are not logged.
            for (PrimitiveSet.Entry<Aead> entry : primitiveSet.getRawPrimitives()) {
                try {
                    return entry.getFullPrimitive().decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    continue;
                }
            }
            // Reached when no prefixed or raw entry decrypts, including when the set has none of
            // either.
            throw new GeneralSecurityException("decryption failed");
        }

        @Override
        public byte[] encrypt(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
            // The primary identifier comes first in the output, which is where decrypt looks for
            // its prefix.
            return PrefixUtil
                .prefix(primitiveSet.getPrimary().getIdentifier(), primitiveSet
                    .getPrimary()
                    .getFullPrimitive()
                    .encrypt(plaintext, associatedData));
        }
    }

    public AeadKeyManager() {
    }

    @Override
    public Class<Aead> getKeyType() {
        return Aead.class;
    }

    @Override
    public Aead getPrimitive(PrimitiveSet<Aead> primitives) throws GeneralSecurityException {
        return new PrefixedAead(primitives);
    }
}
