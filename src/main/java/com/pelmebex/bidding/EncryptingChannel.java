package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

/** EncryptingChannel 利用 {@link SegmentedStreamingAead} 提供流式的加密功能 */
public class EncryptingChannel implements WritableByteChannel {

    public SegmentEncrypter encrypter;
    public WritableByteChannel channel;
    public int ciphertextSegmentSize;
    public boolean open = true;

    /**
     * 用于保存中间状态的明文数据
     *
     * <p>在用户调用 {@link #write(ByteBuffer)} 之前，明文缓冲区为空。当它变满时，
     * 对它进行加密，然后将新的密文写入到 {@link #ciphertextBuffer}.
     *
     * <p>来自 {@link #write(ByteBuffer)} 的其余数据保留在缓存中。明文将以固定大小写入，而不考虑通过{@link #write(ByteBuffer)} 写入的内容。
     */
    public ByteBuffer plaintextBuffer;

    /**
     * 加密 {@link #plaintextBuffer} 的内容时存放密文的缓冲区。
     *
     * <p>在 {@link #write(ByteBuffer)} 操作结束时，我们尝试将此缓冲区填充到其容量中，
     * 并且只要完整的密文段可用，就将其写入基础 {@link #channel}。
     *
     * <p>如果基础通道阻塞，就可能将只有部分密文写入到基础通道。这种情况下，这个缓冲区钟还是会有数据，直到所有的数据写完。
     */
    public ByteBuffer ciphertextBuffer;

    public EncryptingChannel(SegmentedStreamingAead streamAead, WritableByteChannel ct, byte[] aad)
            throws GeneralSecurityException, IOException {
        channel = ct;
        encrypter = streamAead.newSegmentEncrypter(aad);

        // 初始化明文缓冲区
        ciphertextSegmentSize = streamAead.getCiphertextSegmentSize();

        // The first segment takes getPlaintextSegmentSize() - getCiphertextOffset() plaintext
        // bytes, and later segments take the full plaintext segment size (see the limit reset in
        // write). For example, a plaintext segment size of 4080 with an offset of 40 gives 4040
        // bytes.
        plaintextBuffer = ByteBuffer.allocate(streamAead.getPlaintextSegmentSize());
        plaintextBuffer.limit(
                streamAead.getPlaintextSegmentSize() - streamAead.getCiphertextOffset());

        // 初始化密文缓冲区
        ciphertextBuffer = ByteBuffer.allocate(ciphertextSegmentSize);
        ciphertextBuffer.put(encrypter.getHeader());
        ciphertextBuffer.flip();
        // The header may be written only in part. Whatever is left stays in ciphertextBuffer and
        // is flushed by the next write or by close.
        channel.write(ciphertextBuffer);
    }

    @Override
    public synchronized void close() throws IOException {

        // A second close does nothing.
        if (!open) {
            return;
        }

        // 如果一个先前的调用遇到一个阻塞的 channel，并且因此而没有被完全的写入到底层的通道中，则 ciphertextBuffer 中就会有数据
        while (ciphertextBuffer.remaining() > 0) {
            if (channel.write(ciphertextBuffer) <= 0) {
                throw new IOException("Failed to write ciphertext before closing");
            }
        }

        try {
            ciphertextBuffer.clear();
            plaintextBuffer.flip();
            // The last segment is always encrypted with the final flag, even when no plaintext is
            // buffered.
            encrypter.encryptSegment(plaintextBuffer, true, ciphertextBuffer);
        } catch (GeneralSecurityException ex) {
            throw new IOException(ex);
        }
        ciphertextBuffer.flip();

        // 确认新的加密完整性被成功的输出到底层的通道
        while (ciphertextBuffer.remaining() > 0) {
            if (channel.write(ciphertextBuffer) > 0) {
            } else {
                throw new IOException("Failed to write ciphertext before closing");
            }
        }
        channel.close();
        // open is cleared only after all ciphertext is written and the underlying channel is
        // closed.
        open = false;
    }

    @Override
    public boolean isOpen() {
        return this.open;
    }


    @Override
    public synchronized int write(ByteBuffer pt) throws IOException {
        if (!open) {
            throw new ClosedChannelException();
        }

        // Flush any ciphertext left in the buffer if there is any (e.g. a previous call could have
        // failed to completely write the ciphertext).
        if (ciphertextBuffer.remaining() > 0) {
            // This may still write only part of the data. The remaining-ciphertext check in the
            // loop below then returns early.
            channel.write(ciphertextBuffer);
        }

        int startPlaintextRemaining = pt.remaining();
        // The loop encrypts only when the input exceeds the free space. Input that fits exactly is
        // buffered, so some segment is always held back for close to mark as the last one.
        while (pt.remaining() > plaintextBuffer.remaining()) {

            // 如果已经没有空间可以来压入更多的密文到密文缓冲区的话，我们就在继续之前，等待flush操作完成。
            // java channel contract中指导write操作是非阻塞的，所以我们不可以假设flush操作可以在方法调用结束之前完成。
            // 我们可以安全的返回，因为在这种情况下我们没有改变任何的状态
            if (ciphertextBuffer.remaining() > 0) {
                // Reports the bytes consumed so far, which can be 0. Nothing unconsumed has been
                // altered.
                return startPlaintextRemaining - pt.remaining();
            }

            // 明文缓冲区的容量比要写入的明文要小，所以我们在进行加密
            int remainingBytes = plaintextBuffer.remaining();
            ByteBuffer slice = pt.slice();
            slice.limit(remainingBytes);
            // The slice holds exactly the bytes needed to fill the segment, and pt is moved past
            // them.
            pt.position(pt.position() + remainingBytes);

            try {
                // 明文缓冲区中有数据,所以我们提取他
                plaintextBuffer.flip();
                ciphertextBuffer.clear();
                // The slice is empty when plaintextBuffer is already full, so the buffer is
                // encrypted on its own.
                if (slice.remaining() != 0) {
                    encrypter.encryptSegmentParts(
                            plaintextBuffer,
                            slice,
                            false,
                            ciphertextBuffer);
                } else {
                    encrypter.encryptSegment(
                            plaintextBuffer,
                            false,
                            ciphertextBuffer);
                }
            } catch (GeneralSecurityException ex) {
                throw new IOException(ex);
            }

            // 加密完成之后，我们去掉明文缓存区用掉的部分，让它可以再次装入明文。
            ciphertextBuffer.flip();
            // A partial write leaves ciphertext that the next call flushes first.
            channel.write(ciphertextBuffer);
            plaintextBuffer.clear();
            // Segments after the first get the whole buffer capacity.
            plaintextBuffer.limit(plaintextBuffer.capacity());
        }
        plaintextBuffer.put(pt);
        return startPlaintextRemaining - pt.remaining();
    }
}
