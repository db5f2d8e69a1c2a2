/*
 * Counts a SizedCollection's items by taking the size of its getItems() list, after rejecting a
 * null receiver.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CollectionSizeKt {
    public static final int collectionSize(@NotNull SizedCollection<?> sizedCollection) {
        Intrinsics.checkNotNullParameter(sizedCollection, "<this>");
        return sizedCollection.getItems().size();
    }
}
