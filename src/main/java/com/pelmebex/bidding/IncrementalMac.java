/*
 * Declares an interface taking KeyParameters in initialize and byte ranges in two update methods
 * that each return KeyParameters.
 */
package com.pelmebex.bidding;

public interface IncrementalMac {
    void initialize(KeyParameters keyParameters);

    KeyParameters updateBytes(byte[] data, int offset, int length);

    KeyParameters updateBytesWithOffset(byte[] data, int offset, int length, int extra);
}
