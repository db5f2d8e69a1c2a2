/*
 * Static bit-permutation helpers for int and long values. mixBits swaps the bits chosen by mask
 * with the bits that many positions higher and keeps all other bits. swapBits moves the same two
 * groups into each other's place but clears every other bit.
 */
package com.pelmebex.bidding;

public abstract class BitMixer {
    public static int mixBits(final int integer, final int mask, final int bits) {
        // Example: with mask 1 and bits 4, bits 0 and 4 are compared; if they differ, x is 1 and
        // both bits are flipped, and if they are equal nothing changes.
        final int x = ((integer >>> bits) ^ integer) & mask;
        return integer ^ (x ^ (x << bits));
    }
    public static long mixBits(final long integer, final long mask, final int bits) {
        final long x = ((integer >>> bits) ^ integer) & mask;
        return integer ^ (x ^ (x << bits));
    }
    public static int swapBits(final int integer, final int mask, final int bits) {
        final int x = ((integer & mask) << bits) | (integer >>> bits & mask);
        return x;
    }
    public static long swapBits(final long integer, final long mask, final int bits) {
        final long x = ((integer & mask) << bits) | (integer >>> bits & mask);
        return x;
    }
}
