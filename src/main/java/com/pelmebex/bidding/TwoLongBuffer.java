/*
 * Implements the block operations through LongBlockOps with a two-long array reused per instance
 * across calls.
 */
package com.pelmebex.bidding;

public class TwoLongBuffer implements LongBlockOperations {
    public final long[] backing = new long[2];

    @Override
    public void doubleBlock(long[] bs) {
        LongBlockOps.doubleInto(bs, backing, bs);
    }

    @Override
    public void shiftBlock(long[] bs) {
        LongBlockOps.shiftInto(bs, backing);
    }
}
