/*
 * Describes a type that can carry annotations and nullability, and renders it as debug text.
 * Subclasses supply copies with new annotations or nullability through the two abstract methods.
 */
package com.pelmebex.bidding;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public abstract class AnnotatedType extends KotlinType implements ResultListener2, TypeMarker {
    public AnnotatedType() {
        super(null);
    }
    @NotNull
    public abstract AnnotatedType withAnnotations(@NotNull TypeAttributes annotations);
    @NotNull
    public abstract AnnotatedType withNullability(boolean nullable);

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();

        for (AnnotationValue annotation : getAnnotations()) {
            StringUtils.appendAll(builder, "[", DescriptorRenderer.renderAnnotationDefault(DescriptorRenderer.DEBUG_TEXT, annotation, null, 2, null), "] ");
        }
        builder.append(getTypeConstructor());

        if (!((Collection) getArguments()).isEmpty()) {
            ListUtils.joinTo((Iterable) getArguments(), builder, ", ", "<", ">", 0, null, null, 112, null);
        }
        if (isMarkedNullable()) {
            builder.append("?");
        }
        String result = builder.toString();
        return result;
    }

}
