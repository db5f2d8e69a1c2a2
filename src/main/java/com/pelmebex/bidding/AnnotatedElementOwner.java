/*
 * AnnotationOwner that exposes a reflective AnnotatedElement, which may be null, a jl8 found by
 * its ud3 name, which may also be null, and a non-null list of jl8 annotations.
 */
package com.pelmebex.bidding;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotatedElementOwner extends AnnotationOwner {
    @Nullable
    AnnotatedElement getJavaElement();

    @Nullable
    jl8 findAnnotation(@NotNull ud3 fqName);

    @NotNull
    List<jl8> getAnnotations();
}
