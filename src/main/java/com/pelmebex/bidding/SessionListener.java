/*
 * Computes an AuthResult3 from an AbstractPoint and accepts KeyParameters through init.
 */
package com.pelmebex.bidding;

public interface SessionListener {
   AuthResult3 computeResult(AbstractPoint point);

   void init(KeyParameters parameters);
}
