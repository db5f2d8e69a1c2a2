/*
 * Lists six binding kinds: a singleton and five per-scope variants.
 */
package com.pelmebex.bidding;

public enum BindingKind {
    SINGLETON,
    PERTHIS,
    PERTARGET,
    PERCFLOW,
    PERCFLOWBELOW,
    PERTYPEWITHIN
}
