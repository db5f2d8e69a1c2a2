/*
 * Supplies an optional name. NONE is a shared instance whose name is always null.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.Nullable;

public interface NameHolder {

  @Nullable
  String getName();

  NameHolder NONE = new NameHolder() {
    @Nullable
    @Override
    public String getName() {
      return null;
    }
  };
}
