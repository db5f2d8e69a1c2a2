/*
 * Turns a java.util.Enumeration into an UnsignedIterable by wrapping it in an iterator first.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Enumeration;

import kotlin.internal.InlineOnly;

public class EnumerationSequencesKt extends SequencesBase {
    @InlineOnly
    public static final <T> UnsignedIterable<T> toSequence(Enumeration<T> enumeration) {
        // A null enumeration fails here, before any wrapper is built.
        Intrinsics.checkNotNullParameter(enumeration, "<this>");
        return IteratorSequences.fromIterator(EnumerationIterators.iteratorOf(enumeration));
    }
}
