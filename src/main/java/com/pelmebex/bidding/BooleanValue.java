/*
 * Holds a boolean as an ASN.1 ENUMERATED value, with 1 for true and 0 for false, and offers shared
 * ZERO and ONE instances. getType looks up the Boolean type in a module's built-ins.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class BooleanValue
{
    public static final BooleanValue ZERO = new BooleanValue(0);
    public static final BooleanValue ONE = new BooleanValue(1);

    public final Asn1Enumerated value;

    public BooleanValue(int value)
    {
        this.value = new Asn1Enumerated(value);
    }

    public Asn1Primitive getValue()
    {
        return value;
    }

    /**
     * Not static, so it needs an existing instance such as ZERO to call it; null yields null, a
     * BooleanValue is returned as is, and anything else is wrapped via Asn1Enumerated.getInstance.
     */
    public BooleanValue getInstance(Object obj)
    {
        if (obj == null)
        {
            return null;
        }

        if (obj instanceof  BooleanValue)
        {
            return (BooleanValue)obj;
        }

        return new BooleanValue(Asn1Enumerated.getInstance(obj));
    }

    public BooleanValue(Asn1Enumerated value)
    {
        this.value = value;
    }
    public BooleanValue(boolean value) {
        this(value ? 1 : 0);
    }

    @NotNull
    public AnnotatedType getType(@NotNull ModuleDescriptor module) {
        // Each Intrinsics check throws if the module or its built-in Boolean type is null.
        Intrinsics.checkNotNullParameter(module, "module");
        AnnotatedType booleanType = module.getBuiltIns().getBooleanType();
        Intrinsics.checkNotNullExpressionValue(booleanType, "module.builtIns.booleanType");
        return booleanType;
    }
}
