/*
 * Immutable wrapper around one non-null feed identifier string; the constructor rejects null by
 * throwing through the Kotlin runtime check.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FeedInsideId {
    @NotNull
    public final String feedInsideId;

    public FeedInsideId(@NotNull String feedInsideId) {
        Intrinsics.checkNotNullParameter(feedInsideId, "feedInsideId");
        this.feedInsideId = feedInsideId;
    }

    @NotNull
    public final String getFeedInsideId() {
        return this.feedInsideId;
    }
}
