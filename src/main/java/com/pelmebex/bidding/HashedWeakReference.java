package com.pelmebex.bidding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

/**
 * A weak reference that keeps the hash code its referent had when the reference was created.
 */
public final class HashedWeakReference<T> extends WeakReference<T> {
    /**
     * Hash code of the referent at construction, or 0 for a null referent.
     */
    @JvmField
    public final int identityHash;

    /**
     * @param referent object to refer to
     * @param q        queue to register with, or null
     */
    public HashedWeakReference(T referent, @Nullable ReferenceQueue<T> q) {
        super(referent, q);
        // The hash is captured now so it stays available after the referent is cleared. A null
        // referent stores 0.
        this.identityHash = referent != null ? referent.hashCode() : 0;
    }

}
