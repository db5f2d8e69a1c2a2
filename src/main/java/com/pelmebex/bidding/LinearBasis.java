package com.pelmebex.bidding;

import java.util.Vector;

/**
 * Table of values built from a starting value; each entry is derived from the previous one.
 */
public class LinearBasis implements Basis {
  public Vector basis;
  
  /**
   * Ensures index newSize exists. Each new entry is a shifted copy of the previous one, so earlier
   * entries are never modified.
   */
  public final void extendBasis(int newSize) {
    int sz = basis.size();
    if (sz > newSize) {
      return;
    }
    
    // Needs at least one entry, so insert must run first.
    long[] bi = (long[])basis.elementAt(sz - 1);
    do {
      bi = ByteUtils.clone(bi);
      BitVectors.shiftUp(bi, bi);
      basis.addElement(bi);
    } while (++sz <= newSize);
  }

  @Override
  public void insert(byte[] value) {
    long[] v = BitVectors.unpack(value);
    // Always compare against the initial element.
    if (basis != null && ByteUtils.sameAs(v, (long[]) basis.elementAt(0))) {
      // The same starting value keeps the table that has already been extended.
      return;
    }
    
    // A different value discards all derived entries.
    basis = new Vector(8);
    basis.addElement(v);
  }
  
  @Override
  public void multiply(long constant, byte[] result) {
    long[] acc = BitVectors.zero();
    
    // Adds entry i for each set bit i, so 5 (binary 101) adds entries 0 and 2. Zero or negative
    // constants skip the loop and give zero.
    int i = 0;
    // Combine the table entries for every set bit of the constant.
    while (constant > 0) {
      if ((constant & 1L) != 0) {
        // Make sure the table holds entries up to and including index i.
        extendBasis(i);
        BitVectors.add(acc, (long[]) basis.elementAt(i));
      }
      ++i;
      // Shift right to the next bit of the constant.
      constant >>>= 1;
    }
    BitVectors.pack(acc, result);
  }

}
