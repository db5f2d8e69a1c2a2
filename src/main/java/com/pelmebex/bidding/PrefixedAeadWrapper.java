/*
 * Envelope encryption. Each encrypt makes a fresh key from keyTemplate and encrypts the serialized
 * key with wrappedAead, using empty associated data. It then encrypts the plaintext with the new
 * key under the caller's associated data. The output is a 4-byte big-endian length of the
 * encrypted key, then the encrypted key, then the data ciphertext. Decrypt splits that layout and
 * decrypts the key with wrappedAead before decrypting the data with it.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.KeyTemplate;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAeadWrapper implements Aead {
    public static final int PREFIX_LENGTH = 4;
    public static final byte[] EMPTY_ARRAY = new byte[0];

    public final KeyTemplate keyTemplate;
    public final Aead wrappedAead; // encrypts the serialized data keys

    public PrefixedAeadWrapper(KeyTemplate keyTemplate, Aead wrappedAead) {
        this.keyTemplate = keyTemplate;
        this.wrappedAead = wrappedAead;
    }

    /**
     * With a of 3 bytes and b of 5 bytes, the result is 12 bytes: the int 3 in big-endian, then a,
     * then b.
     */
    public final byte[] concatWithLength(byte[] a, byte[] b) {
        return ByteBuffer.allocate(PREFIX_LENGTH + a.length + b.length).putInt(a.length).put(a).put(b).array();
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] aad) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            int keysetLength = buffer.getInt();
            // Rejects lengths that are zero, negative or longer than the bytes after the prefix.
            // For a 10-byte ciphertext, a length of 7 exceeds 6 and fails.
            if (keysetLength <= 0 || keysetLength > ciphertext.length - PREFIX_LENGTH) {
                throw new GeneralSecurityException("invalid ciphertext");
            }

            byte[] ciphertextKeyset = new byte[keysetLength];
            buffer.get(ciphertextKeyset, 0, keysetLength);
            byte[] ciphertextData = new byte[buffer.remaining()];
            buffer.get(ciphertextData, 0, buffer.remaining());

            // Empty associated data must match what encrypt used for the key.
            byte[] plaintextKeyset = wrappedAead.decrypt(ciphertextKeyset, EMPTY_ARRAY);
            Aead aead = KeyRegistry.getPrimitive(keyTemplate.getTypeUrl(), plaintextKeyset, Aead.class);
            return aead.decrypt(ciphertextData, aad);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] aad) throws GeneralSecurityException {
        // A new key is made on every call, so the same plaintext yields a different key ciphertext
        // each time.
        byte[] plaintextKeyset = KeyRegistry.newKey(keyTemplate).toByteArray();
        byte[] ciphertextKeyset = wrappedAead.encrypt(plaintextKeyset, EMPTY_ARRAY);
        Aead aead = KeyRegistry.getPrimitive(keyTemplate.getTypeUrl(), plaintextKeyset, Aead.class);
        byte[] ciphertextData = aead.encrypt(plaintext, aad);
        return concatWithLength(ciphertextKeyset, ciphertextData);
    }
}
