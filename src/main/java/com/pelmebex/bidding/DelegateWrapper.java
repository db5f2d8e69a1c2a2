/*
 * Wraps an AnnotatedType delegate. It reports itself as wrapped, and wrap puts each new delegate
 * in a fresh DelegateWrapper.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DelegateWrapper extends DelegatingAnnotatedType {
   public DelegateWrapper(@NotNull AnnotatedType delegate) {
      super(delegate);
      // The superclass constructor runs first, so a null delegate reaches it before this check
      // throws NullPointerException.
      Intrinsics.checkNotNullParameter(delegate, "delegate");
   }

   @Override
   public boolean isWrapped() {
      return true;
   }

   @Override
   @NotNull
   public DelegateWrapper wrap(@NotNull AnnotatedType delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      // Returns a new instance and leaves this one unchanged.
      return new DelegateWrapper(delegate);
   }
}
