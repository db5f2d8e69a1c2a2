/*
 * Declares lookups over a scope of classifiers, contributed descriptors and variables, each keyed
 * by a ClassIdentifier with a LocationProvider. DefaultImpls holds static bodies for default
 * behaviour: recordLookup forwards to getVariables, and an overload of getContributedDescriptors
 * fills omitted arguments from a bit mask.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DescriptorScope {
    @Nullable
    ClassifierDescriptor getClassifier(@NotNull ClassIdentifier classIdentifier, @NotNull LocationProvider locationProvider);

    @NotNull
    Collection<ClassDescriptorSet> getContributedDescriptors(@NotNull DescriptorKindFilter descriptorKindFilter, @NotNull Function1<? super ClassIdentifier, Boolean> nameFilter);

    void recordLookup(@NotNull ClassIdentifier classIdentifier, @NotNull LocationProvider locationProvider);

    @NotNull
    Collection<? extends VariableDescriptor> getVariables(@NotNull ClassIdentifier classIdentifier, @NotNull LocationProvider locationProvider);

    final class DefaultImpls {
        /**
         * The default records a lookup only as a side effect of getVariables; the returned
         * collection is discarded.
         */
        public static void recordLookup(@NotNull DescriptorScope scope, @NotNull ClassIdentifier name, @NotNull LocationProvider location) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(location, "location");
            scope.getVariables(name, location);
        }

        /**
         * Bit 1 of defaultsMask swaps in DescriptorKindFilter.ALL and bit 2 swaps in the all-names
         * filter. For example, mask 3 ignores both passed arguments, and mask 0 uses both as
         * given.
         */
        public static Collection getContributedDescriptors(DescriptorScope scope, DescriptorKindFilter kindFilter, Function1 nameFilter, int defaultsMask, Object marker) {
            // A non-null marker means a super call with defaults, which this path rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            return scope.getContributedDescriptors((defaultsMask & 1) != 0 ? DescriptorKindFilter.ALL : kindFilter, (defaultsMask & 2) != 0 ? DescriptorKinds.Companion.getAllNameFilter() : nameFilter);
        }
    }
}
