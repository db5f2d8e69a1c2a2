/*
 * Exposes positional lookup that returns the Element at a given index.
 */
package com.pelmebex.bidding;

public interface IndexedElements {
    public Element get(final int index);
}
