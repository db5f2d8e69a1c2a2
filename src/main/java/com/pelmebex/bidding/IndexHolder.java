/*
 * Wraps one immutable int index, which is readable directly or through getIndex.
 */
package com.pelmebex.bidding;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
