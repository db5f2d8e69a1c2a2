/*
 * A final class with a private constructor, so no other class can create or extend it.
 */
package com.pelmebex.bidding;

public final class UtilityHolder extends UtilityBase {

  private UtilityHolder() {
  }
}
