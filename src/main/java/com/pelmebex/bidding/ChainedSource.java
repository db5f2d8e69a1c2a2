/*
 * Source marker that also exposes the non-null marker it delegates to.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ChainedSource extends AudioMessageMarker {
    @NotNull
    AudioMessageMarker getDelegate();
}
