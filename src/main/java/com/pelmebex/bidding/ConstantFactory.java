/*
 * Converts plain Java values into typed constant holders: boxed primitives and strings map one to
 * one, primitive arrays become array holders whose elements are converted one by one, and null
 * maps to a NullValue. createArrayValue builds each element through the defaulting helper with no
 * module, then either resolves the array type at once from the module's built-ins or defers it to
 * a PrimitiveTypeResolver. The private constructor leaves INSTANCE as the only instance.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantFactory {
   @NotNull
   public static final ConstantFactory INSTANCE = new ConstantFactory();

   private ConstantFactory() {
   }

   @Nullable
   public final ValueHolder6<?> createConstant(@Nullable Object value, @Nullable ModuleDescriptor module) {
      // The checks run in a fixed order and the first match wins; any type not listed, such as an
      // Object[] or a List, yields null rather than an exception. For example, an int[] holding 1
      // and 2 becomes a list of two Integers, then an ArrayValue of two IntValue holders typed by
      // TypeDescriptor.INT.
      return value instanceof Byte ? new ByteValue(((Number)value).byteValue()) : (value instanceof Short ? new ShortValue(((Number)value).shortValue()) : (value instanceof Integer ? new IntValue(((Number)value).intValue()) : (value instanceof Long ? new LongValue(((Number)value).longValue()) : (value instanceof Character ? new CharValue(((Character)value).charValue()) : (value instanceof Float ? new FloatValue(((Number)value).floatValue()) : (value instanceof Double ? new DoubleValue(((Number)value).doubleValue()) : (value instanceof Boolean ? new BooleanValue2(((Boolean)value).booleanValue()) : (value instanceof String ? new StringValue((String)value) : (value instanceof byte[] ? this.createArrayValue(ArrayUtils.toByteList((byte[])value), module, TypeDescriptor.BYTE) : (value instanceof short[] ? this.createArrayValue(ArrayUtils.toShortList((short[])value), module, TypeDescriptor.SHORT) : (value instanceof int[] ? this.createArrayValue(ArrayUtils.toIntList((int[])value), module, TypeDescriptor.INT) : (value instanceof long[] ? this.createArrayValue(ArrayUtils.toLongList((long[])value), module, TypeDescriptor.LONG) : (value instanceof char[] ? this.createArrayValue(ArrayUtils.toCharList((char[])value), module, TypeDescriptor.CHAR) : (value instanceof float[] ? this.createArrayValue(ArrayUtils.toFloatList((float[])value), module, TypeDescriptor.FLOAT) : (value instanceof double[] ? this.createArrayValue(ArrayUtils.toDoubleList((double[])value), module, TypeDescriptor.DOUBLE) : (value instanceof boolean[] ? this.createArrayValue(ArrayUtils.toBooleanList((boolean[])value), module, TypeDescriptor.BOOLEAN) : (value == null ? new NullValue() : null)))))))))))))))));
   }

   public final ArrayValue createArrayValue(List<?> value, ModuleDescriptor module, TypeDescriptor componentType) {
      Iterable items = ListUtils.asIterable(value);
      Collection results = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         // Elements are converted without the module, and any element that converts to null is
         // left out, so the result can be shorter than the input.
         ValueHolder6 constant = createConstant$default(this, item, (ModuleDescriptor)null, 2, (Object)null);
         if (constant != null) {
            results.add(constant);
         }
      }

      List values = (List)results;
      ArrayValue result;
      // With a module, the array type is looked up now and checked for null; without one, the
      // lookup is wrapped in a PrimitiveTypeResolver to run later.
      if (module != null) {
         SimpleKotlinType type = module.getBuiltIns().getPrimitiveArrayKotlinType(componentType);
         Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.getPrimi\u2026KotlinType(componentType)");
         result = new TypedArrayValue(values, type);
      } else {
         result = new ArrayValue(values, new PrimitiveTypeResolver(componentType));
      }

      return result;
   }

   @NotNull
   public final ArrayValue createTypedArrayValue(@NotNull List<? extends ValueHolder6<?>> value, @NotNull KotlinType2 type) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(type, "type");
      return new TypedArrayValue(value, type);
   }

   // Bit 2 of the mask means the module argument was left out
   public static ValueHolder6 createConstant$default(ConstantFactory factory, Object value, ModuleDescriptor module, int mask, Object unused) {
      // Only the bit with value 2 is tested; other bits are ignored and the trailing Object
      // argument is never read.
      if ((mask & 2) != 0) {
         module = (ModuleDescriptor)null;
      }

      return factory.createConstant(value, module);
   }
}
