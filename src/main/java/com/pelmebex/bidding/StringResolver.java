/*
 * Declares lookups by integer key for non-null strings and for booleans.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface  StringResolver {
    @NotNull
    String getString(int key);
    @NotNull
    String getStringValue(int key);
    boolean getBoolean(int key);
}
