/*
 * Holds one shared ClassName constant, reachable both as a public static field and through its
 * static getter.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class PlatformClassNames {

    @NotNull
    public static final ClassName platformDependent = new ClassName("kotlin.internal.PlatformDependent");

    @NotNull
    public static final ClassName getPlatformDependent() {
        return platformDependent;
    }
}
