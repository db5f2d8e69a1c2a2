/*
 * Wraps a reflected Field as a member. It counts as closed only when the field is an enum constant
 * and is never local. Its type is built by TypeSystem.Companion.create from the field's generic
 * type, which keeps type arguments such as List<String> that getType would drop.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class JavaFieldMember extends MemberBase implements TypedBid {
   @NotNull
   public final Field member;

   public JavaFieldMember(@NotNull Field member) {
      super();
      this.member = member;
   }

   @Override
   @NotNull
   public Field getMember() {
      return this.member;
   }

   @Override
   public boolean isClosed() {
      return getMember().isEnumConstant();
   }

   @Override
   public boolean isLocal() {
      return false;
   }

   @Override
   @NotNull
   public TypeSystem getType() {
      TypeSystem.Companion companion = TypeSystem.Companion;
      Type genericType = this.getMember().getGenericType();
      return companion.create(genericType);
   }
}
