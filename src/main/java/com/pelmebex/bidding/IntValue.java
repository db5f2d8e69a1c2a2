/*
 * Integer constant whose type is the module's built-in Int type. Null checks throw when the module
 * or the returned type is null.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IntValue extends IntegerConstant<Integer> {
    public IntValue(int value) {
        super(value);
    }

    @Override
    @NotNull
    public AnnotatedType getType(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        AnnotatedType intType = module.getBuiltIns().getIntType();
        Intrinsics.checkNotNullExpressionValue(intType, "module.builtIns.intType");
        return intType;
    }
}
