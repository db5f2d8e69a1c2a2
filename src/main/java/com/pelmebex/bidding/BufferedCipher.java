package com.pelmebex.bidding;

/**
 * a buffer wrapper for an asymmetric block cipher, allowing input
 * to be accumulated in a piecemeal fashion until final processing.
 */
public class BufferedCipher {
    /**
     * Null until init, so update and updateByte fail before init.
     */
    public byte[] buffer;
    public int bufferOffset;
    public final BlockCipher cipher;

    public BufferedCipher(BlockCipher cipher) {
        this.cipher = cipher;
    }

    /**
     * reset the buffer
     */
    public void reset() {
        if (buffer != null) {
            // Buffered input is zeroed, not just abandoned by resetting the offset.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = 0;
            }
        }
        bufferOffset = 0;
    }

    /**
     * update the cipher with a byte array.
     *
     * @param input  the input byte array.
     * @param offset the offset to start feeding data from.
     * @param length the length of the data to be fed in.
     */
    public void update(byte[] input, int offset, int length) {
        // Check for invalid arguments
        if (length == 0) {
            return;
        }
        if (length < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        // Copy data
        if (bufferOffset + length > buffer.length) {
            throw new CryptoException("attempt to process message too long for cipher");
        }

        System.arraycopy(input, offset, buffer, bufferOffset, length);
        bufferOffset += length;
    }

    /**
     * update the cipher with a single byte.
     *
     * @param input the byte to be processed
     */
    public void updateByte(byte input) {
        if (bufferOffset >= buffer.length) {
            throw new CryptoException("attempt to process message too long for cipher");
        }

        buffer[bufferOffset++] = input;
    }

    public void init(boolean forEncryption, KeyParameters privateKey) {
        reset();
        cipher.init(forEncryption, privateKey);
        // For a block size of 128, encryption accepts 129 bytes and decryption accepts 128.
        buffer = new byte[forEncryption ? cipher.getBlockSize() + 1 : cipher.getBlockSize()];
        bufferOffset = 0;
    }

    public BlockCipher getCipher() {
        return cipher;
    }

    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    public int getOutputSize() {
        return cipher.getOutputSize();
    }

    public int getBufferPosition() {
        return bufferOffset;
    }

    public byte[] doFinal() throws ProcessingException {
        // Only the first bufferOffset bytes are processed. The following reset lets the next
        // message reuse the same key without calling init again.
        byte[] out = cipher.process(buffer, 0, bufferOffset);

        // reset after doFinal
        reset();

        return out;
    }
}
