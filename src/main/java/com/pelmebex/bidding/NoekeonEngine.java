package com.pelmebex.bidding;

/**
 * Noekeon block cipher with 16-byte blocks and a 16-byte key held as four ints. init must be
 * called before processBlock, and its direction flag decides whether blocks are encrypted or
 * decrypted.
 */
public class NoekeonEngine
    implements BlockCipher
{
    public static final int DEFAULT_BLOCK_SIZE = 16;

    /**
     * There are 17 entries, one for each loop pass with roundNum 0 to 16. Encryption reads them in
     * ascending order and decryption in descending order.
     */
    public final static byte[] roundConstants =
    {
        (byte)0x80, 0x1b, 0x36, 0x6c,
        (byte)0xd8, (byte)0xab, 0x4d, (byte)0x9a,
        0x2f, 0x5e, (byte)0xbc, 0x63,
        (byte)0xc6, (byte)0x97, 0x35, 0x6a,
        (byte)0xd4
    };

    public boolean _initialised;
    public boolean _forEncryption;

    // Four sub-keys
    public final int[] _subKeys = new int[4];


    public NoekeonEngine()
    {
        _initialised = false;
    }

    /**
     * initialise
     *
     * @param forEncryption whether or not we are for encryption.
     * @param parameters the parameters required to set up the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    @Override
    public void init(
        boolean             forEncryption,
        CipherParameters      parameters)
    {
        if (!(parameters instanceof KeyParameter))
        {
            throw new IllegalArgumentException(
                "invalid parameter passed to Noekeon init - " + parameters.getClass().getName());
        }
        this._forEncryption = forEncryption;
        _initialised = true;
        // Convert the encryption key into 4 32-bit subkey integers
        KeyParameter p = (KeyParameter)parameters;
        byte[] key = p.getKey();
        // Four ints are read from offset 0 of the key, and these become the working key used by
        // every block.
        Pack.bytesToInts(key, 0, _subKeys, 0, 4);
        // Decryption applies the round constant after Theta instead of before it. So that the same
        // Theta code can undo encryption, the key is passed once through Theta here.
        if (!forEncryption)
        {
            // For decryption the sub-keys are passed through the
            // linear Theta transform.
            int a0 = _subKeys[0];
            int a1 = _subKeys[1];
            int a2 = _subKeys[2];
            int a3 = _subKeys[3];
            // The key gets Theta without a key mix. The steps match the in-round Theta, with
            // _subKeys taking the place of k0..k3.
            int t3 = a0 ^ a2;
            t3 ^= DigestIdFactory.rotateLeft(t3, 8) ^ DigestIdFactory.rotateLeft(t3, 24);
            int b1 = a1 ^ t3;
            int b3 = a3 ^ t3;
            int t1 = b1 ^ b3;

            t1 ^= DigestIdFactory.rotateLeft(t1, 8) ^ DigestIdFactory.rotateLeft(t1, 24);
            _subKeys[0] = a0 ^ t1;
            _subKeys[1] = b1;
            _subKeys[2] = a2 ^ t1;
            _subKeys[3] = b3;
        }
    }

    /**
     * return the algorithm name
     *
     * @return the algorithm name
     */
    @Override
    public String getAlgorithmName()
    {
        return "Noekeon";
    }

    /**
     * return the block size for this cipher (in bytes).
     *
     * @return the block size for this cipher in bytes.
     */
    @Override
    public int getBlockSize()
    {
        return DEFAULT_BLOCK_SIZE;
    }

    /**
     * Process one block of input from the array in and write it to
     * the out array.
     *
     * @param in the array containing the input data.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @return the number of bytes processed and produced.
     * @exception CryptoException if there isn't enough data in in.
     * @exception OutputLengthException if there isn't enough space in out.
     * @exception IllegalStateException if the cipher isn't initialised.
     */
    @Override
    public int processBlock(
        byte[]      in,
        int         inOff,
        byte[]      out,
        int         outOff)
    {
        if (!_initialised)
        {
            throw new IllegalStateException(getAlgorithmName() + " not initialised");
        }
        // This guarantees 16 readable bytes from inOff. For example, with in.length 20, inOff 4
        // passes and inOff 5 throws.
        if ((inOff > (in.length - DEFAULT_BLOCK_SIZE)))
        {
            throw new CryptoException("input buffer too short");
        }
        // The same 16-byte requirement applies to out from outOff.
        if ((outOff > (out.length - DEFAULT_BLOCK_SIZE)))
        {
            throw new OutputLengthException("output buffer too short");
        }
        return (_forEncryption)
               ? encryptBlock(in, inOff, out, outOff)
               : decryptBlock(in, inOff, out, outOff);
    }

    /**
     * Nothing to reset.
     */
    @Override
    public void reset()
    {
    }

    /**
     * Runs 16 full rounds and then a final constant-plus-Theta on the 17th pass, writing 16 bytes
     * to dst.
     */
    private int encryptBlock(
        byte[] src,
        int    srcOff,
        byte[] dst,
        int    dstOff)
    {
        int a0 = Pack.bytesToInt(src, srcOff);
        int a1 = Pack.bytesToInt(src, srcOff + 4);
        int a2 = Pack.bytesToInt(src, srcOff + 8);
        int a3 = Pack.bytesToInt(src, srcOff + 12);
        // Fetch sub-key values
        int k0 = _subKeys[0];
        int k1 = _subKeys[1];
        int k2 = _subKeys[2];
        int k3 = _subKeys[3];
        int t;
        // There are 17 passes. The last one breaks before Pi1, Gamma and Pi2.
        for (int roundNum = 0; roundNum <= 16; ++roundNum)
        {
            // Round Constant
            a0 ^= roundConstants[roundNum] & 0xff;
            // Theta
            t = a0 ^ a2;
            t ^= DigestIdFactory.rotateLeft(t, 8) ^ DigestIdFactory.rotateLeft(t, 24);
            a1 ^= t ^ k1;
            a3 ^= t ^ k3;
            t = a1 ^ a3;
            t ^= DigestIdFactory.rotateLeft(t, 8) ^ DigestIdFactory.rotateLeft(t, 24);
            a0 ^= t ^ k0;
            a2 ^= t ^ k2;
            // Last round is special
            if(roundNum == 16)
            {
                break;
            }
            // Pi1
            a1 = DigestIdFactory.rotateLeft(a1, 1);
            a2 = DigestIdFactory.rotateLeft(a2, 5);
            a3 = DigestIdFactory.rotateLeft(a3, 2);
            // Gamma
            a1 ^= ~a3 & ~a2;
            a0 ^= a2 & a1;
            a2 ^= a3 ^ a1 ^ a0;
            a1 ^= ~a0 & ~a2;
            // t holds the new a0, because a3 must still be built from the old a0 in Pi2 below.
            t = a3 ^ (a2 & a1);
            // Pi2
            a1 = DigestIdFactory.rotateLeft(a1, 31);
            a2 = DigestIdFactory.rotateLeft(a2, 27);
            // This must come before a0 is overwritten: the words a0 and a3 swap places here.
            a3 = DigestIdFactory.rotateLeft(a0, 30);
            a0 = t;
        }
        Pack.intToBytes(a0, dst, dstOff);
        Pack.intToBytes(a1, dst, dstOff + 4);
        Pack.intToBytes(a2, dst, dstOff + 8);
        Pack.intToBytes(a3, dst, dstOff + 12);
        return DEFAULT_BLOCK_SIZE;
    }

    /**
     * Inverse of encryptBlock. It walks the constants from index 16 down to 0 and relies on the
     * Theta-transformed key from init.
     */
    private int decryptBlock(
        byte[] src,
        int    srcOff,
        byte[] dst,
        int    dstOff)
    {
        int a0 = Pack.bytesToInt(src, srcOff);
        int a1 = Pack.bytesToInt(src, srcOff + 4);
        int a2 = Pack.bytesToInt(src, srcOff + 8);
        int a3 = Pack.bytesToInt(src, srcOff + 12);
        // Fetch sub-key values
        int k0 = _subKeys[0];
        int k1 = _subKeys[1];
        int k2 = _subKeys[2];
        int k3 = _subKeys[3];
        int t;
        // Rounds run in reverse. Each pass applies Theta first and the constant second, the mirror
        // of encryption.
        for (int roundNum = 16; roundNum >= 0; --roundNum)
        {
            // Theta
            t = a0 ^ a2;
            t ^= DigestIdFactory.rotateLeft(t, 8) ^ DigestIdFactory.rotateLeft(t, 24);
            a1 ^= t ^ k1;
            a3 ^= t ^ k3;
            t = a1 ^ a3;
            t ^= DigestIdFactory.rotateLeft(t, 8) ^ DigestIdFactory.rotateLeft(t, 24);
            a0 ^= t ^ k0;
            a2 ^= t ^ k2;
            // Round Constant
            a0 ^= roundConstants[roundNum] & 0xff;
            // Last round is special
            if(roundNum == 0)
            {
                break;
            }
            // Pi1
            a1 = DigestIdFactory.rotateLeft(a1, 1);
            a2 = DigestIdFactory.rotateLeft(a2, 5);
            a3 = DigestIdFactory.rotateLeft(a3, 2);
            // Gamma
            a1 ^= ~a3 & ~a2;
            a0 ^= a2 & a1;
            a2 ^= a3 ^ a1 ^ a0;
            a1 ^= ~a0 & ~a2;
            t = a3 ^ (a2 & a1);
            // Pi2
            a1 = DigestIdFactory.rotateLeft(a1, 31);
            a2 = DigestIdFactory.rotateLeft(a2, 27);
            a3 = DigestIdFactory.rotateLeft(a0, 30);
            a0 = t;
        }
        Pack.intToBytes(a0, dst, dstOff);
        Pack.intToBytes(a1, dst, dstOff + 4);
        Pack.intToBytes(a2, dst, dstOff + 8);
        Pack.intToBytes(a3, dst, dstOff + 12);
        return DEFAULT_BLOCK_SIZE;
    }
}
