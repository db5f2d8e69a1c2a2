/*
 * Abstract Item that is also a Kotlin function from Throwable to Unit; subclasses implement
 * handleCancel, which may receive null.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public abstract class ThrowableHandler extends Item implements Function1<Throwable, Unit> {
    public abstract void handleCancel(@Nullable Throwable throwable);
}
