package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;

import javax.annotation.concurrent.GuardedBy;

/**
 * An {@link ReadableByteChannel} to decrypt the ciphertext read from an input Channel.
 */
public final class DecryptingReadableByteChannel implements ReadableByteChannel {
  /**
   * Set once a trial decryption has started. While no channel has matched, it makes a later read
   * fail at once instead of scanning the keyset again.
   */
  @GuardedBy("this")
  public boolean reading;
  @GuardedBy("this")
  public RewindableReadableChannel inputStream;
  public PrimitiveSet<StreamingAead> keysets;
  public byte[] associatedData;
  // This variable is non-null when a matching decrypting channel is found.
  @GuardedBy("this")
  public ReadableByteChannel activeChannel;

  /** Creates a decrypting ReadableChannel to decrypt the ciphertext from the input Channel. */
  public DecryptingReadableByteChannel(
      PrimitiveSet<StreamingAead> keysets, ReadableByteChannel ciphertextChannel, byte[] associatedData) {
    this.reading = false;
    this.activeChannel = null;
    this.keysets = keysets;
    this.inputStream = new RewindableReadableChannel(ciphertextChannel);
    // The associated data is cloned, so caller changes after construction do not affect
    // decryption.
    this.associatedData = associatedData.clone();
  }

  @Override
  @GuardedBy("this")
  public synchronized void close() throws IOException {
    inputStream.close();
  }

  @Override
  @GuardedBy("this")
  public synchronized boolean isOpen() {
    return inputStream.isOpen();
  }

  @Override
  @GuardedBy("this")
  public synchronized int read(ByteBuffer dst) throws IOException {
    // An empty destination returns 0 before any key trial, so no input is consumed.
    if (dst.remaining() == 0) {
      return 0;
    }
    // This is the fast path in the case a matching decrypting channel has been already
    // found.
    if (activeChannel != null) {
      return activeChannel.read(dst);
    }
    if (reading) {
      throw new IOException("No matching key found for the ciphertext in the stream.");
    }
    reading = true;
    // Iterates over every possible primitive in the keyset to decrypt the ciphertext.
    for (PrimitiveSet.Entry<StreamingAead> entry : keysets.getRawPrimitives()) {
      try {
        ReadableByteChannel rawCh = entry.getPrimitive().newDecryptingChannel(inputStream,
            associatedData);
        int cnt = rawCh.read(dst);
        // The first primitive that yields bytes becomes the only channel used from now on. After
        // that, no further rewinds of the input are made.
        if (cnt > 0) {
          activeChannel = rawCh;
          inputStream.disableRewind();
        } else if (cnt == 0) {
          // A zero-byte first read is treated as a mismatch with this primitive.
          inputStream.rewind();
          // Reset so the next read starts the key search again from the first primitive on rewound
          // input.
          reading = false;
        }
        // A result of -1 is returned as is, with no active channel and reading left true.
        return cnt;
      } catch (IOException | GeneralSecurityException ex) {
        // A failing primitive rewinds the input, so the next primitive sees the stream from the
        // start.
        inputStream.rewind();
      }
    }
    throw new IOException("No matching key found for the ciphertext in the stream.");
  }
}
