/*
 * Recursively expands a type by following either a projection's argument type or an underlying
 * type, keeping visited type constructors in one set shared by every level. A constructor met
 * twice ends the expansion with null, and any null from a deeper level is passed straight up.
 * expandInlineClassType checks both arguments for null and starts each expansion with an empty
 * set. Each branch then decides, from checks on the original and the expanded type, whether to
 * return the expansion as is or converted.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InlineClassTypesKt {
    @Nullable
    public static final KotlinType expandInlineClassType(@NotNull TypeSystemContext context, @NotNull KotlinType inlineClassType) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(inlineClassType, "inlineClassType");
        // A fresh set per call keeps visited constructors from leaking between separate
        // expansions.
        return expandInlineClassTypeInner(context, inlineClassType, new HashSet<TypeConstructorKey>());
    }

    public static final KotlinType expandInlineClassTypeInner(TypeSystemContext typeSystemContext, KotlinType kotlinType, HashSet<TypeConstructorKey> visited) {
        TypeConstructorKey typeConstructor = typeSystemContext.Wwwwwwwwwwwwwwwwwwwwwwwww(kotlinType);

        // Meeting a type constructor a second time means the expansion loops.
        if (!visited.add(typeConstructor)) {
            return null;
        }

        // A projection takes priority: when one exists, recursion goes into its type rather than
        // the underlying type.
        TypeProjection typeProjection = typeSystemContext.Wwwwwwwwwwwwww(typeConstructor);

        if (typeProjection != null) {
            KotlinType argumentType = typeSystemContext.Wwwwwwww(typeProjection);
            KotlinType expandedArgumentType = expandInlineClassTypeInner(typeSystemContext, argumentType, visited);

            if (expandedArgumentType == null) return null;
            boolean argumentTypeIsNullable = typeSystemContext.Www(typeSystemContext.Wwwwwwwwwwwwwwwwwwwwwwwww(argumentType)) ||
                    (argumentType instanceof ResultListener2 &&
                            typeSystemContext.Kkkkkkkkkkk((ResultListener2) argumentType));
            boolean expandedArgumentIsNullable = expandedArgumentType instanceof ResultListener2 &&
                    typeSystemContext.Kkkkkkkkkkk((ResultListener2) expandedArgumentType);

            // When the expanded argument, the original type and the argument type all pass their
            // checks, the argument type itself is converted and returned instead of the expansion.
            if (expandedArgumentIsNullable && typeSystemContext.Wwwwwwwwwwwwwwwwwwwww(kotlinType) && argumentTypeIsNullable) {
                return typeSystemContext.Kkkkkkkkkkkkkkkkkkkkkkkkk(argumentType);
            }

            // Otherwise the expansion is converted only if it fails the first check while the
            // original type passes the second, and is returned unchanged in every other case.
            return !typeSystemContext.Wwwwwwwwwwwwwwwwwwwww(expandedArgumentType) && typeSystemContext.Wwwwwwwwwwwwwwwwwwwwwww(kotlinType) ?
                    typeSystemContext.Kkkkkkkkkkkkkkkkkkkkkkkkk(expandedArgumentType) : expandedArgumentType;
        }

        // A constructor that fails this check ends recursion and the type comes back unchanged.
        if (!typeSystemContext.Www(typeConstructor)) return kotlinType;

        KotlinType underlyingType = typeSystemContext.Kkk(kotlinType);
        if (underlyingType == null) return null;

        KotlinType expandedUnderlyingType = expandInlineClassTypeInner(typeSystemContext, underlyingType, visited);
        if (expandedUnderlyingType == null) return null;

        // The original type is kept when the expansion already passes this check or the
        // ResultListener2 test; any other expansion is converted.
        if (typeSystemContext.Wwwwwwwwwwwwwwwwwwwww(kotlinType)) {
            if (typeSystemContext.Wwwwwwwwwwwwwwwwwwwww(expandedUnderlyingType) || expandedUnderlyingType instanceof ResultListener2 &&
                    typeSystemContext.Kkkkkkkkkkk((ResultListener2) expandedUnderlyingType)) {
                return kotlinType;
            } else {
                return typeSystemContext.Kkkkkkkkkkkkkkkkkkkkkkkkk(expandedUnderlyingType);
            }
        }

        return expandedUnderlyingType;
    }
}
