package com.pelmebex.bidding;

/**
 * Implements a GCTR operation.
 *
 * <p>This implementation only uses the encrypt direction of the wrapped cipher.
 */
public class GctrCipher extends BlockStreamCipher {
    public final BlockCipher cipher;
    public final int blockSize;
    public final int byteBlockSize;

    public byte[] keyStream;
    public int keyStreamPos = 0;

    public boolean initialised;
    public byte[] iv;
    public byte[] counter;

    public GctrCipher(BlockCipher cipher) {
        // The default uses the full block, for example 128 bits for a 16-byte cipher.
        this(cipher, cipher.getBlockSize() * 8);
    }

    public GctrCipher(BlockCipher cipher, int bitBlockSize) {
        super(cipher);

        if (bitBlockSize < 0 || bitBlockSize > cipher.getBlockSize() * 8) {
            throw new IllegalArgumentException(
                    "Parameter bitBlockSize must be in range 0 < bitBlockSize <= "
                            + cipher.getBlockSize() * 8);
        }

        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();
        // Integer division drops partial bytes: 60 bits gives 7 bytes of keystream per counter
        // value.
        this.byteBlockSize = bitBlockSize / 8;

        this.counter = new byte[this.blockSize];
    }

    private void allocateBuffers() {
        // The IV is half a block (8 bytes for a 16-byte cipher). It fills the high half of the
        // counter, and the low half starts at zero.
        this.iv = new byte[blockSize / 2];
        this.counter = new byte[blockSize];
        this.keyStream = new byte[byteBlockSize];
        this.keyStreamPos = 0;
    }

    public final void incrementCounter() {
        // the counter is incremented as a big-endian integer, carrying into higher bytes
        for (int i = counter.length - 1; i >= 0; i--) {
            // A byte that wraps to 0 carries into the next higher byte. If every byte is 0xFF, the
            // whole counter wraps to zero.
            if (++counter[i] != 0) {
                break;
            }
        }
    }

    /**
     * Encrypts the current counter and keeps only the first byteBlockSize bytes as keystream.
     */
    public final byte[] generateKeyStream() {
        byte[] stream = new byte[counter.length];
        cipher.processBlock(counter, 0, stream, 0);
        return ByteArrayUtils.takeHead(stream, byteBlockSize);
    }

    /**
     * process a single byte.
     */
    @Override
    public byte processByte(byte in) {
        // Keystream is produced lazily at each block boundary, so the counter advances once per
        // byteBlockSize bytes processed.
        if (keyStreamPos == 0) {
            this.keyStream = generateKeyStream();
        }

        byte b = (byte) (in ^ keyStream[keyStreamPos]);

        keyStreamPos += 1;

        // at the end of a block reset the keyStream position and increment the counter
        if (keyStreamPos == byteBlockSize) {
            keyStreamPos = 0;
            incrementCounter();
        }

        return b;
    }

    /**
     * processes byteBlockSize bytes of the input.
     *
     * @param in     the input array.
     * @param inOff  the offset into the input array to start retrieving data from.
     * @param out    the output array.
     * @param outOff the offset into the output array to start putting the result into.
     * @return the number of bytes processed.
     */
    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
            throws DataLengthException, IllegalStateException {
        processBytes(in, inOff, byteBlockSize, out, outOff);

        return byteBlockSize;
    }

    @Override
    public int getBlockSize() {
        return byteBlockSize;
    }

    @Override
    public String getAlgorithmName() {
        return cipher.getAlgorithmName() + "/GCTR";
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException {
        // forEncryption is ignored. The underlying cipher is always initialised for encryption
        // because XOR with the keystream is its own inverse.
        if (params instanceof ParamsWithIv) {
            ParamsWithIv param = (ParamsWithIv) params;

            // Buffers are reallocated on every init, so any leftover keystream or counter from
            // earlier use is dropped.
            allocateBuffers();

            // The IV is copied, so later changes to the caller's array do not affect this cipher.
            iv = ArrayUtils.copyOf(param.getIv());

            if (iv.length != blockSize / 2) {
                throw new IllegalArgumentException("Parameter IV length must be == blockSize/2");
            }

            // prepare the initial counter
            System.arraycopy(iv, 0, counter, 0, iv.length);

            // padding the counter
            for (int i = iv.length; i < blockSize; i++) {
                counter[i] = (byte) 0;
            }

            // initialise the underlying cipher
            if (param.getParameters() != null) {
                // With null inner parameters, the underlying cipher keeps whatever key it already
                // had.
                cipher.init(true, param.getParameters());
            }
        } else {
            // Without an IV, iv and counter are fresh all-zero arrays, and reset restores that
            // zero counter.
            allocateBuffers();

            // initialise the underlying cipher
            if (params != null) {
                cipher.init(true, params);
            }
        }

        initialised = true;
    }

    @Override
    public void reset() {
        // Before init, reset does nothing.
        if (initialised) {
            // reset the initial counter
            System.arraycopy(iv, 0, counter, 0, iv.length);

            // padding the counter
            for (int i = iv.length; i < blockSize; i++) {
                counter[i] = (byte) 0;
            }

            // Restarting at position 0 forces fresh keystream from the restored counter on the
            // next byte.
            keyStreamPos = 0;

            cipher.reset();
        }
    }
}
