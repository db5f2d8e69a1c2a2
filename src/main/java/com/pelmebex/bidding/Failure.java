package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/** An error state in place of the desired value. */
public final class Failure {
  /** Constructs a new error state with the given error. */
  public Failure(@NotNull Throwable error) {
    // Rejects null, so exception is never null afterwards.
    Intrinsics.checkNotNullParameter(error, "error");
    this.exception = error;
  }
  
  /** The error value. */
  @NotNull
  public final Throwable exception;
  
  @NotNull
  public final Throwable getException() {
    return this.exception;
  }
}
