package com.pelmebex.bidding;

import java.security.SecureRandom;

/**
 * Ciphertext is a first part of (hashBits + 7) >> 3 bytes followed by the masked message and seed.
 * init must run before encodeMessage or decodeMessage.
 */
public class OaepCipher implements AsymmetricCipher
{

  public static final String ALGORITHM_OID = "1.3.6.1.4.1.8301.3.1.3.4.2.2";

  /**
   * Whether or not the client wishes to encrypt.
   */
  public boolean forEncryption;

  /**
   * the key.
   */
  public BaseResponse key;

  /**
   * The source of randomness to use to generate the seed.
   */
  public SecureRandom random;

  /**
   * The digest algorithm to use.
   */
  public Digest digest;

  /**
   * Bit length of the first ciphertext part.
   */
  public int hashBits;

  /**
   * Passed to {@link Mgf1} together with {@code hashBits} when encoding the digest.
   */
  public int keyBits;

  /**
   * Bit length of the random seed appended to the message.
   */
  public int maxBits;

  /**
   * Extracts the non-key parameters needed by this object for encryption from a compatible
   * parameters object.
   *
   */
  private void extractEncryptionParams(BidResponse bid)
  {
    // The decryption side reads the same four getters. Both sides must be given matching values or
    // the digest check in decodeMessage fails.
    this.digest = DigestRegistry.lookup(bid.getBid());
    this.hashBits = bid.getRetryCount();
    this.maxBits = bid.getBidValue();
    this.keyBits = bid.getStatusCode();
  }

  /**
   * Extracts the non-key parameters needed by this object for decryption from a compatible
   * parameters object.
   *
   */
  private void extractDecryptionParams(DecryptionParameters params)
  {
    this.digest = DigestRegistry.lookup(params.getBid());
    this.hashBits = params.getRetryCount();
    this.maxBits = params.getBidValue();
    this.keyBits = params.getStatusCode();
  }

  /**
   * Returns the same value that becomes hashBits. Any other parameter type throws.
   */
  public int getKeyBitLength(BaseResponse bid) throws IllegalArgumentException
  {
    if (bid instanceof BidResponse)
    {
      return ((BidResponse) bid).getRetryCount();
    }
    else if (bid instanceof DecryptionParameters)
    {
      return ((DecryptionParameters) bid).getRetryCount();
    }
    
    throw new IllegalArgumentException("unsupported type");
  }

  public int getOutputSize(int inputLength)
  {
    return 0;
  }

  public int getInputSize(int outputLength)
  {
    return 0;
  }

  /**
   * Encrypts {@code in}: a random seed is appended to the message, the digest of both is encoded
   * and encrypted together with a random key parameter, and the message and seed are masked with
   * bytes generated from that parameter.
   *
   * @param in
   *     The plaintext message
   * @return The encrypted part followed by the masked message and seed.
   */
  @Override
  public byte[] encodeMessage(byte[] in)
  {
    byte[] encryption;
    byte[] maskedSeed;

    if (!this.forEncryption)
    {
      throw new IllegalStateException("cipher initialised for decryption");
    }

    // Generate the random seed and a random key parameter
    byte[] seed = new byte[this.maxBits >> 3];
    // The seed is maxBits >> 3 bytes, so leftover bits are dropped; maxBits 130 gives 16 bytes.
    this.random.nextBytes(seed);
    KeyParam seedParam = new KeyParam(this.maxBits, this.random);
    byte[] prefGenParam = seedParam.getEncoded();

    // Digest the message followed by the seed
    byte[] xorMsg = ByteSplitter.concat(in, seed);
    // The seed is digested after the message, the same order in which decodeMessage feeds the
    // unmasked data.
    this.digest.update(xorMsg, 0, xorMsg.length);
    byte[] msgDigest = new byte[this.digest.getDigestSize()];
    this.digest.doFinal(msgDigest, 0);
    
    // Encode the digest and encrypt it together with the key parameter
    KeyParam keyParam = Mgf1.generate(this.hashBits, this.keyBits, msgDigest);
    encryption = OaepEncoding.encode((BidResponse) this.key, seedParam, keyParam).getEncoded();

    // Mask the message and the seed with bytes generated from the key parameter
    OaepSeedRandom mask = new OaepSeedRandom(new Sha1Digest());
    mask.init(prefGenParam);

    // Mask bytes cover the message first and then the seed, one byte each.
    maskedSeed = new byte[in.length + seed.length];
    mask.nextBytes(maskedSeed);
    for (int i = 0; i < in.length; i++)
    {
      maskedSeed[i] ^= in[i];
    }
    for (int i = 0; i < seed.length; i++)
    {
      maskedSeed[in.length + i] ^= seed[i];
    }

    // Prepend the encrypted part to the masked data
    return ByteSplitter.concat(encryption, maskedSeed);
  }

