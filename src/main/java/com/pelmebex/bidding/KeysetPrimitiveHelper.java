/*
 * Deprecated helper that gets a wrapped primitive for a keyset handle through PrimitiveRegistry:
 * it registers a wrapper, looks up the primitive for the handle and class, then wraps it.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

@Deprecated
public final class KeysetPrimitiveHelper {
    public static Primitive getPrimitive(KeysetHandle2 keysetHandle, PrimitiveClass<Primitive> primitiveClass) throws GeneralSecurityException {
        // Registers a new wrapper on each call, before the wrap that uses it.
        PrimitiveRegistry.registerWrapper(new f6a());
        return PrimitiveRegistry.wrap(PrimitiveRegistry.getPrimitiveOf(keysetHandle, primitiveClass, Primitive.class));
    }

    public static Primitive getPrimitive(KeysetHandle2 keysetHandle) throws GeneralSecurityException {
        return getPrimitive(keysetHandle, null);
    }
}
