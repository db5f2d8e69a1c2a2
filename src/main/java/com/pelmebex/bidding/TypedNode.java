package com.pelmebex.bidding;

import org.jetbrains.annotations.Nullable;

/**
 * getType may return null, so callers must handle nodes without a type.
 */
public interface TypedNode extends AudioMessageMarker {
    @Nullable
    TypeDescriptor getType();
}
