/*
 * Extends BaseCallback without adding members, so implementers get only the inherited methods.
 */
package com.pelmebex.bidding;

public interface MarkerBase extends BaseCallback {
}
