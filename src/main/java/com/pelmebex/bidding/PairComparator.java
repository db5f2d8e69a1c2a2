/*
 * Declares two pairwise checks on KotlinType2 values and a nested check on ComparedElement pairs.
 * DEFAULT is taken from ConfigHolder3's router when the interface is initialized.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface PairComparator {
    PairComparator DEFAULT = ConfigHolder3.INSTANCE.getRouter();

    boolean compareFirst(@NotNull KotlinType2 v1, @NotNull KotlinType2 v2);

    boolean compareSecond(@NotNull KotlinType2 v1, @NotNull KotlinType2 v2);

    public interface PairChecker {
        boolean check(@NotNull final ComparedElement first, @NotNull final ComparedElement second);
    }
}
