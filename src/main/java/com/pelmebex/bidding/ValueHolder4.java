/*
 * Immutable holder for one nullable value of any type, exposed as a public final field.
 */
package com.pelmebex.bidding;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder4 {
    @Nullable
    @JvmField
    public final Object value;

    public ValueHolder4(@Nullable Object value) {
        super();
        this.value = value;
    }
}
