/*
 * Wraps a class loader for use as a hash key. The hash is the loader's identity hash, fixed at
 * construction. Equality compares the weakly held loaders by reference, so two keys for the same
 * loader match. A separate strong field also holds the loader until setClassLoader replaces it.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassLoaderKey {

    public final int identityHash;

    @NotNull
    public final WeakReference<ClassLoader> classLoaderRef;

    @Nullable
    public ClassLoader classLoader;

    public ClassLoaderKey(@NotNull ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.classLoaderRef = new WeakReference<>(classLoader);
        // Captured once so hashCode stays stable even after the weak reference is cleared.
        this.identityHash = System.identityHashCode(classLoader);
        this.classLoader = classLoader;
    }

    public final void setClassLoader(@Nullable ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares by identity, not equals(). If both weak references have been cleared, both
        // sides are null and the keys compare equal.
        return obj instanceof ClassLoaderKey && this.classLoaderRef.get() == ((ClassLoaderKey) obj).classLoaderRef.get();
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }

    @Override
    @NotNull
    public String toString() {
        ClassLoader classLoader = this.classLoaderRef.get();
        String description = classLoader == null ? null : classLoader.toString();
        return description == null ? "<null>" : description;
    }
}
