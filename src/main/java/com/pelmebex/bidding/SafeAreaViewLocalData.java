/*
 * Immutable holder for insets, mode and edges, shaped like a Kotlin data class. It has getters,
 * componentN accessors for destructuring, copy and copy$default, and value-based equals, hashCode
 * and toString. Two instances are equal when their insets and edges are equal and they share the
 * same mode instance.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeAreaViewLocalData {
    @NotNull
    public final Insets insets;
    @NotNull
    public final SafeAreaMode mode;
    @NotNull
    public final SafeAreaEdges edges;

    public SafeAreaViewLocalData(@NotNull Insets insets, @NotNull SafeAreaMode mode, @NotNull SafeAreaEdges edges) {
        super();
        this.insets = insets;
        this.mode = mode;
        this.edges = edges;
    }

    @NotNull
    public final Insets getInsets() {
        return this.insets;
    }

    @NotNull
    public final SafeAreaMode getMode() {
        return this.mode;
    }

    @NotNull
    public final SafeAreaEdges getEdges() {
        return this.edges;
    }

    @NotNull
    public final Insets component1() {
        return this.insets;
    }

    @NotNull
    public final SafeAreaMode component2() {
        return this.mode;
    }

    @NotNull
    public final SafeAreaEdges component3() {
        return this.edges;
    }

    @NotNull
    public final SafeAreaViewLocalData copy(@NotNull Insets insets, @NotNull SafeAreaMode mode, @NotNull SafeAreaEdges edges) {
        return new SafeAreaViewLocalData(insets, mode, edges);
    }

    /**
     * Each bit in mask means "keep the current value": bit 1 for insets, bit 2 for mode, bit 4 for
     * edges. For example, mask 6 keeps the passed insets but takes mode and edges from data.
     */
    public static SafeAreaViewLocalData copy$default(SafeAreaViewLocalData data, Insets insets, SafeAreaMode mode, SafeAreaEdges edges, int mask, Object marker) {
        if ((mask & 1) != 0) {
            insets = data.insets;
        }

        if ((mask & 2) != 0) {
            mode = data.mode;
        }

        if ((mask & 4) != 0) {
            edges = data.edges;
        }

        return data.copy(insets, mode, edges);
    }

    @Override
    @NotNull
    public String toString() {
        return "SafeAreaViewLocalData(insets=" + this.insets + ", mode=" + this.mode + ", edges=" + this.edges + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same three fields that equals compares.
        int result = this.insets.hashCode();
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + this.edges.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SafeAreaViewLocalData)) {
            return false;
        } else {
            SafeAreaViewLocalData that = (SafeAreaViewLocalData)other;
            if (!Intrinsics.areEqual(this.insets, that.insets)) {
                return false;
            } else if (this.mode != that.mode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.edges, that.edges);
            }
        }
    }
}
