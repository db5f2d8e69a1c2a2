/*
 * Stateless singleton handler that resolves a module descriptor to a class reference by delegating
 * to DescriptorResolver with the platform class set from PlatformClasses; the result may be null.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModuleClassFinder implements RequestHandler2 {
    @NotNull
    public static final ModuleClassFinder INSTANCE = new ModuleClassFinder();

    private ModuleClassFinder() {
    }

    @Override
    @Nullable
    public TypeRef handle(@NotNull TypeSpec moduleDescriptor) {
        return DescriptorResolver.findModuleClass(moduleDescriptor, PlatformClasses.INSTANCE.getPlatformClasses());
    }
}
