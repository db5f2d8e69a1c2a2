/*
 * Request body that holds raw bytes and an optional content type, passing the array through
 * ArrayUtils.copy when stored and when read.
 */
package com.pelmebex.bidding;

public class ByteArrayBody extends BaseBody {

  public final byte[] bytes;

  public ByteArrayBody(byte[] bytes) {
    // No content type is passed to BaseBody here; use the two-argument constructor to set one.
    super(false, null);
    this.bytes = ArrayUtils.copy(bytes);
  }

  public byte[] getBytes() {
    return ArrayUtils.copy(bytes);
  }

  public ByteArrayBody(byte[] bytes, String contentType) {
    super(false, contentType);
    this.bytes = ArrayUtils.copy(bytes);
  }
}
