/*
 * Wraps a runtime Annotation so it can be passed as an annotation argument; the base class
 * receives the class id and null, and getAnnotation wraps the annotation in a fresh
 * AnnotationValue on each call.
 */
package com.pelmebex.bidding;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationSourceHolder extends EnumEntryBase implements AnnotationAsArgument {

    @NotNull
    public final Annotation annotation;

    public AnnotationSourceHolder(@Nullable ClassIdentifier enumClassId, @NotNull Annotation annotation) {
        super(enumClassId, null);
        this.annotation = annotation;
    }

    @Override
    @NotNull
    public AnnotationModel getAnnotation() {
        return new AnnotationValue(this.annotation);
    }
}
