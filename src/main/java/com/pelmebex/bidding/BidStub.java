/*
 * Empty final class with no fields, methods or behavior.
 */
package com.pelmebex.bidding;

public final class BidStub {
}
