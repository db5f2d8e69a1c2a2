/*
 * Final class with no fields or methods, so instances carry no state.
 */
package com.pelmebex.bidding;

public final class EmptyEntity {
}
