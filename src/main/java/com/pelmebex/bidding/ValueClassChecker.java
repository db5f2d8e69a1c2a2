/*
 * Stateless singleton that asks SupertypeChecker whether a Kotlin type is a value class. It passes
 * the type as a flexible type, a fresh default checker state and the lower-bound supertype policy.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ValueClassChecker {
    @NotNull
    public static final ValueClassChecker INSTANCE = new ValueClassChecker();

    private ValueClassChecker() {
    }

    public final boolean isValueClass(@NotNull KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return SupertypeChecker.INSTANCE.isValueClass(TypeCheckerStates.Default.create(false, true), FlexibleTypeUtils.asFlexibleType(type), SupertypeWalker.Policy.LowerBound.INSTANCE);
    }
}
