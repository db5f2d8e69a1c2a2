/*
 * Builds the constructor of an error type, whose readable message is worked out once, at
 * construction, by nesting two format strings. The kind's own format is first filled with the
 * given parameters, and that text is then placed into the shared ERROR_TYPE format. The resulting
 * constructor has no supertypes and no type parameters, and it cannot be written in source. It
 * takes its member scope and its declaration from shared holder instances, and refining it returns
 * the same object unchanged.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ErrorTypeConstructor implements TypeConstructor {
    @org.jetbrains.annotations.NotNull
    public final String[] formatParams;

    @org.jetbrains.annotations.NotNull
    public final com.pelmebex.bidding.ErrorTypeKind kind;

    @org.jetbrains.annotations.NotNull
    public final java.lang.String message;

    public ErrorTypeConstructor(@org.jetbrains.annotations.NotNull com.pelmebex.bidding.ErrorTypeKind kind, @org.jetbrains.annotations.NotNull java.lang.String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        this.kind = kind;
        this.formatParams = formatParams;
        java.lang.String format = ErrorTypeKinds.ERROR_TYPE.getFormat();
        // Inner step: the kind's format, for example one with a single placeholder given one
        // parameter, becomes a finished phrase; a placeholder with no matching parameter makes
        // String.format throw.
        java.lang.String format2 = String.format(kind.getFormat(), Arrays.copyOf(formatParams, formatParams.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(this, *args)");
        // Outer step: the finished phrase becomes the only argument of the shared ERROR_TYPE
        // format.
        java.lang.String format3 = String.format(format, Arrays.copyOf(new java.lang.String[]{format2}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(this, *args)");
        this.message = format3;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public com.pelmebex.bidding.BuiltIns getMemberScope() {
        return com.pelmebex.bidding.BuiltInsHolder.INSTANCE.getBuiltIns();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.Collection<com.pelmebex.bidding.TypeDescriptor> getSupertypes() {
        return EmptyLists.emptyList();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.util.List<com.pelmebex.bidding.TypeParameter> getParameters() {
        return EmptyLists.emptyList();
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getFormatParam(int idx) {
        return this.formatParams[idx];
    }

    @org.jetbrains.annotations.NotNull
    public final com.pelmebex.bidding.ErrorTypeKind getKind() {
        return this.kind;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public com.pelmebex.bidding.ClassifierDescriptor getDeclarationDescriptor() {
        return com.pelmebex.bidding.ErrorClassHolder.INSTANCE.getErrorClass();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public com.pelmebex.bidding.TypeConstructor refine(@org.jetbrains.annotations.NotNull com.pelmebex.bidding.KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return this.message;
    }
}
