/*
 * Single-method contract for anything that can supply an Asn1Primitive on request.
 */
package com.pelmebex.bidding;

public interface ValueSource {
   Asn1Primitive getSource();
}
