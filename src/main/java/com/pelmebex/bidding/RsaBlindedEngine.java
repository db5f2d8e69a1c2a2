/*
 * Implements RSA key encapsulation in two directions. With a public key, a random secret below the
 * modulus is raised to the public exponent, the result is written into the caller's buffer, and
 * the shared key is derived from the secret. With a private key, the encapsulation is read from a
 * buffer and raised to the private exponent to recover the secret and derive the same key.
 * initialize must run before either direction, because both read the key that it stores. Both
 * directions pass the secret, sized to the modulus byte length, to the key derivation function, so
 * matching sides get equal key bytes.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 *  RSA key encapsulation: a random value is encrypted with the public key and
 *  the shared key is derived from that value with a key derivation function.
 */
public class RsaBlindedEngine
    implements IncrementalMac
{
	public static final BigInteger      ZERO = BigInteger.valueOf(0);
	public static final BigInteger       ONE = BigInteger.valueOf(1);

    public RsaKeyParams key;
    public KeyDerivationFunction         generator;
    public SecureRandom      random;

    public RsaBlindedEngine(
    	KeyDerivationFunction		generator,
        SecureRandom              random) 
    {
    	this.generator = generator;
    	this.random = random;
    }

    public KeyParameter deriveKey(
        BigInteger modulus,
        BigInteger e,
        int kSize)
    {
        // The length passed is the modulus size in bytes, rounded up, so both sides give the KDF
        // input of the same length: for a 2048-bit modulus it is (2048+7)/8 = 256 bytes.
        byte[] data = BigIntegerUtils.asUnsignedByteArray((modulus.bitLength() + 7) / 8, e);
        generator.init(new KdfParams(data, null));
        // kSize sets how many key bytes are drawn from the KDF for the returned KeyParameter.
        byte[] output = new byte[kSize];
        generator.generateBytes(output, 0, kSize);
        return new KeyParameter(output);
    }
    
    public CipherParameters processBlock(
    	byte[] in,
    	int cms_keysize)
    {
    	return updateBytes(in, 0, cms_keysize);
    }

    public CipherParameters processWholeBlock(
    	byte[] in,
    	int cms_keysize)
    {
    	return updateBytesWithOffset(in, 0, in.length, cms_keysize);
    }
    
    @Override
    public CipherParameters updateBytes(
    	byte[] msg,
    	int offset,
    	int cms_keysize)
    	throws IllegalArgumentException
    {
        if (key.isPrivate())
        {
            throw new IllegalArgumentException("Public key required for encryption");
        }
        BigInteger modulus = key.getModulus();
        BigInteger pubExp = key.getExponent();
        // The secret is drawn from the range bounded by zero and modulus minus one, so it fits
        // below the modulus. The secret itself, not its encrypted form, becomes the KDF input.
        BigInteger e = BigIntegerUtils.createRandomInRange(ZERO, modulus.subtract(ONE), random);
        BigInteger ecd = e.modPow(pubExp, modulus);
        byte[] eb = BigIntegerUtils.asUnsignedByteArray((modulus.bitLength() + 7) / 8, ecd);
        // msg must have room for the modulus byte length starting at offset, because the
        // encapsulation is copied there for the receiver.
        System.arraycopy(eb, 0, msg, offset, eb.length);
        return deriveKey(modulus, e, cms_keysize);
    }
    @Override
    public CipherParameters updateBytesWithOffset(
	    	byte[] out,
	    	int in_off,
	    	int in_len,
	    	int cms_keysize)
	    	throws IllegalArgumentException
	    {
	        if (!key.isPrivate())
	        {
	            throw new IllegalArgumentException("Private key required for decryption");
	        }
	        BigInteger modulus = key.getModulus();
	        BigInteger privateExp = key.getExponent();
	        byte[] data = new byte[in_len]; 
	        System.arraycopy(out, in_off, data, 0, in_len);
	        // Signum 1 reads the copied bytes as a non-negative big-endian number, so a leading
	        // high bit does not make the value negative.
	        BigInteger ei = new  BigInteger(1, data);
	        BigInteger e = ei.modPow(privateExp, modulus);
	        return deriveKey(modulus, e, cms_keysize);
	   }
    @Override
    public void initialize(CipherParameters params)
        throws IllegalArgumentException
    {
        if (!(params instanceof RsaKeyParams))
        {
            throw new IllegalArgumentException("RSA key required");
        }
        key = (RsaKeyParams)params;
    }
}
