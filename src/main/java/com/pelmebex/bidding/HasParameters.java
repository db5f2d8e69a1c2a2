/*
 * Declares a single method by which implementers expose their ParameterSet.
 */
package com.pelmebex.bidding;

public interface HasParameters {
  ParameterSet getParameters();
}
