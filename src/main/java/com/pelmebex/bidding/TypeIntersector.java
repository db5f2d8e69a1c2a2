/*
 * Intersects a non-empty list of types into one type. A lone element is returned unchanged, and
 * error types yield an error type. Otherwise each element contributes a lower bound. Without
 * flexible inputs the result is a plain intersection of those bounds. With any flexible input the
 * result is a flexible type whose lower and upper bounds are intersected separately.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TypeIntersector {
    @NotNull
    public static final KotlinType intersectTypes(@NotNull List<? extends KotlinType> types) {
        int sizeOfTypes = types.size();
        // An empty list has no intersection, so it is rejected.
        if (sizeOfTypes == 0) {
            throw new IllegalStateException("Expected some types".toString());
        }
        if (sizeOfTypes != 1) {
            ArrayList lowerBounds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(types, 10));
            boolean containErrorTypes = false;
            boolean hasFlexibleTypes = false;
            for (KotlinType type : types) {
                containErrorTypes = containErrorTypes || ErrorTypeChecks.isErrorType(type);
                AnnotatedType single;
                if (type instanceof AnnotatedType) {
                    single = (AnnotatedType) type;
                } else {
                    if (!(type instanceof FlexibleKotlinType)) {
                        // Only annotated and flexible types are accepted; any other kind of type
                        // fails here.
                        throw new IllegalTypeException();
                    }
                    // Such a type is returned as it is
                    if (ErrorTypeChecks.isErrorType(type)) {
                        return type;
                    }
                    // Flexible types contribute their original to lowerBounds, and their upper
                    // bound to mappedTypes.
                    single = ((FlexibleKotlinType) type).getOriginal();
                    hasFlexibleTypes = true;
                }
                lowerBounds.add(single);
            }
            // An error element anywhere among the inputs turns the whole result into an error
            // type, described by the list's string form.
            if (containErrorTypes) {
                return ErrorTypeFactory.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            if (!hasFlexibleTypes) {
                return IntersectionTypeCreator.instance.createIntersection(lowerBounds);
            }
            // With flexible types, both bound lists are intersected separately
            ArrayList mappedTypes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(types, 10));
            for (KotlinType type : types) {
                // Every input, flexible or not, supplies its upper bound, so this list matches
                // lowerBounds in length and order.
                mappedTypes.add(FlexibleTypes.getUpperBound(type));
            }
            IntersectionTypeCreator intersectionTypeCreator = IntersectionTypeCreator.instance;
            return FlexibleTypeFactory.create(intersectionTypeCreator.createIntersection(lowerBounds),
                    intersectionTypeCreator.createIntersection(mappedTypes));
        }
        return ListElements.getSingle(types);
    }
}
