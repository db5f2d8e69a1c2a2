/*
 * Contract for objects that expose a StateStore and a Router and also act as a PairComparator; the
 * Companion holds one shared default StateEntry, built eagerly from StateStore.Default.INSTANCE.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public interface ConfigHolder3 extends PairComparator {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    StateStore getStore();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final StateEntry defaultState = new StateEntry(StateStore.Default.INSTANCE, null, 2, null);

        private Companion() {}

        @NotNull
        public final StateEntry getDefaultState() {
            return defaultState;
        }
    }

    @NotNull
    Router getRouter();


}