  /**
   * Decrypts {@code in}: the first part is decrypted to recover the key parameter and the encoded
   * digest, the rest is unmasked and checked against that digest, and the message is returned
   * without the trailing seed.
   *
   * @param in
   *     The ciphertext
   * @return The decrypted data
   */
  @Override
  public byte[] decodeMessage(byte[] in) throws ProcessingException
  {

    if (forEncryption)
    {
      throw new IllegalStateException("cipher initialised for decryption");
    }

    // Split off the encrypted first part
    int firstPartLength = (this.hashBits + 7) >> 3;
    // hashBits is rounded up to whole bytes, so 1025 bits gives 129 bytes. Input shorter than that
    // makes this length negative.
    int ciphertextLength = in.length - firstPartLength;
    if (ciphertextLength < 0)
    {
      throw new ProcessingException("Bad Padding: Invalid ciphertext.");
    }
    byte[][] parts = ByteSplitter.split(in, firstPartLength);
    byte[] maskKey = parts[0];
    byte[] ciphertext = parts[1];

    // Decrypt the first part to obtain the key parameter and the encoded digest
    KeyParam seedParam = KeyParam.fromBytes(this.hashBits, maskKey);
    KeyParam[] params = OaepEncoding.decode((DecryptionParameters) this.key, seedParam);
    byte[] genPrefGenParam = params[0].getEncoded();
    KeyParam keyParam = params[1];
    
    // Unmask the remaining data with bytes generated from the key parameter
    OaepSeedRandom mask = new OaepSeedRandom(new Sha1Digest());
    // Must use the same digest type as encodeMessage, or the unmasked bytes will differ.
    mask.init(genPrefGenParam);

    byte[] decryption = new byte[ciphertextLength];
    mask.nextBytes(decryption);

    for (int i = 0; i < ciphertextLength; i++)
    {
      decryption[i] ^= ciphertext[i];
    }

    // Check the digest of the unmasked data against the decrypted one
    this.digest.update(decryption, 0, ciphertextLength);
    // The digest covers message and seed together, the same bytes hashed in encodeMessage.
    byte[] msgDigest = new byte[this.digest.getDigestSize()];
    this.digest.doFinal(msgDigest, 0);

    KeyParam keyParam2 = Mgf1.generate(this.hashBits, this.keyBits, msgDigest);
    // A mismatch means the first part and the masked data do not belong together. On a match, the
    // last maxBits >> 3 bytes (the seed) are cut off, so 40 bytes with maxBits 128 leave 24.
    if (!keyParam2.equals(keyParam))
    {
      throw new ProcessingException("Bad Padding: Invalid ciphertext.");
    }

    // Return the message without the trailing seed
    return ByteSplitter.split(decryption, ciphertextLength - (this.maxBits >> 3))[0];
  }

  /**
   * Sets the Cipher mode and whether or not encryptions should occur. If a user does not supply an
   * alternative source of randomness, then a new {@link SecureRandom} is obtained.
   *
   * @param forEncryption
   *     whether or not encryption will occur.
   * @param params
   *     the key parameters needed for the Cipher.
   */
  @Override
  public void init(boolean forEncryption, KeyParameters params)
  {
    // Encryption takes a BidResponse, optionally wrapped with a random source. Decryption takes
    // DecryptionParameters. Other types fail the casts below.
    this.forEncryption = forEncryption;
    if (forEncryption)
    {
      if (params instanceof ParametersWithRandom)
      {
        ParametersWithRandom param = (ParametersWithRandom) params;
        this.random = param.getRandom();
        this.key = (BidResponse) param.getParameters();
        this.extractEncryptionParams((BidResponse) this.key);
      } else
      {
        this.random = SecureRandomSource.newInstance();
        this.key = (BidResponse) params;
        this.extractEncryptionParams((BidResponse) this.key);
      }
    } else
    {
      this.key = (DecryptionParameters) params;
      this.extractDecryptionParams((DecryptionParameters) this.key);
    }
  }
}
