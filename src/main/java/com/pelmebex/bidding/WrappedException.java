/*
 * Unchecked exception that carries a message together with the cause it wraps.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class WrappedException extends RuntimeException {
   public WrappedException(@NotNull String message, @NotNull Throwable cause) {
      super(message, cause);
   }
}
