/*
 * Wraps a KeyMaterial as a KeySpec, readable through the public field or getKey.
 */
package com.pelmebex.bidding;

import java.security.spec.KeySpec;

public class KeySpecWrapper
  implements KeySpec
{
  public KeyMaterial key;

  public KeySpecWrapper(KeyMaterial key)
  {
    this.key = key;
  }

  public KeyMaterial getKey()
  {
    return key;
  }
}
