/*
 * Manages 32-byte ChaCha20Poly1305Key protobuf keys for the registry: it parses and validates
 * stored keys, creates new ones, and turns a key into an Aead. The constructor hands the base
 * class a primitive factory that wraps the key's raw bytes in a KeyedCipherEngine. Stored keys go
 * through parseKey and then validateKey, which checks the version against getVersion and the
 * length against KEY_SIZE. New keys come from keyFactory().createKey, which stamps the current
 * version and fills in random bytes.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/**
 * This key manager generates new {@code ChaCha20Poly1305Key} keys and produces {@link Aead} instances from them.
 */
public class ChaCha20Poly1305KeyManager extends KeyManagerBase<ChaCha20Poly1305Key> {

    /**
     * Key Size
     */
    public static final int KEY_SIZE = 32;

    public ChaCha20Poly1305KeyManager() {
        super(ChaCha20Poly1305Key.class,
                new KeyManagerBase.PrimitiveFactory<Aead, ChaCha20Poly1305Key>(Aead.class) {
                    @Override
                    public Aead getPrimitive(ChaCha20Poly1305Key key) throws GeneralSecurityException {
                        // Only the raw key bytes reach the engine; the version and length checks
                        // are done separately in validateKey.
                        return new KeyedCipherEngine(key.getKeyValue().toByteArray());
                    }
                });
    }

    /**
     * Registers a new instance of this key manager.
     *
     * @param newKeyAllowed passed on to the registry along with the manager
     * @throws GeneralSecurityException
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // Each call registers a fresh manager instance, and newKeyAllowed is passed to the
        // registry unchanged.
        PrimitiveRegistry.registerKeyManager(new ChaCha20Poly1305KeyManager(), newKeyAllowed);
    }

    @Override
    public int getVersion() {
        // Version 0 is stamped on new keys by createKey, and validateKey checks stored keys
        // against it.
        return 0;
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public void validateKey(ChaCha20Poly1305Key key) throws GeneralSecurityException {
        KeyVersionValidator.validateVersion(key.getVersion(), getVersion());
        // Any value that is not exactly 32 bytes is rejected; for example, a 16-byte value fails
        // here even if its version passed.
        if (key.getKeyValue().size() != KEY_SIZE) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public ChaCha20Poly1305Key parseKey(ByteString byteString)
            throws InvalidProtocolBufferException {
        // With an empty extension registry no protobuf extensions are recognised, and malformed
        // bytes raise InvalidProtocolBufferException.
        return ChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public KeyManagerBase.KeyFactory2<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key> keyFactory() {
        return new KeyManagerBase.KeyFactory2<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305Key>(ChaCha20Poly1305KeyFormat.class) {
            @Override
            public void validateKeyFormat(ChaCha20Poly1305KeyFormat format) throws GeneralSecurityException {
            }

            @Override
            public ChaCha20Poly1305KeyFormat parseKeyFormat(ByteString byteString)
                    throws InvalidProtocolBufferException {
                return ChaCha20Poly1305KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public ChaCha20Poly1305Key createKey(ChaCha20Poly1305KeyFormat keyFormat)
                    throws GeneralSecurityException {
                // Each key gets this manager's version and 32 fresh random bytes; the contents of
                // the format argument are never read.
                return ChaCha20Poly1305Key.newBuilder()
                        .setVersion(ChaCha20Poly1305KeyManager.this.getVersion())
                        .setKeyValue(ByteString.copyFrom(SecureRandoms.randomBytes(KEY_SIZE)))
                        .build();
            }
        };
    }
}
