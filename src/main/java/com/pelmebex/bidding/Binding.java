/*
 * Immutable record tying a DataFlow source to an integer index, a FlowContext and a ScopeHolder;
 * @JvmField exposes each public final field to Kotlin as a plain field rather than through a
 * getter.
 */
package com.pelmebex.bidding;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Binding<T> {
    @JvmField
    @NotNull
    public final DataFlow<T> source;
    @JvmField
    public final int index;
    @JvmField
    @NotNull
    public final FlowContext context;
    @JvmField
    @NotNull
    public final ScopeHolder scope;

    public Binding(@NotNull DataFlow<? extends T> source, int index, @NotNull FlowContext context, @NotNull ScopeHolder scope) {
        // The source is declared with ? extends T but is stored as DataFlow<T> through an
        // unchecked cast, so no type check happens at runtime.
        this.source = (DataFlow<T>) source;
        this.index = index;
        this.context = context;
        this.scope = scope;
    }
}
