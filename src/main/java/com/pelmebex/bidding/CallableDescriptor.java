/*
 * Declares the contract for callable descriptors: it combines the variable and parameter
 * descriptor interfaces and adds receiver lookup, inline, external and actual flags, substitution,
 * overridden descriptors, owner, original and index.
 */
package com.pelmebex.bidding;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptor extends VariableDescriptor, ParameterDescriptor {

    @Nullable
    KotlinType2 getDispatchReceiverParameter();

    boolean isInline();

    boolean isExternal();

    boolean isActual();

    @NotNull
    CallableDescriptor substitute(@NotNull Codec2 substitutor, @NotNull BidderInfo six, int length);

    @NotNull
    @Override
    Collection<CallableDescriptor> getOverriddenDescriptors();

    @NotNull
    Codec2 getOwner();

    @NotNull
    CallableDescriptor getOriginal();

    int getIndex();

    final class DefaultImpls {
        /**
         * Static helper that ignores the descriptor and reports false for every input.
         */
        public static boolean isExpect(@NotNull CallableDescriptor descriptor) {
            return false;
        }
    }
}
