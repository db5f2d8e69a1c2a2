/*
 * Attaches an origin to a type and reads an abbreviation out of a type. withOrigin does the core
 * work. withTransformedOrigin and withOriginAbbreviation both derive an origin with
 * getAbbreviation, which yields null for anything but an AbbreviatedType, and pass it on to
 * withOrigin.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeUtilsKt {
    @NotNull
    public static final KotlinType withOrigin(@NotNull KotlinType $this$withOrigin, @Nullable KotlinType2 origin) {
        Intrinsics.checkNotNullParameter($this$withOrigin, "<this>");
        // Abbreviated receivers are unwrapped first, even when origin is null, so an
        // AbbreviatedType wrapping an AnnotatedType A with a null origin returns A.
        if ($this$withOrigin instanceof AbbreviatedType) {
            return withOrigin(((AbbreviatedType)$this$withOrigin).getWrappedType(), origin);
        }
        // A null origin, or one equal to the receiver, leaves the type unchanged; otherwise the
        // type is wrapped according to its kind.
        if (origin != null && !Intrinsics.areEqual(origin, $this$withOrigin)) {
            if ($this$withOrigin instanceof AnnotatedType) {
                return new FlexibleTypeWithOrigin((AnnotatedType)$this$withOrigin, origin);
            }
            if ($this$withOrigin instanceof DefinitelyNotNullType) {
                return new DefinitelyNotNullTypeWithOrigin((DefinitelyNotNullType)$this$withOrigin, origin);
            }
            // A type that is neither AnnotatedType nor DefinitelyNotNullType cannot take a
            // distinct origin, so it throws.
            throw new IllegalTypeException();
        }
        return $this$withOrigin;
    }

    @NotNull
    public static final KotlinType withTransformedOrigin(@NotNull KotlinType $this$withTransformedOrigin, @NotNull KotlinType2 origin, @NotNull Function1<? super KotlinType2, ? extends KotlinType2> transform) {
        Intrinsics.checkNotNullParameter($this$withTransformedOrigin, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // transform runs only when origin is abbreviated; otherwise withOrigin gets null and
        // returns the unwrapped receiver.
        KotlinType2 abbreviation = getAbbreviation(origin);
        return withOrigin($this$withTransformedOrigin, abbreviation != null ? transform.invoke(abbreviation) : null);
    }

    @NotNull
    public static final KotlinType withOriginAbbreviation(@NotNull KotlinType $this$withOriginAbbreviation, @NotNull KotlinType2 origin) {
        Intrinsics.checkNotNullParameter($this$withOriginAbbreviation, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return withOrigin($this$withOriginAbbreviation, getAbbreviation(origin));
    }

    @Nullable
    public static final KotlinType2 getAbbreviation(@NotNull KotlinType2 $this$getAbbreviation) {
        Intrinsics.checkNotNullParameter($this$getAbbreviation, "<this>");
        return $this$getAbbreviation instanceof AbbreviatedType ? ((AbbreviatedType)$this$getAbbreviation).getAbbreviation() : null;
    }
}
