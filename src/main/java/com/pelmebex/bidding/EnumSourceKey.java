/*
 * Wraps an enum constant as an expression key. Its bidder info comes from the constant's name, and
 * its class descriptor comes from the enum type that declares it.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumSourceKey extends Expression implements EnumKeyed {

    @NotNull
    public final Enum<?> value;

    @Override
    @Nullable
    public BidderInfo getClassIdentifier() {
        // Lookup uses only the constant's name, so constants of different enums that share a name
        // give the same result here.
        return BidderInfo.fromName(this.value.name());
    }

    @Override
    @Nullable
    public ClassDescriptor getClassDescriptor() {
        Class enumClass = this.value.getClass();
        // Enum constants with a body are anonymous subclasses of the enum
        if (!enumClass.isEnum()) {
            enumClass = enumClass.getEnclosingClass();
        }
        return ClassDescriptors.classDescriptorOf(enumClass);
    }

    public EnumSourceKey(@Nullable BidderInfo classIdentifier, @NotNull Enum<?> value) {
        super(classIdentifier, null);
        this.value = value;
    }
}
