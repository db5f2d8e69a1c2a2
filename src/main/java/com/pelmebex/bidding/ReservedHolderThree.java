/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package com.pelmebex.bidding;

public final class ReservedHolderThree {
}
