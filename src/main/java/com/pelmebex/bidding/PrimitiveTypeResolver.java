/*
 * Maps a module to the primitive array type for a component type fixed at construction;
 * ConstantFactory uses it when no module is available, so the type lookup runs later. invoke
 * rejects a null module and checks that the built-ins lookup did not return null.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveTypeResolver extends BaseLambda<KotlinType2> implements Function1<ModuleDescriptor, KotlinType2> {
   public final TypeDescriptor componentType;

   public PrimitiveTypeResolver(TypeDescriptor componentType) {
      super(1);
      this.componentType = componentType;
   }

   @Override
   @NotNull
   public final KotlinType2 invoke(@NotNull ModuleDescriptor it) {
      Intrinsics.checkNotNullParameter(it, "it");
      SimpleKotlinType type = it.getBuiltIns().getPrimitiveArrayKotlinType(this.componentType);
      Intrinsics.checkNotNullExpressionValue(type, "it.builtIns.getPrimitive\u2026KotlinType(componentType)");
      return type;
   }
}
