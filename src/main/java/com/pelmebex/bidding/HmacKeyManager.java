/*
 * Manages HMAC keys in the Tink style. The constructor gives the base class a factory that turns a
 * stored HmacKey into a MacPrimitive, choosing a JCA algorithm from the key's hash type.
 * validateParams bounds the tag size between MIN_TAG_SIZE and the digest length of that hash.
 * validateKey adds a version check and a minimum key length on top of it. keyFactory parses and
 * validates HmacKeyFormat messages and builds new keys, taking the key bytes either from
 * SecureRandoms or from a caller's stream. register installs an instance in PrimitiveRegistry.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/** Key manager for HmacKeys, created from an HmacKeyFormat. */
public class HmacKeyManager extends KeyManagerBase<HmacKey> {
  /** Minimal key size. */
  public static final int MIN_KEY_SIZE = 16;
  /**
   * Tags shorter than this many bytes are rejected by validateParams.
   */
  public static final int MIN_TAG_SIZE = 10;

  public HmacKeyManager() {
    super(
        HmacKey.class,
        new PrimitiveFactory<MacPrimitive, HmacKey>(MacPrimitive.class) {
          @Override
          public MacPrimitive getPrimitive(HmacKey key) throws GeneralSecurityException {
            // Key bytes and tag size are passed on as stored in the key; no length or range check
            // happens in this method.
            HashType hash = key.getParams().getHash();
            byte[] keyValue = key.getKeyValue().toByteArray();
            SecretKeySpec keySpec = new SecretKeySpec(keyValue, "HMAC");
            int tagSize = key.getParams().getTagSize();
            switch (hash) {
              case SHA1:
                return new HmacPrimitive("HMACSHA1", keySpec, tagSize);
              case SHA256:
                return new HmacPrimitive("HMACSHA256", keySpec, tagSize);
              case SHA512:
                return new HmacPrimitive("HMACSHA512", keySpec, tagSize);
              // Any hash value not listed here, such as an unset or unrecognised enum value, ends
              // in this exception.
              default:
                throw new GeneralSecurityException("unknown hash");
            }
          }
        });
  }

  /**
   * Each upper bound equals the hash's digest size in bytes. For SHA256, a tag of 16 passes, 33
   * fails as too big, and 8 fails the minimum check first.
   */
  public static void validateParams(HmacParams params) throws GeneralSecurityException {
    if (params.getTagSize() < MIN_TAG_SIZE) {
      throw new GeneralSecurityException("tag size too small");
    }
    switch (params.getHash()) {
      case  SHA1:
        if (params.getTagSize() > 20) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case  SHA256:
        if (params.getTagSize() > 32) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      case  SHA512:
        if (params.getTagSize() > 64) {
          throw new GeneralSecurityException("tag size too big");
        }
        break;
      default:
        throw new GeneralSecurityException("unknown hash type");
    }
  }

  /**
   * The flag is handed to the registry unchanged along with a new manager instance.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    PrimitiveRegistry.registerKeyManager(new HmacKeyManager(), newKeyAllowed);
  }

  /**
   * Forwards to validateParams; the format validator below calls this method.
   */
  public static void checkParams(HmacParams params) throws GeneralSecurityException {
    validateParams(params);
  }

  @Override
  public int getVersion() {
    // Keys and formats must match this version, as checked through KeyVersionValidator.
    return 0;
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.HmacKey";
  }

  @Override
  public KeyData.KeyMaterialType getKeyType() {
    return KeyData.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public void validateKey(HmacKey key) throws GeneralSecurityException {
    // Checks run in order: version, then key length of at least 16 bytes, then hash and tag-size
    // parameters.
    KeyVersionValidator.validate(key.getVersion(), getVersion());
    if (key.getKeyValue().size() < MIN_KEY_SIZE) {
      throw new GeneralSecurityException("key too short");
    }
    validateParams(key.getParams());
  }

  @Override
  public HmacKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return HmacKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public KeyFactory2<HmacKeyFormat, HmacKey> keyFactory() {
    return new KeyFactory2<HmacKeyFormat, HmacKey>(HmacKeyFormat.class) {
      @Override
      public HmacKeyFormat parseKeyFormat(ByteString byteString)
          throws InvalidProtocolBufferException {
        return HmacKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public void validateKeyFormat(HmacKeyFormat format) throws GeneralSecurityException {
        // This literal has the same value as MIN_KEY_SIZE, so formats and keys share one minimum
        // length.
        if (format.getKeySize() < 16) {
          throw new GeneralSecurityException("key too short");
        }
        HmacKeyManager.checkParams(format.getParams());
      }

      @Override
      public HmacKey createKey(HmacKeyFormat format) throws GeneralSecurityException {
        // Builds the key without calling validateKeyFormat itself, so the format's params are
        // copied into the key as given.
        return HmacKey.newBuilder()
            .setVersion(HmacKeyManager.this.getVersion())
            .setParams(format.getParams())
            .setKeyValue(ByteString.copyFrom(SecureRandoms.randomBytes(format.getKeySize())))
            .build();
      }

      @Override
      public HmacKey createKeyFromStream(HmacKeyFormat format, InputStream stream)
          throws GeneralSecurityException {
        // Unlike createKey, this path checks the format's version before reading any bytes.
        KeyVersionValidator.validate(format.getVersion(), HmacKeyManager.this.getVersion());
        byte[] bytes = new byte[format.getKeySize()];
        try {
          // A single read must fill the whole buffer. With a key size of 32, a read that returns
          // 20 bytes throws, even if the stream holds more data.
          if (stream.read(bytes) != format.getKeySize()) {
            throw new GeneralSecurityException("Not enough pseudorandomness given");
          }
          return HmacKey.newBuilder()
              .setVersion(HmacKeyManager.this.getVersion())
              .setParams(format.getParams())
              .setKeyValue(ByteString.copyFrom(bytes))
              .build();
        } catch (IOException e) {
          // The I/O failure is wrapped so that callers only need to handle
          // GeneralSecurityException.
          throw new GeneralSecurityException("Reading pseudorandomness failed", e);
        }
      }
    };
  }
}
