/*
 * Holds one Item marked as removed; the item is fixed at construction and printed by toString as
 * Removed[item].
 */
package com.pelmebex.bidding;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Removed {
    @JvmField
    @NotNull
    public final Item item;

    public Removed(@NotNull Item item) {
        this.item = item;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.item + ']';
    }

}
