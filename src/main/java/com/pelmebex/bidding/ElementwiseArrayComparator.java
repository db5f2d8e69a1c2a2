/*
 * Treats two array holders as equivalent when their element arrays have the same length and every
 * pair at the same index passes areElementsEquivalent. A length mismatch returns false before any
 * element is compared.
 */
package com.pelmebex.bidding;

public class ElementwiseArrayComparator extends EquivalenceChecker {
    public static final ComparatorType INSTANCE = new ElementwiseArrayComparator();

    @Override
    public boolean areEquivalent(ArrayHolder a, ArrayHolder b) {
        ArrayElement[] aElements = a.elements();
        ArrayElement[] bElements = b.elements();

        if (aElements.length != bElements.length) {
            return false;
        }

        for (int i = 0; i != aElements.length; i++) {
            if (!areElementsEquivalent(aElements[i], bElements[i])) {
                return false;
            }
        }

        return true;
    }
}
