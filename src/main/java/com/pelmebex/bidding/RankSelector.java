package com.pelmebex.bidding;

import java.util.Comparator;

/**
 * Find the rank'k' element in an arbitrarily ordered list.
 */
public class RankSelector {

    public static RankSelector instance;
    public QuickSelector quickSelector;

    /**
     * Get a shared instance of the class object.
     * @return a static instance of RankSelector
     */
    public static RankSelector getInstance() {
        if (instance == null) {
            instance = new RankSelector();
        }
        return instance;
    }

    /**
     * Select the kth rank index in the given array [0..size)
     * @param array array to lookup for the rank
     * @param comparator used to determine ordering in the array
     * @param k kth rank
     * @param size size of the remaining elements to look through
     * @param <T> the data type of each element in the array
     * @return the index of array that has the kth rank
     */
    public <T> int selectIndex(T[] array, Comparator<T> comparator, int k, int size) {
        if (size < 1) {
            throw new AsyncExecutionException("cannot select from empty array (size < 1)");
        }

        // k counts from 1: rank 1 is the minimum and rank size is the maximum.
        if (k > size) {
            throw new AsyncExecutionException("Kth rank is larger than size. k: " + k + ", size: " + size);
        }

        // The ends are found with one linear scan, so the quick selector is only used for interior
        // ranks.
        if (k == 1) {
            // min
            return minIndex(array, comparator, size);
        } else {
            if (k == size) {
                // max
                return maxIndex(array, comparator, size);
            }
        }

        // Created on first use and then reused by later calls on this instance.
        if(quickSelector == null) {
            quickSelector = new QuickSelector();
        }
        return quickSelector.select(array, comparator, k, size);
    }

    /**
     * Select the kth rank in the given array [0..size)
     * @param array array to lookup for the rank
     * @param comparator used to determine ordering in the array
     * @param k kth rank
     * @param size size of the remaining elements to look through
     * @param <T> the data type of each element in the array
     * @return the element that has the kth rank in the ordered input
     */
    public <T> T select(T[] array, Comparator<T> comparator, int k, int size) {
        int i = selectIndex(array, comparator, k, size);
        return array[i];
    }

    /**
     * Only indices below size are scanned. The strict comparison keeps the first of equal minima.
     */
    public final <T> int minIndex(T[] array, Comparator<T> comparator, int size) {
        int minIndex = 0;
        for (int i = 1; i < size; i++) {
            if (comparator.compare(array[i], array[minIndex]) < 0) {
                minIndex = i;
            }
        }

        return minIndex;
    }

    public final <T> int maxIndex(T[] array, Comparator<T> comparator, int size) {
        int maxIndex = 0;
        for (int i = 1; i < size; i++) {
            // The strict comparison keeps the first of equal maxima.
            if (comparator.compare(array[i], array[maxIndex]) > 0) {
                maxIndex = i;
            }
        }

        return maxIndex;
    }
}
