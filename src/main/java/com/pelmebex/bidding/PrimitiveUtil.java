/*
 * Deprecated bridge that turns a keyset handle into a BytesCipher. It registers a legacy
 * registration with PrimitiveRegistry, wraps the handle for the BytesCipher class, and then
 * fetches the primitive from that wrapped result.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

@Deprecated
public final class PrimitiveUtil {
    @Deprecated
    public static BytesCipher getPrimitive(KeysetHandleSource handle, PrimitiveClass<BytesCipher> primitiveParameters) throws GeneralSecurityException {
        // Registration runs again on each call and ahead of wrap, so it always precedes the lookup
        // below.
        PrimitiveRegistry.registerPrimitive(new LegacyPrimitiveRegistration());
        return  PrimitiveRegistry.<BytesCipher>getPrimitive
                (PrimitiveRegistry.<BytesCipher>wrap(handle, primitiveParameters, BytesCipher.class));
    }

    @Deprecated
    public static BytesCipher getPrimitive(KeysetHandleSource handle) throws GeneralSecurityException {
        // The single-argument overload forwards null as the primitive parameters.
        return getPrimitive(handle, null);
    }

}
