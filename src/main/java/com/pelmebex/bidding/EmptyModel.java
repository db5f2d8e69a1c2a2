/*
 * Final, memberless class; it declares no state and no operations.
 */
package com.pelmebex.bidding;

public final class EmptyModel {
}
