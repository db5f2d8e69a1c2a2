/*
 * Models the load state of a paged list with an abstract base that carries only
 * endOfPaginationReached. None and Loading fix that flag to false and each offer a shared
 * instance. Their equality and hashing follow the flag plus the concrete type, in the style of
 * Kotlin data classes.
 */
package com.ex.videosdk.base.adapter.loadState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description ：加载状态
 */
public abstract class LoadState {
    /**
     * True once no more pages can be loaded; both subclasses shown pass false.
     */
    public final boolean endOfPaginationReached;

    public LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

    public final boolean getEndOfPaginationReached() {
        return this.endOfPaginationReached;
    }

    public static final class None extends LoadState {
        @NotNull
        public static final None instance = new None();

        public None() {
            super(false);
        }

        @Override
        @NotNull
        public String toString() {
            return "None(endOfPaginationReached=" + this.getEndOfPaginationReached() + ")";
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode(false) is 1237, so every None and every Loading hashes to 1237;
            // equals still tells them apart by type.
            return Boolean.hashCode(this.getEndOfPaginationReached());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // A None equals only another None with the same flag. Since the constructor always
            // passes false, any two None instances are equal.
            if (this != other) {
                return other instanceof None && this.getEndOfPaginationReached() == ((None) other).getEndOfPaginationReached();
            } else {
                return true;
            }
        }

    }

    public static final class Loading extends LoadState {
        @NotNull
        public static final Loading instance = new Loading();

        public Loading() {
            super(false);
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading(endOfPaginationReached=" + this.getEndOfPaginationReached() + ")";
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.getEndOfPaginationReached());
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                return other instanceof Loading && this.getEndOfPaginationReached() == ((Loading) other).getEndOfPaginationReached();
            } else {
                return true;
            }
        }
    }
}
