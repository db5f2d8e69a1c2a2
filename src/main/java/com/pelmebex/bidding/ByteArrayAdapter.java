/*
 * Supplies plain byte arrays to ArrayAdapter users, counting one byte per element and tagged with
 * the fixed name ByteArrayPool.
 */
package com.pelmebex.bidding;

public final class ByteArrayAdapter implements ArrayAdapter<byte[]> {
  public static final String NAME = "ByteArrayPool";

  @Override
  public byte[] newArray(int size) {
    return new byte[size];
  }

  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }

  @Override
  public String getTag() {
    return NAME;
  }
}
