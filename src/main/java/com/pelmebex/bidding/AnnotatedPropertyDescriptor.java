/*
 * Pairs an annotation container, handed to the AbstractAnnotated base, with the tz7 value kept as
 * correspondingProperty.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AnnotatedPropertyDescriptor extends AbstractAnnotated implements i33 {
    @NotNull
    public final tz7 correspondingProperty;

    public AnnotatedPropertyDescriptor(@NotNull AnnotationContainer annotations, @NotNull tz7 correspondingProperty) {
        super(annotations);
        // The super call must come first, so annotations is passed to the base before it is
        // null-checked here.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(correspondingProperty, "correspondingProperty");
        this.correspondingProperty = correspondingProperty;
    }
}
