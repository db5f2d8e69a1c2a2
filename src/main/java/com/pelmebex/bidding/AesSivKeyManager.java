/*
 * Key manager for AES-SIV deterministic encryption keys: it parses serialized keys and key
 * formats, checks that key material and requested sizes are exactly 64 bytes, creates new keys
 * from random bytes, and turns a stored key into an AesSivPrimitive through its PrimitiveFactory.
 * register hands a fresh instance to KeyManagerRegistry together with the caller's newKeyAllowed
 * flag.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

/**
 * This key manager generates new {@code AesSivKey} keys and produces new instances of {@code
 * AesSivPrimitive}.
 */
public class AesSivKeyManager extends KeyTypeManager<AesSivKey> {
  public AesSivKeyManager() {
    super(
        AesSivKey.class,
        new PrimitiveFactory<DeterministicAead, AesSivKey>(DeterministicAead.class) {
          @Override
          public DeterministicAead getPrimitive(AesSivKey key) throws GeneralSecurityException {
            // toByteArray gives AesSivPrimitive its own copy of the key bytes, so the primitive
            // does not share the protobuf's ByteString.
            return new AesSivPrimitive(key.getKeyValue().toByteArray());
          }
        });
  }

  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    KeyManagerRegistry.registerKeyManager(new AesSivKeyManager(), newKeyAllowed);
  }

  @Override
  public void validateKey(AesSivKey key) throws GeneralSecurityException {
    KeyValidator.validateVersion(key.getVersion(), getVersion());
    // Only exactly 64 bytes is accepted; for example a 32-byte key fails here, and the message
    // reports the size 32.
    if (key.getKeyValue().size() != 64) {
      throw new InvalidKeyException(
          "invalid key size: " + key.getKeyValue().size() + ". Valid keys must have 64 bytes.");
    }
  }

  @Override
  public AesSivKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return AesSivKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesSivKey";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public KeyFactory<AesSivKeyFormat, AesSivKey> keyFactory() {
    return new KeyFactory<AesSivKeyFormat, AesSivKey>(AesSivKeyFormat.class) {
      @Override
      public void validateKeyFormat(AesSivKeyFormat format) throws GeneralSecurityException {
        // The same 64-byte rule as validateKey, applied to a requested format before any key bytes
        // exist.
        if (format.getKeySize() != 64) {
          throw new InvalidAlgorithmParameterException(
              "invalid key size: " + format.getKeySize() + ". Valid keys must have 64 bytes.");
        }
      }

      @Override
      public AesSivKeyFormat parseKeyFormat(ByteString byteString) throws
          InvalidProtocolBufferException {
        return AesSivKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public AesSivKey createKey(AesSivKeyFormat format) throws GeneralSecurityException {
        // createKey does not check the size itself; it draws format.getKeySize() random bytes and
        // stamps the manager's version, 0.
        return AesSivKey.newBuilder()
            .setKeyValue(ByteString.copyFrom(SecureRandoms.randomBytes(format.getKeySize())))
            .setVersion(AesSivKeyManager.this.getVersion())
            .build();
      }
    };
  }
}
