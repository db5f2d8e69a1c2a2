/*
 * Declares a slot whose segment reference and integer index can each be read and replaced.
 */
package com.pelmebex.bidding;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface SegmentSlot {
    void setSegment(@Nullable Segment<?> segment);

    void setIndex(int index);

    @Nullable
    Segment<?> getSegment();

    int getIndex();
}
