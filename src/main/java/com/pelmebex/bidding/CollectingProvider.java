/*
 * Adds a per-name acceptance check and a collect step that appends elements into a caller-owned
 * collection.
 */
package com.pelmebex.bidding;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface CollectingProvider extends ProviderBase {

    boolean accepts(@NotNull FqName name);


    void collect(@NotNull FqName fqName, @NotNull Collection<ProviderElement> out);
}
