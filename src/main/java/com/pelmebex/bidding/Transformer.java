/*
 * Declares one method mapping a non-null Input to a non-null Output.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface Transformer {

    @NotNull
    Output transform(@NotNull Input input);
}
