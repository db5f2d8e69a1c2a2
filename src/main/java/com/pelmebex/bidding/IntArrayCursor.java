/*
 * Index view into a shared int array: every read and write adds the cursor's base offset to the
 * given relative index.
 */
package com.pelmebex.bidding;

public final class IntArrayCursor {
    public final int[] buffer;

    public int offset;

    public IntArrayCursor(
            final int[] buffer,
            final int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public final void skip(int skip) {
        this.offset += skip;
    }

    /**
     * Returns a new cursor on the same array, leaving this cursor's offset unchanged, unlike skip.
     */
    public final IntArrayCursor advance(int advance) {
        return new IntArrayCursor(buffer, offset + advance);
    }

    public final IntArrayCursor copy() {
        return new IntArrayCursor(buffer, offset);
    }

    public final int setAt(int offset, int value) {
        buffer[this.offset + offset] = value;
        return value;
    }

    public final int setIntAt(int offset, long value) {
        // The cast keeps only the low 32 bits, so 0x100000005L stores 5.
        return buffer[this.offset + offset] = (int)value;
    }

    public final int getAt(int offset) {
        return buffer[this.offset + offset];
    }
}
