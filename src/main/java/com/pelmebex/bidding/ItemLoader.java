/*
 * Loads a list of xi4 items for a q61 argument; the result may be null.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemLoader {
    @Nullable
    List<xi4> loadItems(@NotNull q61 cls);
}
