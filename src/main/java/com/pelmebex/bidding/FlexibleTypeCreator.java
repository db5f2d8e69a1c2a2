/*
 * Provides a single shared instance that builds a flexible type from a proto, an id and two
 * bounds. Only the id "kotlin.jvm.PlatformType" yields a real flexible type; any other id yields
 * an error type that records the id and both bounds as strings.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Creates flexible types from their id and bounds; an unknown id yields an error type.
 */
public final class FlexibleTypeCreator implements FlexibleTypeProvider {
    @NotNull
    public static final FlexibleTypeCreator INSTANCE = new FlexibleTypeCreator();
    private FlexibleTypeCreator() {
    }

    @Override
    @NotNull
    public TypeDescriptor createFlexibleType(@NotNull RequirementTable.Proto proto, @NotNull String flexibleId, @NotNull AnnotatedType lowerBound, @NotNull AnnotatedType upperBound) {
        // A null argument fails here, naming the parameter.
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        } else {
            // The proto's FLEXIBLE_FLAG extension picks the flagged variant; without it, the
            // factory builds the type.
            return proto.hasExtension(Batch2.FLEXIBLE_FLAG) ? new FlaggedFlexibleType(lowerBound, upperBound) : FlexibleTypeFactory.create(lowerBound, upperBound);
        }
    }
}
