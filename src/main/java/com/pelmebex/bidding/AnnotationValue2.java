/*
 * Wraps one value of type T and passes equality, hash code and string form through to it.
 * Subclasses supply only getType, which takes a module argument.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AnnotationValue2<T> {
   public final T value;

   @NotNull
   public abstract KotlinType2 getType(@NotNull so6 module);

   public AnnotationValue2(T value) {
      this.value = value;
   }

   public T getValue() {
      return this.value;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Only the held values are compared, through Intrinsics.areEqual, so instances of different
      // subclasses that hold equal values count as equal.
      if (this != other) {
         AnnotationValue2 otherValue = other instanceof AnnotationValue2 ? (AnnotationValue2)other : null;
         if (!Intrinsics.areEqual(this.getValue(), otherValue != null ? otherValue.getValue() : null)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      T currentValue = this.getValue();
      return currentValue != null ? currentValue.hashCode() : 0;
   }

   @Override
   @NotNull
   public String toString() {
      return String.valueOf(this.getValue());
   }
}
