/*
 * Declares read-only queries over a declaration: boolean flags, collections of its members and a
 * few nullable single members, on top of the parent, content-sink and typed-declaration contracts
 * it extends.
 */
package com.pelmebex.bidding;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContributedDescriptor extends ParentNode, ContentSink, TypedDeclaration {

    boolean isDeclaredInline();

    boolean isCompanion();

    @NotNull
    Collection<FunctionNode> getFunctions();

    /**
     * Nullable, unlike the constructor collection below, so callers must handle an absent primary
     * constructor.
     */
    @Nullable
    ConstructorNode getPrimaryConstructor();

    @NotNull
    Collection<ContainerNode> getConstructors();

    @NotNull
    Collection<ClassIdentifier> getProperties();

    boolean isData();

    boolean isValue();

    @Nullable
    ContributedDescriptor getCompanionObject();

    boolean isFun();

    boolean isExpect();

    @NotNull
    Collection<NestedClassNode> getNestedClasses();

    @NotNull
    Collection<ContainerNode> getSealedSubclasses();

    @NotNull
    Collection<TypeParameterNode> getTypeParameters();

    @Nullable
    ClassName getSourceElement();

    @NotNull
    Collection<TypedBid> getFields();
}
