/*
 * Composite annotation container that answers over a list of delegates in list order.
 * hasAnnotation is true once any delegate has the name, and findAnnotation maps each delegate to
 * its own lookup result and passes that sequence to hd9.Ill. isEmpty is true only when each
 * delegate is empty, which includes a list with no delegates.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class og1 implements AnnotationContainer {

   @NotNull
   public final List<AnnotationContainer> delegates;

   @Override
   public boolean hasAnnotation(@NotNull final ud3 fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Stops at the first delegate that has the name, so later delegates are not queried.
      for (Iterator iterator = ca1.Sss((Iterable) this.delegates).iterator(); iterator.hasNext();) {
         AnnotationContainer delegate = (AnnotationContainer) iterator.next();
         if (delegate.hasAnnotation(fqName)) {
            return true;
         }
      }
      return false;
   }

   @Nullable
   @Override
   public uc findAnnotation(@NotNull final ud3 fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      return (uc) hd9.Ill(hd9.QQOOO(ca1.Sss((Iterable) this.delegates), (Function1<AnnotationContainer, uc>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         return it.findAnnotation(fqName);
      }));
   }

   @Override
   public boolean isEmpty() {
      // An empty delegate list gives true, since no delegate can hold an annotation.
      Iterator<AnnotationContainer> iterator = this.delegates.iterator();

      boolean empty;
      while(true) {
         if (iterator.hasNext()) {
            AnnotationContainer delegate = iterator.next();
            if (delegate.isEmpty()) {
               continue;
            }

            empty = false;
            break;
         }

         empty = true;
         break;
      }

      return empty;
   }

   @NotNull
   @Override
   public Iterator<uc> iterator() {
      // Flattens the annotations of every delegate into one sequence
      return hd9.IIlllllllll(ca1.Sss((Iterable) this.delegates), (Function1<AnnotationContainer, sc9<? extends uc>>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         return ca1.Sss(it);
      }).iterator();
   }

   public og1(@NotNull List<? extends AnnotationContainer> delegates) {
      Intrinsics.checkNotNullParameter(delegates, "delegates");
      // The list is stored as given, not copied, so later changes to it show through this
      // container.
      this.delegates = (List<AnnotationContainer>) delegates;
   }

   public og1(@NotNull AnnotationContainer... delegates) {
      this(ii.Su(delegates));
   }
}
