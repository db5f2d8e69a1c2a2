/*
 * Builds TypeAttributes from an annotation container, or swaps the annotations on existing
 * attributes, returning the input unchanged when nothing needs to change.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TypeAnnotationsKt {

    @NotNull
    public static final TypeAttributes asTypeWithAnnotations(@NotNull AnnotationContainer annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        return TypeAttributeFactory.INSTANCE.create(TypeUsage.DEFAULT, annotations, null, null, 6, null);
    }

    @NotNull
    public static final TypeAttributes replaceAnnotations(@NotNull TypeAttributes attributes, @NotNull AnnotationContainer newAnnotations) {
        Intrinsics.checkNotNullParameter(attributes, "<this>");
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // A reference check: if this exact container is already attached, the same attributes
        // object is returned.
        if (TypeAttributeUtils.getAnnotations(attributes) == newAnnotations) {
            return attributes;
        }
        // If a value is found, it is re-applied through withAbbreviation before the annotations
        // change; a null result keeps the previous attributes.
        AnnotationsWrapper currentAnnotations = TypeAttributeUtils.getAbbreviation(attributes);
        if (currentAnnotations != null) {
            TypeAttributes updated = attributes.withAbbreviation(currentAnnotations);
            if (updated != null) {
                attributes = updated;
            }
        }
        // An empty container returns attributes without calling withAnnotations, unless annotations
        // are already present, in which case they are replaced by the empty container.
        if (newAnnotations.iterator().hasNext() || !newAnnotations.isEmpty() || currentAnnotations != null) {
            return attributes.withAnnotations(new AnnotationsWrapper(newAnnotations));
        }
        return attributes;
    }
}
