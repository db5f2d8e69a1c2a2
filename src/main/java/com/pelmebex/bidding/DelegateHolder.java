/*
 * Exposes one accessor that returns a Kotlin Function delegate, marked available since Kotlin 1.4.
 */
package com.pelmebex.bidding;

import kotlin.Function;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface DelegateHolder {
    /**
     * Get the delegate instance.
     */
    Function<?> getFunctionDelegate();
}
