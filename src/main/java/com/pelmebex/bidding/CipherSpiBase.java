/*
 * Base for ciphers built on CipherEngine. Subclasses provide the init, update, doFinal and
 * output-size methods. The final engineInit overloads record the mode: the form that takes a
 * SecureRandom sets opmode 1, and the two-argument form sets 2. getOutputSize uses that mode to
 * choose the encrypt or decrypt size. The initWith helpers all route through engineInit. They turn
 * InvalidAlgorithmParameterException into the unchecked InvalidParameterException. The buffer
 * forms of update and doFinal check the output size, call the array forms and copy the result.
 */
package com.pelmebex.bidding;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.ShortBufferException;

public abstract class CipherSpiBase extends CipherEngine {
    /**
     * Returned by getParameterSpec; nothing here assigns it.
     */
    public AlgorithmParameterSpec paramSpec;

    @Override
    public abstract byte[] doFinal(byte[] input, int inputOffset, int inputLen) throws BadPaddingException;

    public abstract int getDecryptOutputSize(int inputLen);

    public abstract int getEncryptOutputSize(int inputLen);

    public abstract void initCipher(Key key, AlgorithmParameterSpec algorithmParameterSpec) throws InvalidKeyException, InvalidAlgorithmParameterException;

    public abstract void initCipher(Key key, AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidKeyException, InvalidAlgorithmParameterException;

    @Override
    public abstract byte[] update(byte[] input, int inputOffset, int inputLen);

    /**
     * Uses the three-argument engineInit, so opmode becomes 1.
     */
    public final void initWithSpec(Key key, AlgorithmParameterSpec algorithmParameterSpec) throws InvalidKeyException, InvalidAlgorithmParameterException {
        engineInit(key, algorithmParameterSpec, SecureRandomProvider.getSecureRandom());
    }

    /**
     * Passes a null spec, which a subclass may reject. That rejection surfaces unchecked.
     */
    public final void initWithRandom(Key key, SecureRandom secureRandom) throws InvalidKeyException {
        try {
            engineInit(key, (AlgorithmParameterSpec) null, secureRandom);
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidParameterException("This cipher needs algorithm parameters for initialization (cannot be null).");
        }
    }

    public final void initWithKey(Key key) throws InvalidKeyException {
        try {
            engineInit(key, (AlgorithmParameterSpec) null, SecureRandomProvider.getSecureRandom());
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidParameterException("This cipher needs algorithm parameters for initialization (cannot be null).");
        }
    }

    /**
     * The two-argument engineInit sets opmode 2 and passes no SecureRandom.
     */
    public final void initWithNullSpec(Key key) throws InvalidKeyException {
        try {
            engineInit(key, (AlgorithmParameterSpec) null);
        } catch (InvalidAlgorithmParameterException e) {
            throw new InvalidParameterException("This cipher needs algorithm parameters for initialization (cannot be null).");
        }
    }

    /**
     * Mode and padding requests are ignored.
     */
    @Override
    public final void setMode(String mode) {
    }

    @Override
    public final void setPadding(String padding) {
    }

    @Override
    public final void engineInit(Key key, AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidKeyException, InvalidAlgorithmParameterException {
        // The mode is set before initCipher runs, so it holds even if initCipher throws.
        this.opmode = 1;
        initCipher(key, algorithmParameterSpec, secureRandom);
    }

    @Override
    public final void engineInit(Key key, AlgorithmParameterSpec algorithmParameterSpec) throws InvalidKeyException, InvalidAlgorithmParameterException {
        this.opmode = 2;
        initCipher(key, algorithmParameterSpec);
    }

    @Override
    public final AlgorithmParameterSpec getParameterSpec() {
        return this.paramSpec;
    }

    @Override
    public final int getOutputSize(int inputLen) {
        if (this.opmode == 1) {
            return getEncryptOutputSize(inputLen);
        }
        return getDecryptOutputSize(inputLen);
    }

    @Override
    public final byte[] getIV() {
        return null;
    }

    @Override
    public final int getBlockSize() {
        return 0;
    }

    @Override
    public final int doFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException, BadPaddingException {
        // Checks the output array's length against the size for the current mode. The result is
        // then copied in starting at outputOffset, and its length is returned.
        if (output.length < getOutputSize(inputLen)) {
            throw new ShortBufferException("Output buffer too short.");
        }
        byte[] result = doFinal(input, inputOffset, inputLen);
        System.arraycopy(result, 0, output, outputOffset, result.length);
        return result.length;
    }

    @Override
    public final int update(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) throws ShortBufferException {
        // Uses the same size check as doFinal, then copies the array form's result in starting at
        // outputOffset.
        if (output.length < getOutputSize(inputLen)) {
            throw new ShortBufferException("output");
        }
        byte[] result = update(input, inputOffset, inputLen);
        System.arraycopy(result, 0, output, outputOffset, result.length);
        return result.length;
    }
}
