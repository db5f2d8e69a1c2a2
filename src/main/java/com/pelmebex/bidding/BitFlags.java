/*
 * Wraps an int bitmask with a non-mutating AND, an in-place OR and a difference test. isDefault
 * compares the current bits against the shared DEFAULT instance, and the constructor can take the
 * mask from a FlagSource's value.
 */
package com.pelmebex.bidding;

public class BitFlags {
    public static final BitFlags DEFAULT = new BitFlags(0x80FF);

    public int bits;

    public BitFlags(int bits) {
        this.bits = bits;
    }

    public BitFlags() {
        this(0);
    }

    public BitFlags(FlagSource bid) {
        this.bits = bid.getValue();
    }

    public int getBits() {
        return bits;
    }

    public boolean isDefault() {
        return this.bits == DEFAULT.bits;
    }

    /**
     * Builds a fresh object holding only the bits set in both operands, so neither input changes.
     * By contrast, or() modifies this instance in place.
     */
    public BitFlags and(BitFlags with) {
        BitFlags build = new BitFlags();
        build.or(new BitFlags(this.bits & with.getBits()));
        return build;
    }

    public void or(BitFlags with) {
        this.bits |= with.getBits();
    }

    /**
     * XOR is non-zero exactly when at least one bit position disagrees.
     */
    public boolean differs(BitFlags with) {
        return (this.bits ^ with.getBits()) != 0;
    }
}
