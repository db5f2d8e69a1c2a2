/*
 * Deprecated helper that registers every template in KeyTemplates2.ALL with Registry and may throw
 * GeneralSecurityException.
 */
package com.pelmebex.bidding;

import java.security.GeneralSecurityException;

@Deprecated
public final class TinkConfig2 {
    @Deprecated
  public static void registerAll() throws GeneralSecurityException {
    Registry.registerKeyTemplates(KeyTemplates2.ALL);
  }
}
