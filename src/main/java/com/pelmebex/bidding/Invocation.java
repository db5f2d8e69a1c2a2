/*
 * Declares a payload that yields a version of itself for given receiver, argument and return types
 * and an optional representation.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Invocation extends Payload {

    @NotNull
    Invocation withArguments(@Nullable KotlinType2 receiverType, @NotNull List<KotlinType2> argumentTypes, @NotNull KotlinType2 returnType, @Nullable Pair2<Codec2.Typed<?>, ?> representation);
}
