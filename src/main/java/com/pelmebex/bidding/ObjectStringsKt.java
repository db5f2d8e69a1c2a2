/*
 * Builds debug strings that pair an object with its identity hash code in hex, e.g. an identity
 * hash of 255 appears as "ff".
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class ObjectStringsKt {
    @NotNull
    public static final String toDebugString(@NotNull ResumableCallback<?> callback) {
        String debugString;
        Object outcome;
        // A DispatchedCallback supplies its own text. Other callbacks get toString() + "@" + hex
        // hash, and any throw while building that text is captured as a failure outcome.
        if (callback instanceof DispatchedCallback) {
            debugString = callback.toString();
        } else {
            try {
                Outcome.Companion companion = Outcome.Companion;
                outcome = Outcome.of(callback + "@" + identityHexCode(callback));
            } catch (Throwable th) {
                Outcome.Companion companion2 = Outcome.Companion;
                outcome = Outcome.of(OutcomeFactory.createFailure(th));
            }
            // On failure it falls back to the class name, which needs no toString call.
            if (Outcome.exceptionOrNull(outcome) != null) {
                debugString = callback.getClass().getName() + "@" + identityHexCode(callback);
            } else {
                debugString = (String) outcome;
            }
        }
        return debugString;
    }

    @NotNull
    public static final String identityHexCode(@NotNull Object obj) {
        String hexString = Integer.toHexString(System.identityHashCode(obj));
        return hexString;
    }

    @NotNull
    public static final String simpleClassName(@NotNull Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        return simpleName;
    }
}
