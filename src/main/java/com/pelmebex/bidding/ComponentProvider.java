/*
 * Abstract contract, generic in unit type F, that pairs a test for whether a unit has any items
 * with a factory for a non-null array of resumable callbacks.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public abstract class ComponentProvider<F> {

   public abstract boolean hasAny(F unit);

    @NotNull
    public abstract ResumableCallback<Unit>[] createJobArray(F unit);
}
