/*
 * Holds one shared zero-length ResumableCallback array, exposed as a plain static field for Java
 * and Kotlin callers.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class EmptyArrays {
   @JvmField
   @NotNull
   public static final ResumableCallback<Unit>[] EMPTY = new ResumableCallback[0];
}
