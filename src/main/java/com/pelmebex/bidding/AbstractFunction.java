/*
 * Base for function objects that report a fixed arity, set once in the constructor, and render
 * themselves through Kotlin's lambda renderer.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractFunction<R> implements ArityFunction<R>, Serializable {
    private final int arity;

    public AbstractFunction(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        String rendered = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        // Kotlin's null check throws if the renderer returns null, so toString never hands back
        // null.
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
