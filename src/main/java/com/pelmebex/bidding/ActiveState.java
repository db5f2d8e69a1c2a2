/*
 * Provides one shared Active status label; the private constructor stops other classes creating
 * instances, so callers use ACTIVE.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton "Active" state.
 */
public final class ActiveState implements StatusLabel {

    @NotNull
    public static final ActiveState ACTIVE = new ActiveState();

    private ActiveState() {
    }

    @NotNull
    @Override
    public String toString() {
        return "Active";
    }

}
