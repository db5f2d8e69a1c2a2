/*
 * Contract for an indexed collection of DurationUnit entries with a head entry, per-index int
 * values, lookups, iterators and size; it declares no mutators.
 */
package com.pelmebex.bidding;

public interface ItemCollection2 {
    HeadEntry getHead();

    boolean contains(DurationUnit unit);

    DurationUnitIterator iterator();

    int getValue(int index);

    DurationUnit get(int index);

    int indexOf(DurationUnit unit);

    DurationUnitListIterator listIterator();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    int size();

    @Override
    String toString();
}
