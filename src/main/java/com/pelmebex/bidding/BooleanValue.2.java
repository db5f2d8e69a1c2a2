package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BooleanValue extends TypedConstant<Boolean> {
    public BooleanValue(boolean value) {
        super(value);
    }

    @Override
    @NotNull
    public AnnotatedType getType(@NotNull ModuleDescriptor module) {
        // Rejects a null module before looking up the built-in boolean type.
        Intrinsics.checkNotNullParameter(module, "module");
        AnnotatedType booleanType = module.getBuiltIns().getBooleanType();
        Intrinsics.checkNotNullExpressionValue(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
