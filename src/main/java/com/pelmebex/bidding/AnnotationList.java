/*
 * Adapts a list of annotation descriptors to AnnotationContainer. Emptiness checks, iteration and
 * toString are passed straight to the wrapped list. Annotation lookup by class name is handed to
 * AnnotationContainer.DefaultImpls.
 */
package com.pelmebex.bidding;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wrapper of a [List] which implements [AnnotationContainer]
 */
public final class AnnotationList implements AnnotationContainer{

    public final @NotNull List<AnnotationDescriptor> annotations;

    /**
     * Wraps a list of annotations into [AnnotationList]
     */
    public AnnotationList(@NotNull List<? extends AnnotationDescriptor> annotations) {
        // The unchecked cast keeps the caller's list itself, not a copy, so later changes to that
        // list show through this wrapper.
        this.annotations = (List<AnnotationDescriptor>) annotations;
    }

    @Override
    public boolean hasAnnotation(@NotNull ClassName fqName) {
        // The default lookup is given this wrapper, so it works through isEmpty and iterator
        // below.
        return AnnotationContainer.DefaultImpls.hasAnnotation(this,fqName);
    }

    @Override
    public @Nullable AnnotationDescriptor findAnnotation(@NotNull ClassName fqName) {
        return AnnotationContainer.DefaultImpls.findAnnotation(this,fqName);
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public @NotNull Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }

    @Override
    public @NotNull String toString() {
        return annotations.toString();
    }
}
