/*
 * Describes a type parameter as a classifier descriptor; its object-returning members are
 * annotated NotNull.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParameter extends TypeParameterMarker, ClassifierDescriptor {
    @NotNull
    DescriptorStorage getStorage();

    boolean isCaptured();

    @NotNull
    @Override
    public DeclarationDescriptor getContainingDeclaration();

    public @NotNull TypeParameter getOriginal();

    public @NotNull List<KotlinType2> getUpperBounds();

    /**
     * Returned as a TypeUsagePosition; VarianceConverterKt.toVariance maps it to a Variance.
     */
    public @NotNull TypeUsagePosition getVariance();

    public boolean isReified();

    int getIndex();

}
