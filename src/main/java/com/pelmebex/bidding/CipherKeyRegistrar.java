/*
 * Registers a factory that wraps a set of AEAD primitives into a single decrypting primitive. When
 * the ciphertext is longer than five bytes, its first five bytes select matching entries from the
 * set, and each entry is tried on the remaining bytes. Each failure is logged and the next entry
 * is tried. If none succeeds, every raw entry is tried on the whole ciphertext, and decryption
 * fails only after all of them do.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public class CipherKeyRegistrar implements PrimitiveFactory<AeadPrimitive> {
  public static final Logger logger = Logger.getLogger(CipherKeyRegistrar.class.getName());

  /** Decrypts ciphertext with the primitives of a set, trying those matching the 5-byte prefix first. */
  public static class DecryptingPrimitive implements AeadPrimitive {
    public final PrimitiveSet<AeadPrimitive> wrapper;

    public DecryptingPrimitive(PrimitiveSet<AeadPrimitive> wrapper) {
      this.wrapper = wrapper;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
      // A ciphertext of five bytes or fewer skips the prefix lookup and goes straight to the raw
      // entries.
      if (ciphertext.length > 5) {
        byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
        byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
        for (PrimitiveSet.Entry<AeadPrimitive> entry : this.wrapper.getPrimitive(prefix)) {
          try {
            return entry.getPrimitive().decrypt(ciphertextNoPrefix, aad);
          } catch (GeneralSecurityException e) {
            logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
          }
        }
      }
      
      // Raw entries receive the full ciphertext with its first five bytes kept, and their failures
      // are dropped without logging.
      for (PrimitiveSet.Entry<AeadPrimitive> entry : wrapper.getRawPrimitives()) {
        try {
          return entry.getPrimitive().decrypt(ciphertext, aad);
        } catch (GeneralSecurityException e) {
        }
      }
      throw new GeneralSecurityException("decryption failed");
    }
  }

  public static void register() throws GeneralSecurityException {
    KeyRegistry.registerFactory(new CipherKeyRegistrar());
  }

    public static Logger getLogger() {
        return logger;
    }

  @Override
  public AeadPrimitive newPrimitive(final PrimitiveSet<AeadPrimitive> primitives) {
    return new DecryptingPrimitive(primitives);
  }

  @Override
  public Class<AeadPrimitive> getPrimitiveClass() {
    return AeadPrimitive.class;
  }
}
