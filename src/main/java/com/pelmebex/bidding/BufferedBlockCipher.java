/*
 * Collects input in a fixed buffer and hands it to the engine only in buffer-sized amounts,
 * keeping any remainder until more input arrives. processBytes and processByte share buffer and
 * bufOff, so calls must follow the order of the stream.
 */
package com.pelmebex.bidding;

public class BufferedBlockCipher {
    public byte[] buffer;
    public int bufOff;

    public BlockCipherEngine cipher;

    public BufferedBlockCipher(BlockCipherEngine cipher, int bufferSize) {
        this.cipher = cipher;
        int blockSize = cipher.getBlockSize();
        // The buffer must hold whole cipher blocks; for example, a block size of 16 accepts 64 but
        // rejects 50.
        if (bufferSize % blockSize != 0) {
            throw new IllegalArgumentException("buffer size not multiple of input block size");
        }
        this.buffer = new byte[bufferSize];
        this.bufOff = 0;
    }

    public int processBytes(byte[] input, int inOff, int len, byte[] output, int outOff) {
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }

        int resultLen = 0;
        int gapLen = buffer.length - bufOff;
        // Example: with a buffer of 16, bufOff 10 and len 30, a gap of 6 fills and flushes the
        // buffer, leaving 24. Of those, 16 go straight to the engine, and the last 8 are kept in
        // the buffer with bufOff set to 8.
        if (len > gapLen) {
            System.arraycopy(input, inOff, buffer, bufOff, gapLen);
            resultLen += cipher.processBlocks(buffer, 0, buffer.length, output, outOff);
            bufOff = 0;
            len -= gapLen;
            inOff += gapLen;

            // process every whole buffer-sized chunk in one call
            int chunkLen = len - len % buffer.length;
            resultLen += cipher.processBlocks(input, inOff, chunkLen, output, outOff + resultLen);
            len -= chunkLen;
            inOff += chunkLen;

        }
        if (len != 0) {
            System.arraycopy(input, inOff, buffer, bufOff, len);
            bufOff += len;

        }
        return resultLen;
    }


    public int processByte(byte input, byte[] output, int outOff) {
        buffer[bufOff++] = input;
        if (bufOff == buffer.length) {
            int size = cipher.processBlocks(buffer, 0, buffer.length, output, outOff);
            bufOff = 0;
            return size;
        }
        return 0;
    }


}
