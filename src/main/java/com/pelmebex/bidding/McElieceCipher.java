/*
 * Adapts a McElieceEngine to the AsymmetricCipherSpi contract. The three-argument init converts a
 * public key and puts the engine into encryption mode with the caller's SecureRandom, while the
 * two-argument init converts a private key for decryption. Both init methods then copy the
 * engine's plaintext and ciphertext sizes into the inherited fields. encrypt and decrypt pass
 * bytes straight to the engine and turn any exception it throws into an IllegalBlockSizeException.
 */
package com.pelmebex.bidding;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class McElieceCipher extends AsymmetricCipherSpi implements Asn1Encodable, ObjectIdentifiers {

    public McElieceEngine engine;

    /**
     * This subclass has a no-argument constructor that builds its own new McElieceEngine.
     */
    public static class DefaultMcElieceCipher extends McElieceCipher {
        public DefaultMcElieceCipher() {
            super(new McElieceEngine());
        }
    }

    public McElieceCipher(McElieceEngine engine) {
        this.engine = engine;
    }

    @Override
    public byte[] encrypt(byte[] input) throws IllegalBlockSizeException, BadPaddingException {
        try {
            return this.engine.messageEncrypt(input);
        } catch (Exception e) {
            // Only the message survives, because the engine's exception is not attached as the
            // cause.
            throw new IllegalBlockSizeException(e.getMessage());
        }
    }

    @Override
    public byte[] decrypt(byte[] input) throws IllegalBlockSizeException, BadPaddingException {
        try {
            return this.engine.messageDecrypt(input);
        } catch (Exception e) {
            throw new IllegalBlockSizeException(e.getMessage());
        }
    }

    @Override
    public void init(Key key, AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // A key that is not a PublicKey fails this cast with a ClassCastException before the
        // engine is touched.
        BidItem publicParams = McElieceKeyConverter.toPublicParameter((PublicKey) key);
        ParamsWithRandom paramsWithRandom = new ParamsWithRandom(publicParams, secureRandom);
        this.engine.init(true, paramsWithRandom);
        this.maxPlainTextSize = this.engine.maxPlainTextSize;
        this.cipherTextSize = this.engine.cipherTextSize;
    }

    @Override
    public void init(Key key, AlgorithmParameterSpec algorithmParameterSpec) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // Passing false selects decryption, and no random source is supplied on this path.
        this.engine.init(false, McElieceKeyConverter.toPrivateParameter((PrivateKey) key));
        this.maxPlainTextSize = this.engine.maxPlainTextSize;
        this.cipherTextSize = this.engine.cipherTextSize;
    }

    @Override
    public String getAlgorithmName() {
        return "McEliecePKCS";
    }

    @Override
    public int getOutputSize(Key key) throws InvalidKeyException {
        // Any key that is not a PublicKey is cast to PrivateKey, so the size comes from whichever
        // parameter form matches the key.
        return this.engine.getKeySize(key instanceof PublicKey ? (McElieceKeyParameter) McElieceKeyConverter.toPublicParameter((PublicKey) key) : (McElieceKeyParameter) McElieceKeyConverter.toPrivateParameter((PrivateKey) key));
    }
}
