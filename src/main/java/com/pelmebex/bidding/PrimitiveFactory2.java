/*
 * Deprecated helpers that register a legacy wrapper in the key registry, obtain an EcdsaSigner
 * primitive from a keyset handle and return it wrapped.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

@Deprecated
public final class PrimitiveFactory2 {

  @Deprecated
  public static EcdsaSigner getPrimitive(KeysetHandleSource handle,
      PrimitiveClass<EcdsaSigner> primitiveClass) throws GeneralSecurityException {
    // Runs on every call, before the primitive is fetched and wrapped.
    KeyRegistry.registerPrimitiveWrapper(new LegacyPrimitiveWrapper());
    return KeyRegistry.wrap(
        KeyRegistry.getPrimitive(handle, primitiveClass, EcdsaSigner.class));
  }

  @Deprecated
  public static EcdsaSigner getDefaultPrimitive(KeysetHandleSource handle)
      throws GeneralSecurityException {
    return getPrimitive(handle, null);
  }
}
