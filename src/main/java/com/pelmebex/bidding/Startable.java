/*
 * Declares a single no-argument start operation for implementers to define.
 */
package com.pelmebex.bidding;

public interface Startable
{
  public void start();
}
