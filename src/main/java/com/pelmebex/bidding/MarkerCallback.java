/*
 * Gives Container2.Callback its own type name without adding any members.
 */
package com.pelmebex.bidding;

public interface MarkerCallback extends Container2.Callback {
}
