/*
 * Deprecated entry point that registers SecurityConfig.LATEST with CryptoRegistry and passes on
 * any GeneralSecurityException from that registration.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

@Deprecated
public final class LegacyRegistry {

  @Deprecated
  public static void register() throws GeneralSecurityException {
    CryptoRegistry.registerConfig(SecurityConfig.LATEST);
  }
}
