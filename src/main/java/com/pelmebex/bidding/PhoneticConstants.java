/*
 * Non-instantiable holder; the private constructor blocks instances, and members are inherited
 * from ListUtils.
 */
package com.pelmebex.bidding;

public final class PhoneticConstants extends ListUtils {
  private PhoneticConstants() {
  }
}
