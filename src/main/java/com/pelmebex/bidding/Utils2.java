/*
 * Final subclass of BaseHelper that cannot be instantiated; its private constructor blocks
 * instances and it adds no members.
 */
package com.pelmebex.bidding;

public final class Utils2 extends BaseHelper {

  private Utils2() {}
}
