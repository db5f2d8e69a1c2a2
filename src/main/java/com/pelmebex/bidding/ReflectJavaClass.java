/*
 * Wraps a Java Class as a typed reflection node, reporting the class, a default annotation list
 * fixed at construction, a mutable deprecated flag that starts false, and a type descriptor looked
 * up by the class name.
 */
package com.pelmebex.bidding;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectJavaClass extends ReflectTypeBase implements TypedNode {

    @NotNull
    public final Class<?> reflectType;

    @NotNull
    public final Collection<ClassifierDescriptor> annotationList;

    public ReflectJavaClass(@NotNull Class<?> reflectType) {
        Checks.checkParameterNotNull(reflectType, "reflectType");
        this.reflectType = reflectType;
        this.annotationList = DefaultEffectItems.defaultList();
    }

    @NotNull
    @Override
    public Class<?> getReflectType() {
        return reflectType;
    }

    @NotNull
    @Override
    public Collection<ClassifierDescriptor> getAnnotations() {
        return annotationList;
    }

    public boolean deprecated = false;

    @Override
    public boolean isDeprecated() {
        return deprecated;
    }

    @Nullable
    @Override
    public TypeDescriptor getType() {
        // The void class has no descriptor, so null is returned before the name lookup.
        if (Checks.areEqual(getReflectType(), Void.TYPE)) return null;
        TypeDescriptor typeDescriptor = TypeNames.get(getReflectType().getName()).toDescriptor();
        return typeDescriptor;
    }
}
