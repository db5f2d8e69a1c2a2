/*
 * Defines an abstract byte sequence. LiteralByteString wraps a byte array, and concat delegates to
 * RopeByteString.concatenate. The static factories copy their input into a new LiteralByteString,
 * and concatAll joins many pieces by splitting them in halves, so joins nest only logarithmically
 * deep. The nested ByteStringOutput is an OutputStream that fills a buffer, moves each full buffer
 * into a chunk list, and joins the chunks on toByteString. The public copyTo and writeTo check
 * ranges and call the abstract Internal methods only for a non-zero length.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ByteString2 implements Iterable<Byte>{
  /**
   * Shared zero-length value; concatAll returns it when given no pieces.
   */
  public static final ByteString2 EMPTY = new LiteralByteString(new byte[0]);
  /**
   * Adds nextByte so callers can read each value without boxing it into a Byte.
   */
  public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
  }
  /**
   * Bytes go into buffer at bufferPos, and a full buffer becomes a chunk in flushedChunks before a
   * new one is allocated. flushedSize counts the bytes already held in chunks, so size() is
   * flushedSize plus bufferPos. The writing, size and toByteString methods synchronize on the
   * instance.
   */
  public static final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int initialCapacity;
    public final ArrayList<ByteString2> flushedChunks;
    public int flushedSize;
    public byte[] buffer;
    public int bufferPos;
    /**
     * A capacity of 0 is accepted: the first write(int) finds the buffer full, flushes an empty
     * chunk, and allocates max(0, 1, 0) = 1 byte.
     */
    public ByteStringOutput(int initialCapacity) {
      if (initialCapacity < 0) {
        throw new IllegalArgumentException("Buffer size < 0");
      }
      this.initialCapacity = initialCapacity;
      this.flushedChunks = new ArrayList<ByteString2>();
      this.buffer = new byte[initialCapacity];
    }
    public synchronized ByteString2 toByteString() {
      flushPartialBuffer();
      return ByteString2.concatAll(flushedChunks);
    }
    /**
     * A partly used buffer is copied down to bufferPos, so the chunk has no unused tail, and the
     * array is kept for reuse. A full buffer is handed to a chunk as it is, and the field is
     * pointed at EMPTY_BYTES, so later writes allocate a new array instead of writing into the one
     * the chunk holds.
     */
    public final void flushPartialBuffer() {
      if (bufferPos < buffer.length) {
        if (bufferPos > 0) {
          final byte[] partialBuffer = copyOf(buffer, bufferPos);
          flushedChunks.add(new LiteralByteString(partialBuffer));
        }
      } else {
        flushedChunks.add(new LiteralByteString(buffer));
        buffer = EMPTY_BYTES;
      }
      flushedSize += bufferPos;
      bufferPos = 0;
    }
    /**
     * The new size is the largest of initialCapacity, minSize and half the bytes flushed so far.
     * Example with initialCapacity 128 and minSize 1: flushed totals of 128, 256, 384 and 576 give
     * next buffers of 128, 128, 192 and 288.
     */
    public final void flushFullBuffer(int minSize) {
      flushedChunks.add(new LiteralByteString(buffer));
      flushedSize += buffer.length;
      final int newSize = Math.max(initialCapacity, Math.max(minSize, flushedSize >>> 1));
      buffer = new byte[newSize];
      bufferPos = 0;
    }
    /**
     * Zero-pads if length exceeds the original; here it is only called with bufferPos, which never
     * exceeds buffer.length.
     */
    public final byte[] copyOf(byte[] original, int length) {
      final byte[] copy = new byte[length];
      System.arraycopy(original, 0, copy, 0, Math.min(original.length, length));
      return copy;
    }
    public synchronized int size() {
      return flushedSize + bufferPos;
    }
    @Override
    public String toString() {
      return String.format("<ByteString.Output@%s size=%d>",
          Integer.toHexString(System.identityHashCode(this)), size());
    }
    /**
     * Flushes first when the buffer is full, so bufferPos is a valid index at the store.
     */
    @Override
    public synchronized void write(int b) {
      if (bufferPos == buffer.length) {
        flushFullBuffer(1);
      }
      buffer[bufferPos++] = (byte) b;
    }
    /**
     * When the data does not fit, the rest of the current buffer is filled and the leftover count
     * is passed as minSize, so the whole remainder lands in the new buffer in one copy. Example:
     * with a 128-byte buffer at bufferPos 100, a 300-byte write copies 28 bytes, allocates at
     * least 272, copies 272 to index 0 and sets bufferPos to 272.
     */
    @Override
    public synchronized void write(byte[] src, int offset, int length) {
      if (length <= buffer.length - bufferPos) {
        System.arraycopy(src, offset, buffer, bufferPos, length);
        bufferPos += length;
      } else {
        final int copySize = buffer.length - bufferPos;
        System.arraycopy(src, offset, buffer, bufferPos, copySize);
        offset += copySize;
        length -= copySize;
        flushFullBuffer(length);
        System.arraycopy(src, offset, buffer, 0, length);
        bufferPos = length;
      }
    }
  }
  public static ByteStringOutput newOutput() {
    return new ByteStringOutput(128);
  }
  /**
   * Every Java platform must support UTF-8, so the catch is not expected to run.
   */
  public static ByteString2 copyFromUtf8(String text) {
    try {
      return new LiteralByteString(text.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported?", e);
    }
  }
  public static ByteString2 copyFrom(byte[] bytes) {
    return copyFrom(bytes, 0, bytes.length);
  }
  /**
   * The bytes are copied into a fresh array, so later changes to the source do not affect the
   * result; System.arraycopy throws IndexOutOfBoundsException for an out-of-range offset or size.
   */
  public static ByteString2 copyFrom(byte[] bytes, int offset, int size) {
    byte[] copy = new byte[size];
    System.arraycopy(bytes, offset, copy, 0, size);
    return new LiteralByteString(copy);
  }
  /**
   * An Iterable that is not a Collection is gathered first, so its size is known before the
   * balanced split.
   */
  public static ByteString2 concatAll(Iterable<ByteString2> byteStrings) {
    Collection<ByteString2> collection;
    if (!(byteStrings instanceof java.util.Collection)) {
      collection = new ArrayList<ByteString2>();
      for (ByteString2 byteString : byteStrings) {
        collection.add(byteString);
      }
    } else {
      collection = (Collection<ByteString2>) byteStrings;
    }
    if (collection.isEmpty()) {
      return EMPTY;
    }
    return balancedConcat(collection.iterator(), collection.size());
  }
  /**
   * length must be at least 1 and no more than the items left; concatAll ensures this by returning
   * EMPTY for no pieces. It consumes exactly length items in order, with the first half forming
   * left and the rest forming right. Example: 5 pieces split 2+3, and the 3 split 1+2, giving (a
   * b)(c (d e)).
   */
  public static ByteString2 balancedConcat(Iterator<ByteString2> iterator, int length) {
    ByteString2 result;
    if (length == 1) {
      result = iterator.next();
    } else {
      int halfLength = length >>> 1;
      ByteString2 left = balancedConcat(iterator, halfLength);
      ByteString2 right = balancedConcat(iterator, length - halfLength);
      result = left.concat(right);
    }
    return result;
  }
  public ByteString2 concat(ByteString2 other) {
    final int thisSize = size();
    final int otherSize = other.size();
    // The sizes are added as long, so two large sizes cannot wrap to a negative int and pass the
    // check.
    if ((long) thisSize + otherSize >= Integer.MAX_VALUE) {
      throw new IllegalArgumentException(
          "ByteString would be too long: " + thisSize + "+" + otherSize);
    }
    return RopeByteString.concatenate(this, other);
  }
  /**
   * After the range checks, a zero count returns without calling writeToInternal.
   */
  public void writeTo(OutputStream outputStream, int sourceOffset, int numberToWrite)
      throws IOException {
    if (sourceOffset < 0) {
      throw new IndexOutOfBoundsException("Source offset < 0: " + sourceOffset);
    }
    if (numberToWrite < 0) {
      throw new IndexOutOfBoundsException("Length < 0: " + numberToWrite);
    }

    final int sourceEnd = sourceOffset + numberToWrite;
    if (sourceEnd > size()) {
      throw new IndexOutOfBoundsException(
          "Source end offset exceeded: " + sourceEnd);
    }
    if (numberToWrite > 0) {
      writeToInternal(outputStream, sourceOffset, numberToWrite);
    }
  }
  public abstract void writeToInternal(OutputStream outputStream, int sourceOffset, int numberToWrite)
      throws IOException;
  public String toStringUtf8() {
    try {
      return decodeString("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported?", e);
    }
  }
  public abstract String decodeString(String charsetName) throws UnsupportedEncodingException;
  public abstract boolean isValidUtf8();
  public abstract int partialIsValidUtf8(int state, int offset, int length);
  public boolean isEmpty() {
    return size() == 0;
  }
  /**
   * An empty value returns the shared EmptyByteArrays.EMPTY instead of allocating.
   */
  public byte[] toByteArray() {
    final int size = size();
    if (size == 0) {
      return EmptyByteArrays.EMPTY;
    }
    final byte[] result = new byte[size];
    copyToInternal(result, 0, 0, size);
    return result;
  }
  /**
   * Checks the source and target offsets, the count, then both end positions before any bytes
   * move; a zero count copies nothing.
   */
  public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    if (sourceOffset < 0) {
      throw new IndexOutOfBoundsException("Source offset < 0: " + sourceOffset);
    }
    if (targetOffset < 0) {
      throw new IndexOutOfBoundsException("Target offset < 0: " + targetOffset);
    }
    if (numberToCopy < 0) {
      throw new IndexOutOfBoundsException("Length < 0: " + numberToCopy);
    }

    final int sourceEnd = sourceOffset + numberToCopy;
    if (sourceEnd > size()) {
      throw new IndexOutOfBoundsException("Source end offset < 0: " + sourceEnd);
    }
    final int targetEnd = targetOffset + numberToCopy;
    if (targetEnd > target.length) {
      throw new IndexOutOfBoundsException("Target end offset < 0: " + targetEnd);
    }

    if (numberToCopy > 0) {
      copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
    }
  }
  public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset,
                               int numberToCopy);
  @Override
  public abstract ByteIterator iterator();
  public abstract int size();
  public abstract boolean isFlat();
  public abstract CodedInput newCodedInput();
  public abstract int getTreeDepth();
  public abstract int partialHash(int h, int offset, int length);
  @Override
  public String toString() {
    return String.format("<ByteString@%s size=%d>",
        Integer.toHexString(System.identityHashCode(this)), size());
  }

  public abstract int computeHashCode();
}
