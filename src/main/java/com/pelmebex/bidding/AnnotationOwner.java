/*
 * Describes a model element that carries annotations: find one by qualified name (the result may
 * be null), list them all, or check deprecation.
 */
package com.pelmebex.bidding;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnotationOwner extends ModelElement {

    @Nullable
    ClassifierDescriptor findAnnotation(@NotNull FqName fqName);


    @NotNull Collection<ClassifierDescriptor> getAnnotations();

    boolean isDeprecated();
}
