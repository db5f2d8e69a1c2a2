package com.pelmebex.bidding;

import java.util.Comparator;

/**
 * Sorts arrays through two lazily created sorters: one that takes a {@link Comparator} and one that sorts
 * without a comparator.
 */
public class ArraySorts {
    public static ArraySorts instance;
    public PrimitiveArraySorter primitiveSorter;
    public ComparatorArraySorter comparatorSorter;

    /**
     * Get the shared instance, creating it on first use.
     *
     * @return the shared instance
     */
    public static ArraySorts getInstance() {
        if (instance == null) {
            instance = new ArraySorts();
        }
        return instance;
    }

    /**
     * Sort a range of an array with a {@link Comparator}.
     *
     * @param array      array to sort
     * @param comparator ordering of the elements
     * @param fromIndex  starting index to sort from
     * @param toIndex    ending index to sort to
     * @param <T>        type of the elements
     */
    public <T> void sortRange(final T[] array, final Comparator<? super T> comparator, int fromIndex, int toIndex) {
        // The sorter is created on first use and then reused by every later call, whatever the
        // element type, on this shared instance.
        if (comparatorSorter == null) {
            comparatorSorter = new ComparatorArraySorter<>();
        }
        comparatorSorter.sort(array, comparator, fromIndex, toIndex);
    }

    /**
     * Sort a whole array with a {@link Comparator}.
     *
     * @param array      array to sort
     * @param comparator ordering of the elements
     * @param <T>        type of the elements
     */
    public <T> void sort(final T[] array, final Comparator<? super T> comparator) {
        if (comparatorSorter == null) {
            comparatorSorter = new ComparatorArraySorter<>();
        }
        // Passing array.length as the end sorts the whole array, so the end index is exclusive. A
        // null array throws NullPointerException here.
        comparatorSorter.sort(array, comparator, 0, array.length);
    }

    /**
     * Sort a range of an array without a comparator.
     *
     * @param array     array to sort
     * @param fromIndex starting index to sort from
     * @param toIndex   ending index to sort to
     * @param <T>       type of the elements
     */
    public <T> void sortPrimitiveRange(final T[] array, int fromIndex, int toIndex) {
        if (primitiveSorter == null) {
            primitiveSorter = new PrimitiveArraySorter();
        }
        primitiveSorter.sort(array, fromIndex, toIndex);
    }

    /**
     * Sort a whole array without a comparator.
     *
     * @param array array to sort
     * @param <T>   type of the elements
     */
    public <T> void sortPrimitive(final T[] array) {
        if (primitiveSorter == null) {
            primitiveSorter = new PrimitiveArraySorter();
        }
        // This covers the whole array with an exclusive end, as in sort.
        primitiveSorter.sort(array, 0, array.length);
    }

    /**
     * Sort the used part of an array slice with a {@link Comparator}.
     *
     * @param arraySlice slice to sort
     * @param comparator ordering of the elements
     * @param <T>        type of the elements
     */
    public <T> void sortSlice(final ArraySlice<T> arraySlice, final Comparator<? super T> comparator) {
        if (comparatorSorter == null) {
            comparatorSorter = new ComparatorArraySorter<>();
        }
        // Only items[0, size) is sorted. Slots at or past size keep their order and contents.
        comparatorSorter.sort(arraySlice.items, comparator, 0, arraySlice.size);
    }

    /**
     * Sort the used part of an array slice without a comparator.
     *
     * @param arraySlice slice to sort
     * @param <T>        type of the elements
     */
    public <T> void sortSlicePrimitive(final ArraySlice<T> arraySlice) {
        if (primitiveSorter == null) {
            primitiveSorter = new PrimitiveArraySorter();
        }
        primitiveSorter.sort(arraySlice.items, 0, arraySlice.size);
    }
}
