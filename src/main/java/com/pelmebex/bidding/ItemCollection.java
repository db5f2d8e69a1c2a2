/*
 * Declares access to a header, a list of entries, a footer and metadata, all non-null, plus an
 * emptiness test.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemCollection extends az1 {
    @NotNull
    so6 getHeader();

    @NotNull
    List<ng7> getEntries();

    @NotNull
    ik6 getFooter();

    @NotNull
    ud3 getMetadata();

    boolean isEmpty();
}
