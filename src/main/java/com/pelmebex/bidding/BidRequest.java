/*
 * Declares the contract for a member descriptor: its base and overridden descriptors, kinds and
 * types, value and type parameters, extension receiver, companion and nested classes, annotations,
 * visibility and modifier flags, plus copying and type substitution.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BidRequest extends ValueStore, MemberDescriptor {

    @Nullable
    BidRequest getBaseDescriptor();

    @NotNull
    DescriptorKinds getKinds();

    @NotNull
    List<ValueParameterDescriptor> getValueParameters();

    /**
     * Callers must handle both a null result and an OptionalValue wrapper.
     */
    @Nullable
    OptionalValue<AnnotatedType> getExtensionReceiverParameter();

    /**
     * Substitution yields DescriptorKinds, not a new BidRequest; use copy for a BidRequest.
     */
    @NotNull
    DescriptorKinds substitute(@NotNull TypeSubstitution substitution);

    @NotNull
    ValueParameterDescriptor getExtensionReceiver();

    @NotNull
    DescriptorKinds getDefaultType();

    @NotNull
    DescriptorKinds getOriginalType();

    @Nullable
    BidEvent getCompanionObject();

    @Override
    @NotNull
    List<TypeParameter> getTypeParameters();

    @Override
    @NotNull
    AnnotatedType getName();

    @NotNull
    Collection<BidRequest> getOverridden();

    @Override
    @NotNull
    SourceElement getSource();

    @NotNull
    Collection<BidEvent> getNestedClasses();

    @Override
    @NotNull
    ClassDescriptorSet getAnnotations();

    /**
     * Annotated not-null, unlike getBaseDescriptor and getCompanionObject.
     */
    @NotNull
    BidRequest copy();

    @NotNull
    DescriptorKind getKind();

    @Override
    @NotNull
    Visibility2 getVisibility();

    boolean isInline();

    boolean isSuspend();

    boolean isExpect();

    boolean isActual();

    boolean isExternal();
}
