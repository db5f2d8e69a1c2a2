/*
 * Decides structural equality of two types, asking the TypeCheckerContext for every type fact.
 * equalTypes accepts identical references at once. It compares two simple types by structure and
 * two flexible types by both bounds, and rejects any other mix. equalStructures checks argument
 * count, nullability, definitely-not-null presence and constructors, then recurses into equalTypes
 * for each non-star argument pair. The single INSTANCE holds no state.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class TypeEqualityChecker {
   @NotNull
   public static final TypeEqualityChecker INSTANCE = new TypeEqualityChecker();

   private TypeEqualityChecker() {
   }

   public final boolean equalTypesChecked(@NotNull TypeCheckerContext context, @NotNull KotlinType a, @NotNull KotlinType b) {
      return this.equalTypes(context, a, b);
   }

   public final boolean equalTypes(TypeCheckerContext context, KotlinType a, KotlinType b) {
      boolean ok = true;
      if(a == b) {
         return true;
      } else {
         ResultListener2 m1 = context.asSimpleType(a);
         ResultListener2 m2 = context.asSimpleType(b);
         // Both sides must be simple to take this path; a simple type against a flexible one falls
         // to the flexible check, where one bounds value is null, so the result is false.
         if(m1 != null && m2 != null) {
            return this.equalStructures(context, m1, m2);
         } else {
            FlexibleBounds s1 = context.asFlexibleType(a);
            FlexibleBounds s2 = context.asFlexibleType(b);
            if(s1 != null && s2 != null) {
               // Both lower and upper bounds must match; equal lower bounds with different upper
               // bounds give false.
               if(!this.equalStructures(context, context.lowerBound(s1), context.lowerBound(s2))) {
                  ok = false;
               } else if(!this.equalStructures(context, context.upperBound(s1), context.upperBound(s2))) {
                  ok = false;
               }

               return ok;
            } else {
               return false;
            }
         }
      }
   }

   public final boolean equalStructures(TypeCheckerContext context, ResultListener2 m1, ResultListener2 m2) {
      // Definitely-not-null is compared only by whether it is present on each side, not by its
      // value.
      if(context.argumentsCount(m1) == context.argumentsCount(m2) && context.isMarkedNullable(m1) == context.isMarkedNullable(m2) && (context.asDefinitelyNotNull(m1) == null) == (context.asDefinitelyNotNull(m2) == null) && context.areEqualTypeConstructors(context.typeConstructor(m1), context.typeConstructor(m2))) {
         // Fast path: when the context reports identical arguments, the per-argument loop is
         // skipped.
         if(context.identicalArguments(m1, m2)) {
            return true;
         } else {
            int i = 0;

            // The loop count comes from m1, which equals m2's count because of the check above.
            for(int count = context.argumentsCount(m1); i < count; ++i) {
               TypeArgument p1 = context.getArgument(m1, i);
               TypeArgument p2 = context.getArgument(m2, i);
               if(context.isStarProjection(p1) != context.isStarProjection(p2)) {
                  return false;
               }

               // Two star projections match without any variance or type check; for non-star pairs
               // the variance must match before their types are compared recursively.
               if(!context.isStarProjection(p1)) {
                  if(context.getVariance(p1) != context.getVariance(p2)) {
                     return false;
                  }

                  if(!this.equalTypes(context, context.getType(p1), context.getType(p2))) {
                     return false;
                  }
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
